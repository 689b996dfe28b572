/*
 * Shows a contact screen with the app name and version, and sends three taps to their targets.
 * initViews lays out the toolbar under a transparent status bar, and initEvents attaches one
 * shared listener to the three views. The agreement and policy taps open WebViewActivity with a
 * title and url extra. The group tap observes the view model's group info and either opens its url
 * at once or first looks the group up by id, then records the join in MMKVHelper.
 */
package com.tt.chmh.ui.user.setting

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.WebViewActivity
import com.tt.chmh.data.http.HttpConstant
import com.tt.chmh.databinding.ActivityContactUsBinding
import com.tt.chmh.kt.versionName
import com.tt.chmh.kt.singleClick
import com.tt.chmh.kt.startUrlActivity
import com.tt.chmh.ui.user.info.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsActivity : Hilt_ContactUsActivity() {

    private val binding by ActivityViewBinding(ActivityContactUsBinding::class.java, this)
    private val viewModel by viewModels<UserInfoViewModel>()
    /**
     * One listener serves all three views, and onContactClick tells them apart by which view was
     * passed in.
     */
    private val clickListener = View.OnClickListener { onContactClick(it) }

    override fun initViews() {
        super.initViews()
        immersionBar.fitsSystemWindows(false).transparentStatusBar().init()
        binding.apply {
            toolbar.apply {
                // The status bar is not fitted, so the toolbar's top padding equals the status-bar
                // height to keep its content below the bar.
                setPadding(0, getStatusBarHeight(), 0, 0)
                setNavigationOnClickListener { onNavigationClick(it) }
            }
            // With versionName "1.2.0", this shows the app name followed by " v1.2.0".
            versionNameText.text = getString(R.string.app_name) + " v" + versionName
        }
    }

    override fun initEvents() {
        super.initEvents()
        binding.apply {
            joinQqGroupLayout.setOnClickListener(clickListener)
            userAgreementText.setOnClickListener(clickListener)
            privacyPolicyText.setOnClickListener(clickListener)
        }
    }

    private fun onNavigationClick(view: View) = finish()

    private fun onContactClick(view: View) {
        singleClick {
            binding.apply {
                // Any view other than these three matches no branch and does nothing.
                when (view) {

                    joinQqGroupLayout -> loadGroupInfo()

                    userAgreementText -> {
                        startActivity(
                            Intent(this@ContactUsActivity, WebViewActivity::class.java).apply {
                                putExtra("title", "用户协议")
                                putExtra("url", HttpConstant.getAgreementUrl())
                            }
                        )
                    }

                    privacyPolicyText -> {
                        startActivity(
                            Intent(this@ContactUsActivity, WebViewActivity::class.java).apply {
                                putExtra("title", "隐私政策")
                                putExtra("url", HttpConstant.getPrivacyPolicyUrl())
                            }
                        )
                    }
                }
            }
        }
    }

    private fun loadGroupInfo() {
        // A null info value is ignored, so nothing opens until real group info arrives.
        viewModel.qqGroupInfo.observe(this) { info ->
            if (info != null) {
                // Already joined: open the group link directly; otherwise look the group up by id first
                if (MMKVHelper.isJoinQQGroup) {
                    startUrlActivity(info.aqg_url)
                } else {
                    joinQqGroup(info.aqg_id)
                }
            }
        }
    }

    private fun joinQqGroup(aqgId: Int) {
        // The flag is set only after a non-null result, so while lookups return null each tap
        // looks the group up by id again.
        viewModel.getQqGroupInfoById(aqgId).observe(this) { info ->
            if (info != null) {
                MMKVHelper.isJoinQQGroup = true
                startUrlActivity(info.aqg_url)
            }
        }
    }
}
