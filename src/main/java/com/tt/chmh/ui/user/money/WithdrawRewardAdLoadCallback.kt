/*
 * Same relay for withdrawal ads. It carries the option id given at construction, so once the video
 * is cached showWithdrawRewardAd knows which option the ad counts toward.
 */
package com.tt.chmh.ui.user.money

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback

/**
 * 广告加载回调
 */
class WithdrawRewardAdLoadCallback(
    private var activity: MyWalletActivity,
    private var configId: Int
) : GMRewardedAdLoadCallback {

    override fun onRewardVideoLoadFail(adError: AdError) {
        activity.hintMessage("广告加载失败，请稍后再试。")
        activity.hideLoading()
    }

    override fun onRewardVideoCached() {
        activity.hideLoading()
        activity.showWithdrawRewardAd(configId)
    }

    override fun onRewardVideoAdLoad() { }
}
