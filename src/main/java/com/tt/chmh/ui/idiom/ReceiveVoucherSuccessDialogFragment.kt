/*
 * Shows a top-aligned dialog announcing a voucher reward, with its cancel flags off, a
 * continuously spinning ray image, a close image made visible after a delay, and a confirm image
 * that runs the caller's callback. Ads enter through the two managers. LoadInterstitialAdCallback
 * and LoadNativeAdCallback call back into this fragment. The fragment then shows the interstitial
 * with the activity and renders the feed ad inside feedContainer. Both callbacks need their
 * fragment field pointed at this instance before any ad event fires. The managers and the rotation
 * animator are the shared state torn down in onDestroy.
 */
package com.tt.chmh.ui.idiom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.ad.AdFeedManager
import com.tt.chmh.ad.AdInterstitialFullManager
import com.tt.chmh.app.SoundPoolHelper
import com.tt.chmh.databinding.DialogFragmentReceiveVoucherSuccessBinding
import com.tt.chmh.kt.floorScale
import com.tt.chmh.kt.reset
import com.tt.chmh.kt.stripZeros
import com.tt.chmh.ui.common.AdViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import java.math.BigDecimal

/**
 * 领取红包卷成功
 */
@AndroidEntryPoint
class ReceiveVoucherSuccessDialogFragment(
    private val voucherReward: BigDecimal = BigDecimal.ZERO,
    private val confirm: () -> Unit = {},
) : Hilt_ReceiveVoucherSuccessDialogFragment(R.layout.dialog_fragment_receive_voucher_success) {

    // This is assigned outside this class; while it is null, showInterstitialAd and onDestroy skip
    // it.
    internal var interstitialAdManager: AdInterstitialFullManager? = null

    // This follows the same null rule: showFeedAd and onDestroy skip it when it is null.
    internal var feedAdManager: AdFeedManager? = null

    private val viewModel by viewModels<AdViewModel>()

    private val binding by FragmentViewBinding(DialogFragmentReceiveVoucherSuccessBinding::class.java, this)

    init {
        // With both cancel flags off, the close and confirm handlers below are this class's own
        // ways of dismissing the dialog.
        options.cancelable = false
        options.cancelableOutside = false
        options.gravity = Gravity.TOP
        options.closeWhenRecreated = true
        // This runs at construction, before any view exists, so each new instance plays the sound
        // once.
        SoundPoolHelper.playSound("openDialog")
    }

    // This is created in startIconRotation and stays null until that runs.
    private var rotationAnimator: ObjectAnimator? = null

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        showCloseImageDelayed()
    }

    override fun onDialogSetup() {
        super.onDialogSetup()
        with(binding) {
            dialogCloseImage.setOnClickListener(::handleCloseClick)
            confirmImage.setOnClickListener(::handleConfirmClick)
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        with(binding) {
            // The reward, BigDecimal.ZERO when none is given, passes through floorScale(0) and
            // stripZeros before the suffix is appended.
            voucherRewardText.text = "${voucherReward.floorScale(0).stripZeros()}\u7ea2\u5305\u5238"
        }
        startIconRotation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // reset is called without a safe call on a nullable value, so it accepts null and runs
        // even if rotation never started.
        rotationAnimator.reset()
        interstitialAdManager?.release()
        feedAdManager?.release()
    }

    private fun handleCloseClick(view: View) {
        // This dismisses without calling confirm, so closing skips the caller's callback.
        dismiss()
    }

    private fun handleConfirmClick(view: View) {
        // confirm runs before dismiss, while the dialog is still attached.
        confirm()
        dismiss()
    }

    // This is reached from LoadInterstitialAdCallback through onInterstitialCached once the ad is
    // cached.
    private fun showInterstitialAd() {
        interstitialAdManager?.showAd(
            requireActivity(),
            object : GMInterstitialFullAdListener {
                override fun onRewardVerify(rewardItem: RewardItem) {
                    // 广告展示后的奖励验证回调
                }

                override fun onInterstitialFullShow() {
                    // 插全屏广告展示
                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                    // 插全展示失败
                }

                override fun onInterstitialFullClick() {
                    // 插全屏广告展示点击
                }

                override fun onInterstitialFullClosed() {
                    // 插全屏广告展示关闭
                }

                override fun onVideoComplete() {
                    // 插全屏视频播放完成回调
                }

                override fun onVideoError() {
                    // 插全屏视频播放出错回调
                }

                override fun onSkippedVideo() {
                    // 插全屏视频播放点击跳过回调
                }

                override fun onAdOpened() {
                    // 插全屏广告页面打开回调
                }

                override fun onAdLeftApplication() {
                    // 插全屏广告点击跳出app回调
                }
            }
        )
    }

    private fun showFeedAd() {
        // Unlike the interstitial, the feed ad is drawn into this dialog's own feedContainer.
        feedAdManager?.showAd(
            requireActivity(),
            binding.feedContainer,
        )
    }

    private fun startIconRotation() {
        rotationAnimator = ObjectAnimator.ofFloat(
            binding.rayImage, "rotation", 0f, 360f
        ).apply {
            // A 2400 ms linear 0 to 360 turn gives a steady 150 degrees per second, restarting
            // until onDestroy resets it.
            duration = 2400L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun showCloseImageDelayed() {
        viewModel.launch {
            // Only after 3000 ms does this set the close image visible.
            delay(3000)
            with(binding) {
                dialogCloseImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 在请求的插屏广告缓存成功回调
     */
    internal fun onInterstitialCached() {
        // 展示插屏广告
        showInterstitialAd()
    }

    // LoadNativeAdCallback calls this on a successful load; a null feed manager means nothing is
    // shown.
    internal fun onNativeAdLoaded() {
        // 展示自渲染广告
        showFeedAd()
    }
}
