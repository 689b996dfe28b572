/*
 * Relays rewarded-video load events to VoucherSurpriseDialogFragment. A failure shows a message,
 * hides the loading indicator and clears showPending. Caching hides the indicator and shows the ad
 * only if showPending was set.
 */
package com.tt.chmh.ui.user.money

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback

class RewardAdLoadCallback: GMRewardedAdLoadCallback {
    override fun onRewardVideoAdLoad() {

    }

    override fun onRewardVideoLoadFail(adError: AdError) {
        fragment.showMessage("广告加载失败，请稍后再试。")
        fragment.hideLoading()
        fragment.showPending = false
    }

    override fun onRewardVideoCached() {
        fragment.hideLoading()
        if (fragment.showPending) {
            fragment.showPending = false
            fragment.showRewardAd()
        }
    }

    lateinit var fragment: VoucherSurpriseDialogFragment

}
