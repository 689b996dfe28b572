/*
 * Loads a rewarded video ad through the mediation SDK and shows it only after a chain of device
 * and user restrictions passes. Loading starts on construction, or when the SDK config callback
 * fires if the config is not ready yet. showRewardAd runs checkAdRestrictions first, then shows
 * the ad if it is ready or calls the loading lambda if it is not. release destroys the ad, clears
 * the activity and callback, and unregisters the config callback.
 */
package com.tt.chmh.ad

import android.app.Activity
import android.os.Build
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.kt.dateFormat
import com.tt.chmh.kt.formatDate
import com.tt.chmh.kt.isEnabledAccessibilityService
import com.tt.chmh.kt.toast
import java.util.Date

class AdRewardManager(
    var activity: Activity?,
    private val adId: String,
    var loadCallback: GMRewardedAdLoadCallback?
) {

    /**
     * 激励广告加载对象
     */
    private var rewardAd: GMRewardAd? = null

    /**
     * 广告平台配置变化回调
     */
    private val configCallback: GMSettingConfigCallback = GMSettingConfigCallback {
        // 配置更新后需要重新加载广告
        loadAd()
    }

    /**
     * Loads now if the platform config is ready, otherwise once the config callback fires.
     */
    init {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * The request is sent only while both activity and loadCallback are set.
     */
    private fun loadAd() {
        val activity = activity ?: return
        val loadCallback = loadCallback ?: return
        rewardAd = GMRewardAd(activity, adId).apply {
            loadAd(AdSlotHelper().buildRewardSlot("${MMKVHelper.userId}"), loadCallback)
        }
    }

    /**
     * After release, activity and loadCallback are null, so a later config callback cannot start a
     * load.
     */
    fun release() {
        rewardAd?.apply { destroy() }
        activity = null
        loadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
    }

    /**
     * 检查当前设备和用户是否被限制请求广告，被限制时提示并返回true
     */
    fun checkAdRestrictions(): Boolean {
        // 判断系统版本是否符合投放
        val mmkv = MMKVHelper
        // Without a system config the minimum API level defaults to 21, so a device on API 19, for
        // example, is refused.
        val lim_sys = mmkv.systemConfig?.lim_sys ?: 21
        if (Build.VERSION.SDK_INT < lim_sys) {
            toast("手机系统版本过低，暂时不支持请求广告。")
            return true
        }
        // 判断手机型号是否受限
        val lim_model = mmkv.systemConfig?.lim_model ?: ""
        // This is a substring check: a model is refused if its name appears anywhere in the
        // configured string.
        if (lim_model.contains(Build.MODEL)) {
            toast("该手机机型暂时不支持请求广告。")
            return true
        }

        if (!mmkv.splashEnabled) {
            toast("手机安装同类APP，广告禁止加载")
            return true
        }
        if (mmkv.isSystemAbnormal) {
            toast("检测到您的手机系统异常，请先卸载作弊软件或联系客服(去提现页面有提示官方QQ群)。")
            return true
        }
        // This code is checked against the enabled accessibility services when the config gives
        // none.
        val lim_code = mmkv.systemConfig?.lim_code ?: "autojs"
        // Without an activity this check is skipped. When it matches, the system-abnormal flag is
        // set before refusing.
        if (activity != null && activity!!.isEnabledAccessibilityService(lim_code)) {
            // Saving the flag makes every later call stop at the isSystemAbnormal check above,
            // even when no activity is set.
            mmkv.isSystemAbnormal = true
            toast("检测到您的手机系统异常，请先卸载作弊软件或联系客服(去提现页面有提示官方QQ群)。")
            return true
        }

        // 判断当日广告次数是否已用完
        if (mmkv.userInfo?.u_risk_d ?: 0 == Date().formatDate("yyyyMMdd".dateFormat()).toInt()) {
            // Reached when u_risk_d, read as 0 if userInfo is missing, equals today's date
            // formatted as yyyyMMdd and parsed as an Int; the elvis operator binds before ==.
            toast("今日广告次数已用完，请明日再来。")
            return true
        }
        // 判断用户的设备是否异常
        if (mmkv.userInfo?.u_risk ?: 0 == 1) {
            toast("由于您的设备异常，已被限制请求广告，如有疑问客服联系解封。")
            return true
        }
        // The checks run in a fixed order, and only the first match shows its toast.
        return false
    }

    /**
     * Null until loadAd has created the ad object; a non-null ad may still be loading.
     */
    fun getRewardAd() = rewardAd

    fun showRewardAd(
        activity: Activity,
        rewardAdListener: GMRewardedAdListener,
        loading: () -> Unit
    ) {
        // A restricted user sees only the toast from checkAdRestrictions; neither the ad nor
        // loading is shown.
        if (checkAdRestrictions()) return
        // If no ad object exists yet, nothing happens and loading is not called either.
        rewardAd?.apply {
            if (isReady()) {
                setRewardAdListener(rewardAdListener)
                // The play-again listener ignores every event.
                setRewardPlayAgainListener(object : GMRewardedAdListener {
                    override fun onRewardVerify(rewardItem: RewardItem) {

                    }

                    override fun onRewardedAdShow() {

                    }

                    override fun onRewardedAdShowFail(adError: AdError) {

                    }

                    override fun onRewardClick() {

                    }

                    override fun onRewardedAdClosed() {

                    }

                    override fun onVideoComplete() {

                    }

                    override fun onVideoError() {

                    }

                    override fun onSkippedVideo() {

                    }
                })
                // Inside apply this call resolves to the ad's own one-argument showRewardAd, not
                // to this manager's method.
                showRewardAd(activity)
            } else {
                loading()
            }
        }
    }
}
