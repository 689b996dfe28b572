/*
 * Runs the app's launch sequence: a first-run user guide, a phone-state permission request,
 * one-time device-id and SDK setup, then login, upgrade check and splash ad. Each step is started
 * from the previous step's dialog callback, permission result or LiveData observer, so the order
 * is fixed by those callbacks. Successful paths end in navigateToMain, which opens MainActivity
 * and finishes unless loginFailed has been set. The flags paused, wasStopped, adClicked and
 * isHighEcpm are shared between the ad callbacks and the lifecycle methods to decide when leaving
 * the ad should go on to the main screen.
 */
package com.tt.chmh.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.dylanc.longan.activityresult.registerForRequestPermissionResult
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tt.chmh.ad.AdSlotHelper
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.data.model.UpgradeInfo
import com.tt.chmh.databinding.ActivitySplashBinding
import com.tt.chmh.kt.isGranted
import com.tt.chmh.kt.screenHeight
import com.tt.chmh.kt.screenWidth
import com.tt.chmh.platform.SMHelper
import com.tt.chmh.ui.common.AdViewModel
import com.tt.chmh.ui.common.CommonNoticeDialogFragment
import com.tt.chmh.ui.main.MainActivity
import com.tt.chmh.ui.upgrade.UpgradeDialogFragment
import com.tt.chmh.ui.upgrade.UpgradeViewModel
import com.tt.chmh.ui.user.login.LoginErrorDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity(), CancelAdapt {

    private val splashViewModel: SplashViewModel by viewModels()
    private val adViewModel: AdViewModel by viewModels()
    private val upgradeViewModel: UpgradeViewModel by viewModels()

    private val binding: ActivitySplashBinding by ActivityViewBinding(ActivitySplashBinding::class.java, this)
    private val phonePermission: String = Manifest.permission.READ_PHONE_STATE

    private var splashAd: GMSplashAd? = null
    /**
     * Set only when the user guide is shown, so device-id and SDK init run only before the guide
     * has been read; it is cleared before init so the init runs at most once.
     */
    private var needInitSdk = false
    /**
     * Blocks navigateToMain. It is set by a login error and by a forced upgrade, so later ad
     * callbacks or onResume cannot open the main screen past those dialogs.
     */
    private var loginFailed = false
    /**
     * Once the activity has been stopped, for example when the user leaves during the ad, the next
     * onResume goes straight to the main screen.
     */
    private var wasStopped = false
    /**
     * True when the shown ad's network platform name equals one of two fixed names; together with
     * paused and adClicked it delays navigation until the user comes back.
     */
    private var isHighEcpm = false
    private var adClicked = false
    private var paused = false

    override fun initData() {
        super.initData()
        // 如果此Activity的实例不是任务的根，则结束并返回
        if (!isTaskRoot) {
            finish()
            return
        }
        init()
    }

    // Granted, denied (offer the app settings) and rationale callbacks for the phone state permission
    private val permissionLauncher: ActivityResultLauncher<String> = registerForRequestPermissionResult(
        {
            dismissPermissionExplain()
            firstAppInitSdk()
        },
        {
            dismissPermissionExplain()
            // The first button continues startup without the permission; the second only calls
            // launchAppSettings and does not continue the flow here.
            CommonNoticeDialogFragment("开启设备权限", "你还没有开启设备权限，开启后用于识别设备，进行信息推送和安全保障等功能。", "以后再说", "去开启", {
                firstAppInitSdk()
            }, {
                launchAppSettings()
            }).show(supportFragmentManager, "permissionNotice")
        },
        {
            dismissPermissionExplain()
            firstAppInitSdk()
        })

    override fun initViews() {
        super.initViews()
        immersionBar.fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true, 0.2F).init()
        binding.splashBottomLayout.visibility = View.VISIBLE
    }

    fun init() {
        if (!MMKVHelper.readUserGuide) {
            needInitSdk = true
            showUserGuide()
        } else {
            checkPermissionAndProceed()
        }
    }

    private fun showUserGuide() {
        UserGuideDialogFragment({
                                    finish()
                                }, {
                                    MMKVHelper.readUserGuide = true
                                    checkPermissionAndProceed()
                                }).show(supportFragmentManager, "userGuide")
    }

    private fun checkPermissionAndProceed() {
        if (isGranted(phonePermission)) {
            firstAppInitSdk()
        } else {
            // The explanation is shown below API 23 or when the system asks for a rationale; the
            // request is launched in both cases.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || shouldShowRequestPermissionRationale(phonePermission)) {
                showPermissionExplain(phonePermission)
            }
            permissionLauncher.launch(phonePermission)
        }
    }

    private fun firstAppInitSdk() {
        if (needInitSdk) {
            needInitSdk = false
            MMKVHelper.initDeviceIds()
            SMHelper.init(application) {
                // launchWhenStarted delays the LiveData observers until the activity is at least
                // STARTED, since the SDK callback may arrive while it is in the background.
                lifecycleScope.launchWhenStarted {
                    observeLoginStatus()
                }
            }
        } else {
            observeLoginStatus()
        }
    }

    private fun observeLoginStatus() {
        SMHelper.ensureDeviceId()
        // Null values are ignored; a failed login shows a dialog whose only action finishes the
        // activity.
        splashViewModel.loginStatus().observe(this) {
            it?.let {
                if (it.loginSuccess) {
                    observeUpgradeInfo()
                } else {
                    showLoginErrorDialog(it.message)
                }
            }
        }
    }

    private fun showLoginErrorDialog(loginError: String) {
        loginFailed = true
        LoginErrorDialogFragment(loginError, {
            finish()
        }).show(supportFragmentManager, "loginError")
    }

    private fun observeUpgradeInfo() {
        upgradeViewModel.upgradeInfo().observe(this) { upgradeInfo: UpgradeInfo? ->
            if (upgradeInfo != null) {
                if (upgradeInfo.isUpgrade()) {
                    if (upgradeInfo.isRecommendUpgrade()) {
                        // Both sides are epoch seconds as Int. For example, if "later" was chosen
                        // 3600 s ago, 3600 < 86400 skips the dialog and goes to the ad; after
                        // 90000 s the dialog is shown again.
                        if ((System.currentTimeMillis() / 1000).toInt() - MMKVHelper.recommendUpgradeLastTime < 24 * 60 * 60) {
                            observeSplashAdConfig()
                        } else {
                            showUpgradeDialog(upgradeInfo)
                        }
                    } else {
                        // A required upgrade sets loginFailed, so no later path can reach the main
                        // screen.
                        loginFailed = true
                        showUpgradeDialog(upgradeInfo)
                    }
                } else {
                    observeSplashAdConfig()
                }
            } else {
                observeSplashAdConfig()
            }
        }
    }

    private fun observeSplashAdConfig() {
        // A null config skips the ad; otherwise config.aa_ad is used as the ad unit id.
        adViewModel.loadAdConfig("splash_play").observe(this@SplashActivity) {
            it?.let { config ->
                loadSplashAd(config.aa_ad)
            } ?: navigateToMain()
        }
    }

    private fun loadSplashAd(adId: String?) {
        val splashAd = GMSplashAd(this, adId)
        // Kept in the field so showSplashAd and onDestroy can reach it.
        this.splashAd = splashAd
        splashAd.setAdSplashListener(splashAdListener)
        val adSlot = AdSlotHelper().buildSplashSlot(screenWidth, screenHeight)
        splashAd.loadAd(adSlot, object : GMSplashAdLoadCallback {

            override fun onSplashAdLoadSuccess() {
                // The ad is shown before the eCPM is read; isHighEcpm stays false when showEcpm is
                // null.
                showSplashAd()
                val ecpm = splashAd.showEcpm
                if (ecpm != null) {
                    isHighEcpm = ecpm.adNetworkPlatformName == "baidu" || ecpm.adNetworkPlatformName == "gdt"
                }
            }

            // A load failure or timeout goes straight to the main screen.
            override fun onSplashAdLoadFail(adError: AdError) {
                navigateToMain()
            }

            override fun onAdLoadTimeout() {
                navigateToMain()
            }
        })
    }

    private val splashAdListener = object : GMSplashAdListener {

        override fun onAdShow() {
        }

        override fun onAdShowFail(adError: AdError) {
            navigateToMain()
        }

        override fun onAdClicked() {
            adClicked = true
        }

        override fun onAdDismiss() {
            // After a click on a high-eCPM ad that paused this activity, navigation is left to
            // onResume, so the main screen opens only when the user returns.
            if (isHighEcpm && paused && adClicked) {
                return
            }
            navigateToMain()
        }

        override fun onAdSkip() {
            navigateToMain()
        }
    }

    private fun showSplashAd() {
        splashAd?.showAd(binding.splashContainer)
    }

    private fun showUpgradeDialog(upgradeInfo: UpgradeInfo) {
        UpgradeDialogFragment(upgradeInfo) {
            // Records the upgrade-check time and then continues to the splash ad; after a required
            // upgrade, loginFailed still blocks the main screen.
            SaveUpgradeCheckTimeAction()
            observeSplashAdConfig()
        }.show(supportFragmentManager, "upgrade")
    }

    /**
     * 跳转到首页
     */
    fun navigateToMain() {
        if (!loginFailed) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad's views are removed from the container before the ad object is destroyed.
        binding.splashContainer.removeAllViews()
        splashAd?.destroy()
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        // These checks run before super.onResume. Returning after a stop, or after clicking a
        // high-eCPM ad, leaves the splash screen.
        if (wasStopped) {
            navigateToMain()
        } else if (isHighEcpm && paused && adClicked) {
            navigateToMain()
        }

        super.onResume()
    }

    /**
     * 记录上次稍后升级检查的时间
     */
    private object SaveUpgradeCheckTimeAction: Function0<Unit> {
        override fun invoke() {
            // Saved in epoch seconds as Int, the same unit as the 24-hour comparison in
            // observeUpgradeInfo.
            MMKVHelper.recommendUpgradeLastTime = (System.currentTimeMillis() / 1000).toInt()
        }
    }
}
