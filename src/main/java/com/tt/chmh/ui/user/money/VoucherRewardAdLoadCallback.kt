/*
 * Relays reward-ad load results for voucher claims to MyWalletActivity: a failure shows a message
 * and clears loading, while a cached video starts showVoucherRewardAd.
 */
package com.tt.chmh.ui.user.money

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback

/**
 * 广告加载回调
 */
class VoucherRewardAdLoadCallback(private var activity: MyWalletActivity) :
    GMRewardedAdLoadCallback {

    override fun onRewardVideoLoadFail(adError: AdError) {
        activity.hintMessage("广告加载失败，请稍后再试。")
        activity.hideLoading()
    }

    override fun onRewardVideoCached() {
        activity.hideLoading()
        activity.showVoucherRewardAd()
    }

    override fun onRewardVideoAdLoad() { }
}
