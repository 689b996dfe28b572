/*
 * Loads and shows a full-screen interstitial ad through the mediation SDK. requestAd records the
 * ad id and loads at once if the SDK config is ready; otherwise it waits for the config callback,
 * which reloads with the recorded id. showAd displays the ad only when it reports ready.
 */
package com.tt.chmh.ad

import android.app.Activity
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.tt.chmh.app.MMKVHelper

class AdInterstitialFullManager(
    var activity: Activity?,
    var loadCallback: GMInterstitialFullAdLoadCallback?
) {

    /** 插全屏广告加载对象 */
    private var interstitialAd: GMInterstitialFullAd? = null
    /**
     * Set by requestAd so that the config callback can reload with the last requested id.
     */
    private var adId = ""

    /**
     * 广告平台配置变化回调
     */
    private val configCallback: GMSettingConfigCallback = GMSettingConfigCallback {
        // 配置更新后需要重新加载广告
        loadAd(adId)
    }

    fun release() {
        interstitialAd?.apply { destroy() }
        activity = null
        loadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
    }

    /**
     * Destroys any previous ad before creating a new one; the request is sent only when both
     * activity and loadCallback are set.
     */
    fun loadAd(adId: String) {
        interstitialAd?.destroy()
        // 创建广告实例提供上下文
        interstitialAd = GMInterstitialFullAd(activity, adId)

        if (activity != null) {
            val adSlot = AdSlotHelper().buildInterstitialSlot(
                "${MMKVHelper.userId}",
                600,
                600
            )
            loadCallback?.let {
                interstitialAd?.loadAd(adSlot, loadCallback)
            }
        }
    }

    fun requestAd(adId: String) {
        this.adId = adId
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adId)
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * The listener is set even when the ad is not ready; in that case nothing is shown.
     */
    fun showAd(
        activity: Activity,
        adInterstitialFullListener: GMInterstitialFullAdListener
    ) {
        interstitialAd?.let { ad ->
            ad.setAdInterstitialFullListener(adInterstitialFullListener)
            if (ad.isReady()) {
                ad.showAd(activity)
            }
        }
    }
}
