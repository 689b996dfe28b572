/*
 * Forwards interstitial-ad load events: once the ad is cached it asks the fragment to show it, so
 * the fragment must be set before then; the other events do nothing.
 */
package com.tt.chmh.ui.user.money

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback

class LoadInterstitialAdCallback :GMInterstitialFullAdLoadCallback {

    lateinit var fragment: VoucherBankDialogFragment

    override fun onInterstitialFullAdLoad() {

    }

    override fun onInterstitialFullCached() {
        fragment.showInterstitialAd()
    }

    override fun onInterstitialFullLoadFail(adError: AdError) {

    }

}
