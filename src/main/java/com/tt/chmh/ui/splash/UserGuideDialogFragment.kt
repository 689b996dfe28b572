/*
 * Shows a dialog that the user can only leave through its reject or agree button, and that asks
 * them to accept the user agreement and privacy policy. Rejecting dismisses the dialog and runs
 * rejectAndExit. Agreeing dismisses it, stores readUserGuide as true in MMKVHelper and then runs
 * agreeAndContinue. onDialogSetup wires both buttons. onLayoutReady builds the explanatory text as
 * a styled span, in which the two bracketed titles each open WebViewActivity with a "title" and a
 * "url" extra.
 */
package com.tt.chmh.ui.splash

import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseDialogFragment
import com.tt.chmh.base.WebViewActivity
import com.tt.chmh.data.http.HttpConstant
import com.tt.chmh.databinding.DialogFragmentUserGuideBinding
import java.io.Serializable

/**
 * Both callbacks default to empty lambdas, so a dialog built without arguments only dismisses
 * itself when a button is pressed.
 */
class UserGuideDialogFragment(
    private var rejectAndExit: () -> Unit = {},
    private var agreeAndContinue: () -> Unit = {}
) : BaseDialogFragment(R.layout.dialog_fragment_user_guide) {
    private val binding: DialogFragmentUserGuideBinding by FragmentViewBinding(DialogFragmentUserGuideBinding::class.java, this)

    init {
        // With both cancel options off, the buttons are the only way out of the dialog.
        options.cancelable = false
        options.cancelableOutside = false
        options.closeWhenRecreated = true
    }

    // The dialog is dismissed before the callback runs, so rejectAndExit never sees it still
    // showing.
    fun onRejectClicked(view: View) {
        dismiss()
        rejectAndExit()
    }

    // The flag is written only on this path and before agreeAndContinue runs, so anything that
    // callback reads from MMKVHelper.readUserGuide already sees true.
    fun onAgreeClicked(view: View) {
        dismiss()
        MMKVHelper.readUserGuide = true
        agreeAndContinue()
    }

    override fun onDialogSetup() {
        super.onDialogSetup()
        binding.apply {
            rejectAndExitText.setOnClickListener { onRejectClicked(it) }
            agreeAndContinueText.setOnClickListener { onAgreeClicked(it) }
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        binding.apply {
            val color_333333 = Color.parseColor("#333333")
            val color_FB5B58 = Color.parseColor("#FB5B58")
            // Each segment follows the same pattern: save start as the current length, append,
            // then span [start, length). The first text has 9 characters, so its span is 0..9. The
            // agreement title adds 10 more, so its span is 9..19.
            val span = SpannableStringBuilder().apply {
                var start = length
                append("您可通过阅读完整的")
                setSpan(ForegroundColorSpan(color_333333), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start = length
                append("《示例应用用户协议》")
                // The click builds a name/value list and copies each entry into the intent by
                // runtime type. A value that matches no branch, including null, is left out of the
                // intent.
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val fragment: Fragment = this@UserGuideDialogFragment
                        val params = mutableListOf<Pair<String, Any?>>(
                            "title" to "用户协议",
                            "url" to HttpConstant.getAgreementUrl()
                        )
                        // activity is null when the fragment is no longer attached, and in that
                        // case a tap on the link does nothing.
                        val activity: FragmentActivity? = fragment.activity
                        if (activity != null) {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            // Copy each pair into the intent extras according to its value type
                            for ((name, value) in params) {
                                // String is checked before CharSequence, so plain strings use the
                                // String overload of putExtra.
                                when (value) {
                                    is Int -> intent.putExtra(name, value)
                                    is Byte -> intent.putExtra(name, value)
                                    is Char -> intent.putExtra(name, value)
                                    is Short -> intent.putExtra(name, value)
                                    is Boolean -> intent.putExtra(name, value)
                                    is Long -> intent.putExtra(name, value)
                                    is Float -> intent.putExtra(name, value)
                                    is Double -> intent.putExtra(name, value)
                                    is String -> intent.putExtra(name, value)
                                    is CharSequence -> intent.putExtra(name, value)
                                    is Parcelable -> intent.putExtra(name, value)
                                    is Array<*>, is ArrayList<*>, is Serializable -> intent.putExtra(name, value as Serializable)
                                    else -> Unit
                                }
                            }
                            fragment.startActivity(intent)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Only the underline is turned off here, and the red color comes from the
                        // ForegroundColorSpan placed over the same range next.
                        ds.isUnderlineText = false
                    }
                }, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // This span uses the same start and length as the clickable span above, so the
                // whole title is colored red.
                setSpan(ForegroundColorSpan(color_FB5B58), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start = length
                append("和")
                setSpan(ForegroundColorSpan(color_333333), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start = length
                append("《示例应用隐私政策》")
                // Same as the agreement link, but with the privacy-policy title and
                // HttpConstant.getPrivacyPolicyUrl().
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val fragment: Fragment = this@UserGuideDialogFragment
                        val params = mutableListOf<Pair<String, Any?>>(
                            "title" to "隐私政策",
                            "url" to HttpConstant.getPrivacyPolicyUrl()
                        )
                        val activity: FragmentActivity? = fragment.activity
                        if (activity != null) {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            // Copy each pair into the intent extras according to its value type
                            for ((name, value) in params) {
                                when (value) {
                                    is Int -> intent.putExtra(name, value)
                                    is Byte -> intent.putExtra(name, value)
                                    is Char -> intent.putExtra(name, value)
                                    is Short -> intent.putExtra(name, value)
                                    is Boolean -> intent.putExtra(name, value)
                                    is Long -> intent.putExtra(name, value)
                                    is Float -> intent.putExtra(name, value)
                                    is Double -> intent.putExtra(name, value)
                                    is String -> intent.putExtra(name, value)
                                    is CharSequence -> intent.putExtra(name, value)
                                    is Parcelable -> intent.putExtra(name, value)
                                    is Array<*>, is ArrayList<*>, is Serializable -> intent.putExtra(name, value as Serializable)
                                    else -> Unit
                                }
                            }
                            fragment.startActivity(intent)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(color_FB5B58), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // The closing sentence gets the same dark color as the other plain segments.
                start = length
                append("来了解详情信息。")
                setSpan(ForegroundColorSpan(color_333333), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // The builder is copied into an immutable SpannedString, and its spans, including the
            // ClickableSpans, are kept.
            userAgreementAndPrivacyPolicyText.setText(SpannedString(span))
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick,
            // so neither link would open.
            userAgreementAndPrivacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
