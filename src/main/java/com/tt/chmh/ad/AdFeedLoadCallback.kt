/*
 * Relays native ad load results: a loaded list is first stored on the owning AdFeedManager, then
 * passed to the user callback, while a failure is only passed on.
 */
package com.tt.chmh.ad

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.tt.chmh.ad.AdFeedManager.Companion.setNativeAds

class AdFeedLoadCallback : GMNativeAdLoadCallback {

    /**
     * Must be set before the SDK calls back, or the lateinit read throws.
     */
    lateinit var feedManager: AdFeedManager

    /**
     * 广告数据回来后，将数据通过[feedManager]保存，在通过[userCallback]回调
     */
    lateinit var userCallback: GMNativeAdLoadCallback

    override fun onAdLoaded(adList: MutableList<GMNativeAd>) {
        feedManager.setNativeAds(adList)
        userCallback.onAdLoaded(adList)
    }

    override fun onAdLoadedFail(adError: AdError) {
        userCallback.onAdLoadedFail(adError)
    }
}
