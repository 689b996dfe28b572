/*
 * A dialog that signs the user in with WeChat. Tapping the WeChat image checks the agreement
 * checkbox, shows loading and sends a SendAuth request through the app's WeChat API. The auth code
 * comes back later on an event-bus stream, observed once the view exists, and is handed to the
 * view model's login. A true result runs the success callback, and any non-null result closes the
 * dialog. The layout step builds the agreement sentence whose two links open a web page.
 */
package com.tt.chmh.ui.user.login

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dylanc.longan.application
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.quarevo.modular.eventbus.generated.events.EventDefineOfWeChatEvents
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tt.chmh.R
import com.tt.chmh.app.BaseApplication
import com.tt.chmh.base.WebViewActivity
import com.tt.chmh.data.http.HttpConstant
import com.tt.chmh.databinding.DialogFragmentWxLoginBinding
import com.tt.chmh.kt.singleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WxLoginDialogFragment(
    private val wxLoginSuccess: () -> Unit = {}
) : Hilt_WxLoginDialogFragment(R.layout.dialog_fragment_wx_login) {

    init {
        options.closeWhenRecreated = true
    }

    private val viewModel: LoginViewModel by viewModels()
    private val binding: DialogFragmentWxLoginBinding by FragmentViewBinding(DialogFragmentWxLoginBinding::class.java, this)

    // A null code changes nothing, so loading stays shown. An empty code only hides loading. A
    // non-empty code starts the login and hides loading right away, before the network result
    // arrives.
    private fun onAuthRespCode(authRespCode: String?) {
        authRespCode?.also {
            if (it.isNotEmpty()) {
                loginByAuthCode(it)
            }
            hideLoading()
        }
    }

    private fun loginWithWeChat() {
        if (!binding.loginCheckBox.isChecked) {
            showMessage("请先阅读并同意《用户协议》和《隐私政策》")
        } else {
            showLoading("微信登录中...")
            // The first lambda gets the API object, and the trailing lambda runs when it cannot be
            // obtained.
            BaseApplication.withWxApi({
                if (!it.isWXAppInstalled) {
                    showMessage("未安装微信客户端,请安装微信客户端后再进行登录。")
                    hideLoading()
                } else {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // The state is "state_" plus the package name, such as "state_" followed by
                    // this app's id.
                    req.state = "state_" + application.packageName

                    // When sendReq returns true, loading stays up until an auth code event arrives
                    // through onAuthRespCode.
                    if (!it.sendReq(req)) {
                        showMessage("调起微信失败")
                        hideLoading()
                    }
                }
            }) {
                showMessage("调起微信失败")
                hideLoading()
            }
        }
    }

    private fun loginByAuthCode(authRespCode: String) {
        // Null emissions are skipped. For true or false, the dialog is dismissed, but the callback
        // runs only on true.
        viewModel.login(authRespCode).observe(this) {
            it?.also { authSuccess ->
                if (authSuccess) {
                    wxLoginSuccess()
                }
                dismiss()
            }
        }
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        // Tied to this fragment's lifecycle, so codes are received only while it is active.
        EventDefineOfWeChatEvents.authRespCode().observe(this) {
            onAuthRespCode(it)
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        val textColor = Color.parseColor("#333333")
        val linkColor = Color.parseColor("#4285F5")
        val spannable = SpannableStringBuilder()
        // Arguments are evaluated left to right, so start is the old length and end is the length
        // after the append. For the 7-character opening text, the span covers 0 to 7.
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            spannable.length,
            spannable.append("登录即代表同意").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Saved so the colour span below covers the same range as the link. "《用户协议》" is 6
        // characters, giving 7 to 13.
        val agreementStart = spannable.length
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity?.also {
                        Intent(it, WebViewActivity::class.java).also { intent ->
                            intent.putExtras(
                                bundleOf(
                                    "title" to "用户协议",
                                    "url" to HttpConstant.getAgreementUrl()
                                )
                            )
                            startActivity(intent)
                        }
                    }
                }

                // super is not called, so the link's default colour is not applied. The colour
                // comes from the ForegroundColorSpan, and this only adds the underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            },
            spannable.length,
            spannable.append("《用户协议》").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(linkColor),
            agreementStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // "和" fills 13 to 14, so the privacy link covers 14 to 20.
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            spannable.length,
            spannable.append("和").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val privacyStart = spannable.length
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity?.also {
                        Intent(it, WebViewActivity::class.java).also { intent ->
                            intent.putExtras(
                                bundleOf(
                                    "title" to "隐私政策",
                                    "url" to HttpConstant.getPrivacyPolicyUrl()
                                )
                            )
                            startActivity(intent)
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            },
            spannable.length,
            spannable.append("《隐私政策》").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(linkColor),
            privacyStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans. Without it,
        // the links would not respond.
        binding.userAgreementAndPrivacyPolicyText.text = SpannedString(spannable)
        binding.userAgreementAndPrivacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        binding.dialogCloseImage.setOnClickListener { dismiss() }
        binding.wxLoginImage.setOnClickListener { singleClick { loginWithWeChat() } }
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // View-model request state is fed to the shared stateObserver.
        viewModel.requestState.observe(this, stateObserver)
    }

}
