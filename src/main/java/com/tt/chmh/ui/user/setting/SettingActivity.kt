/*
 * Runs a settings screen that shows the stored user's ID, nickname and avatar, two persisted sound
 * switches, web-page links, an update check and an account deletion flow. The header is always
 * redrawn by refreshUserInfo from MMKVHelper.userInfo, whichever trigger fires: a new profile from
 * UserInfoViewModel, a finished WeChat login dialog, or a logged-out user. The update check,
 * deletion and logout observers are only registered when their row is clicked. Both view models
 * report request state through the same inherited stateObserver.
 */
package com.tt.chmh.ui.user.setting

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.quarevo.modular.eventbus.generated.events.EventDefineOfSettingEvents
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.WebViewActivity
import com.tt.chmh.data.http.HttpConstant
import com.tt.chmh.data.model.LogoffCommand
import com.tt.chmh.data.model.UpgradeInfo
import com.tt.chmh.databinding.ActivitySettingBinding
import com.tt.chmh.kt.loadAvatar
import com.tt.chmh.kt.singleClick
import com.tt.chmh.kt.versionName
import com.tt.chmh.ui.upgrade.UpgradeDialogFragment
import com.tt.chmh.ui.upgrade.UpgradeViewModel
import com.tt.chmh.ui.user.info.LogoffDialogFragment
import com.tt.chmh.ui.user.info.UserInfoViewModel
import com.tt.chmh.ui.user.login.WxLoginDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val upgradeViewModel by viewModels<UpgradeViewModel>()
    private val binding by ActivityViewBinding(ActivitySettingBinding::class.java, this)
    /**
     * A single listener serves every clickable row, and onViewClick tells them apart by comparing
     * view identity against the binding's views.
     */
    private val clickListener = View.OnClickListener { view ->
        onViewClick(view)
    }

    override fun observeViewModels() {
        super.observeViewModels()
        userInfoViewModel.requestState.observe(this, stateObserver)
        upgradeViewModel.requestState.observe(this, stateObserver)
    }

    private fun observeLogoff() {
        // The dialog only opens for a non-null command, so a null emission leaves the screen
        // unchanged.
        userInfoViewModel.logoffCommand.observe(this) { logoffCommand ->
            logoffCommand?.let {
                showLogoffDialog(logoffCommand)
            }
        }
    }

    private fun observeUserChanges() {
        userInfoViewModel.userProfile.observe(this) {
            it?.let {
                refreshUserInfo()
            }
        }
    }

    private fun showLogoffDialog(logoffCommand: LogoffCommand) {
        // The lambda passed to the dialog is what starts the deletion request.
        LogoffDialogFragment(logoffCommand) {
            onLogoffCommand(logoffCommand)
        }.show(supportFragmentManager, "logoff")
    }

    private fun onLogoffCommand(logoffCommand: LogoffCommand) {
        // Only a result of exactly true acts. A false or null result leaves the screen open and
        // shows no message.
        userInfoViewModel.executeCommand(logoffCommand.command).observe(this) {
            if (it == true) {
                showToast("已注销账号")
                // The session is cleared only after the command succeeds. The screen
                // then closes, since it would otherwise show a cleared user.
                MMKVHelper.clearUserSession()
                finish()
            }
        }
    }

    private fun showUpgradeDialog(upgradeInfo: UpgradeInfo) {
        // This toast can also come from the null branch in observeUpgrade, so both "no info" and
        // "no upgrade" look the same to the user.
        if (upgradeInfo.isUpgrade()) {
            UpgradeDialogFragment(upgradeInfo).show(supportFragmentManager, "upgrade")
        } else {
            showToast("当前已是最新版本")
        }
    }

    private fun refreshUserInfo() {
        // If no user info is stored, the header keeps whatever it last showed.
        MMKVHelper.userInfo?.let {
            binding.userIdText.text = "ID:${it.u_code}"
            // Only the value 1 counts as logged in. For example, a value of 0 clears the avatar,
            // shows the placeholder nickname and the WeChat login link, and hides the logout row.
            val isLoggedIn = it.u_wxlogin == 1
            if (isLoggedIn) {
                binding.userAvatarImage.loadAvatar(it.u_img)
                binding.nicknameText.text = it.u_nick
                binding.wxAuthText.visibility = View.GONE
            } else {
                binding.userAvatarImage.loadAvatar("")
                binding.nicknameText.text = "未登录"
                binding.wxAuthText.visibility = View.VISIBLE
                binding.wxAuthText.text = "微信登录"
            }
            binding.logoutText.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        }
    }

    private fun showWxLoginDialog() {
        WxLoginDialogFragment {
            refreshUserInfo()
        }.show(supportFragmentManager, " wxLogin")
    }

    private fun observeUpgrade() {
        // Each call to upgradeInfo() gives a fresh source, and this observer is attached to it.
        upgradeViewModel.upgradeInfo().observe(this) {
            it?.let(::showUpgradeDialog) ?: showToast("当前已是最新版本")
        }
    }

    override fun initData() {
        super.initData()
        // The emitted profile is only used as a signal. The screen re-reads MMKVHelper, so it
        // shows what is stored, not the emitted object.
        observeUserChanges()
    }

    override fun initEvents() {
        super.initEvents()
        binding.userIdText.setOnClickListener(clickListener)
        binding.wxAuthText.setOnClickListener(clickListener)
        binding.privacyPolicyLayout.setOnClickListener(clickListener)
        binding.userAgreementLayout.setOnClickListener(clickListener)
        binding.helpCenterLayout.setOnClickListener(clickListener)
        binding.aboutUsLayout.setOnClickListener(clickListener)
        binding.checkUpdateLayout.setOnClickListener(clickListener)
        binding.logoffLayout.setOnClickListener(clickListener)
        binding.logoutText.setOnClickListener(clickListener)
        // The switches are set before their listeners are attached. This way the initial state
        // neither rewrites storage nor posts events.
        binding.gameSoundSwitch.isChecked = MMKVHelper.switchGameSound
        binding.backgroundMusicSwitch.isChecked = MMKVHelper.switchBackgroundMusic
        binding.gameSoundSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVHelper.switchGameSound = isChecked
            EventDefineOfSettingEvents.switchGameSound().post(null)
        }
        binding.backgroundMusicSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVHelper.switchBackgroundMusic = isChecked
            EventDefineOfSettingEvents.switchBackgroundMusic().post(null)
        }
    }

    private fun observeLogout() {
        // Only a non-null user triggers a refresh, which again reads the stored user info.
        userInfoViewModel.loggedOutUser.observe(this) { user ->
            user?.let { refreshUserInfo() }
        }
    }

    override fun initViews() {
        super.initViews()
        // status bar appearance setup
        immersionBar.fitsSystemWindows(false).transparentStatusBar().init()
        binding.toolbar.apply {
            // With a transparent status bar and fitsSystemWindows off, the toolbar would be drawn
            // under the status bar. This top padding pushes its content below it.
            setPadding(0, getStatusBarHeight(), 0, 0)
            setNavigationOnClickListener {
                finish()
            }
        }
        binding.versionNameText.text = versionName
    }

    private fun onViewClick(view: View) {
        singleClick {
            when (view) {
                binding.userIdText -> {

                }
                binding.wxAuthText -> {
                    showWxLoginDialog()
                }
                binding.privacyPolicyLayout -> {
                    // WebViewActivity is handed its page through the "title" and "url" extras.
                    startActivity(Intent(this, WebViewActivity::class.java).apply {
                        putExtra("title", "隐私政策")
                        putExtra("url", HttpConstant.getPrivacyPolicyUrl())
                    })
                }
                binding.userAgreementLayout -> {
                    startActivity(Intent(this, WebViewActivity::class.java).apply {
                        putExtra("title", "用户协议")
                        putExtra("url", HttpConstant.getAgreementUrl())
                    })
                }
                binding.helpCenterLayout -> {
                    startActivity(Intent(this, WebViewActivity::class.java).apply {
                        putExtra("title", "帮助中心")
                        putExtra("url", HttpConstant.getHelpUrl(1))
                    })
                }
                binding.aboutUsLayout -> {
                    startActivity(Intent(this, ContactUsActivity::class.java))
                }
                binding.checkUpdateLayout -> {
                    // Each click registers another observer, which fetches upgrade info and then
                    // shows either a dialog or a toast.
                    observeUpgrade()
                }
                binding.logoffLayout -> {
                    // The deletion dialog appears only once logoffCommand emits after this
                    // observer is attached.
                    observeLogoff()
                }
                binding.logoutText -> observeLogout()
            }
        }
    }
}
