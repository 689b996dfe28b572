/*
 * Receives results that the WeChat SDK delivers to this activity and forwards them over the app's
 * event bus. initData, and onNewIntent through it, give the current intent to the WeChat API
 * obtained from BaseApplication. The SDK then calls back onReq or onResp on this handler, and both
 * of them finish the activity.
 */
package com.tt.chmh.wxapi

import android.content.Intent
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.quarevo.modular.eventbus.generated.events.EventDefineOfWeChatEvents
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tt.chmh.app.BaseApplication
import com.tt.chmh.base.BaseActivity
import com.tt.chmh.databinding.ActivityWechatEntryBinding
import com.tt.chmh.kt.toast

/**
 * 微信请求回调的activity
 */

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    private val binding by ActivityViewBinding(ActivityWechatEntryBinding::class.java, this)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored first so that initData passes it, not the launching intent, to
        // handleIntent.
        setIntent(intent)
        initData()
    }

    /**
     * Requests coming from WeChat are not processed; the activity just closes.
     */
    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        var result = ""
        // For an auth response, result stays empty unless errCode is ERR_OK. In that case it takes
        // the code from SendAuth.Resp.
        if(resp.type == ConstantsAPI.COMMAND_SENDAUTH){
            when(resp.errCode){
                BaseResp.ErrCode.ERR_OK -> {
                    result = (resp as SendAuth.Resp).code
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    showToast("拒绝授权")
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    showToast("取消授权")
                }
                else -> {
                    // Any other error code shows the same cancel message as ERR_USER_CANCEL.
                    showToast("取消授权")
                }
            }
            // Posted for every auth response, so subscribers get an empty string on denial or
            // cancel.
            EventDefineOfWeChatEvents.authRespCode().post(result)
        }else if(resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            // A failed or cancelled share posts no event and shows no toast.
            if(resp.errCode == BaseResp.ErrCode.ERR_OK){
                EventDefineOfWeChatEvents.share().post(null)
                toast("分享成功")
            }
        }
        // Runs for every response type, including ones that are neither auth nor share.
        finish()
    }

    override fun initData() {
        super.initData()
        // When the lambda is called with the API, it passes this activity as the handler that
        // handleIntent calls back.
        BaseApplication.whenWxApiReady({ it.handleIntent(intent, this) })
    }
}
