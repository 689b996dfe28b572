/*
 * Forwards native ad load results to a VoucherSurpriseDialogFragment: a successful load asks it to
 * show the feed ad, and a failed load is ignored.
 */
package com.tt.chmh.ui.user.money

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback

class NativeAdLoadCallback: GMNativeAdLoadCallback {

    override fun onAdLoaded(adList: MutableList<GMNativeAd>) {
        fragment.showFeedAd()
    }

    override fun onAdLoadedFail(adError: AdError) {

    }

    lateinit var fragment: VoucherSurpriseDialogFragment

}
