package com.tt.chmh.ui.share

import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tt.chmh.AppTest
import com.tt.chmh.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The WeChat app answering through the SDK's message channel, from the com.tencent.mm package. */
    private fun weChatAnswers(resp: BaseResp) {
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun sharesTextImageAndPageToWeChatAndReportsOnlySuccess() {
        // WeChat installed, signed as the SDK expects
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(cert)) })
        val main = startApp()
        val picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        val shares = listOf(
            BaseShare("share_type_text", "share_wx_scene_session", "", "", "一起来答成语", ""),
            BaseShare("share_type_image", "share_wx_scene_timeline", "", "", "", ""),
            BaseShare("share_type_web_page", "share_wx_scene_session", "https://h5.example/invite", "成语闯关", "来挑战", ""),
        )
        val sent = shares.map {
            ShareHelper.launchWeChat(main, it, picture)
            SendMessageToWX.Req(shadowOf(app).nextStartedActivity.extras)
        }
        assertEquals("一起来答成语", (sent[0].message.mediaObject as WXTextObject).text)
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent[0].scene)
        assertTrue(sent[1].message.mediaObject is WXImageObject)
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent[1].scene)
        assertEquals("https://h5.example/invite", (sent[2].message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("成语闯关", sent[2].message.title)
        assertTrue(sent.all { it.message.thumbData.isNotEmpty() })
        // the person cancels the first in WeChat, sends the others
        weChatAnswers(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; transaction = sent[0].transaction })
        assertNotEquals("分享成功", lastToast())
        weChatAnswers(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; transaction = sent[1].transaction })
        idleUntil { lastToast() == "分享成功" }
    }
}
