/*
 * Passes a successful native ad load on to the dialog fragment, dropping the ad list and ignoring
 * failures.
 */
package com.tt.chmh.ui.idiom

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback

class LoadNativeAdCallback : GMNativeAdLoadCallback {

    /**
     * This needs assigning before any successful load.
     */
    internal lateinit var fragment: ReceiveVoucherSuccessDialogFragment

    override fun onAdLoaded(adList: MutableList<GMNativeAd>) {
        fragment.onNativeAdLoaded()
    }

    override fun onAdLoadedFail(adError: AdError) {

    }
}
