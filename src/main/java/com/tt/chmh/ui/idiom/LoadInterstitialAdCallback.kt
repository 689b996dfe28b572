/*
 * Forwards only the interstitial ad's cached event to the dialog fragment; the load and
 * load-failure events do nothing.
 */
package com.tt.chmh.ui.idiom

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback

class LoadInterstitialAdCallback : GMInterstitialFullAdLoadCallback {
    /**
     * This must be set before caching completes, or lateinit access throws.
     */
    internal lateinit var fragment: ReceiveVoucherSuccessDialogFragment

    override fun onInterstitialFullAdLoad() {
    }

    override fun onInterstitialFullLoadFail(adError: AdError) {
        // 插屏加载失败回调
    }

    override fun onInterstitialFullCached() {
        fragment.onInterstitialCached()
    }
}
