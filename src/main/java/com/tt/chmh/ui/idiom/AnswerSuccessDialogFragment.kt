/*
 * Shows a dialog that cannot be cancelled after a correct idiom answer, lets the user claim a
 * reward for that answer, and wires in reward, interstitial and feed ad managers. Setup runs
 * through base-class hooks: init checks today's ad limit and plays a sound, and later hooks start
 * the animations, reveal the close button after three seconds and bind the clicks. A claim first
 * passes a VPN check, then asks IdiomViewModel for the reward and passes ticket plus bank to
 * receiveSuccess before dismissing. The ad callbacks share rewardPending, ecpm and the managers,
 * and onDestroy stops the animators and releases the managers.
 */
package com.tt.chmh.ui.idiom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.ad.AdFeedManager
import com.tt.chmh.ad.AdInterstitialFullManager
import com.tt.chmh.ad.AdRewardManager
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.app.SoundPoolHelper
import com.tt.chmh.base.BaseDialogFragment
import com.tt.chmh.databinding.DialogFragmentAnswerSuccessBinding
import com.tt.chmh.kt.checkVPN
import com.tt.chmh.kt.forbidAccessibility
import com.tt.chmh.kt.reset
import com.tt.chmh.kt.singleClick
import com.tt.chmh.ui.common.AdViewModel
import com.tt.chmh.ui.user.login.LoginErrorDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import java.math.BigDecimal

/**
 * answerId goes with every claim request, and receiveSuccess gets the claimed ticket plus bank
 * sum. onClose runs only from the close button and from the out-of-limit click path, never after a
 * successful claim.
 */
@AndroidEntryPoint
class AnswerSuccessDialogFragment(
    private val answerId: Int = 0,
    private val receiveSuccess: (BigDecimal) -> Unit = {},
    private val onClose: () -> Unit = {}
) : Hilt_AnswerSuccessDialogFragment(R.layout.dialog_fragment_answer_success) {

    private val idiomViewModel by viewModels<IdiomViewModel>()
    private val adViewModel by viewModels<AdViewModel>()
    private val binding by FragmentViewBinding(DialogFragmentAnswerSuccessBinding::class.java, this)

    // These managers stay null until a load creates them, and onDestroy releases whichever ones
    // exist.
    private var interstitialManager: AdInterstitialFullManager? = null
    private var rewardManager: AdRewardManager? = null
    private var feedManager: AdFeedManager? = null
    private var pulseAnimator: ValueAnimator? = null
    private var rotateAnimator: ObjectAnimator? = null

    private var adId: String = ""
    // Set from the shown ad's preEcpm in onRewardVerify and sent as the claim value when the
    // reward ad closes, so it stays ZERO if verification never fires.
    private var ecpm: BigDecimal = BigDecimal.ZERO
    // True while a reward ad is awaited. It is cleared when the ad is cached and shown, when
    // loading or showing fails, when the ad shows, or when the 30-second loading timeout runs out.
    private var rewardPending = false

    // Defaults to true, so claiming stays allowed when the config, its comma-separated limit or
    // the stored user is missing.
    private var rewardAdsLeft = true

    init {
        val systemConfig = MMKVHelper.systemConfig
        if (systemConfig != null && systemConfig.ad_idiom.isNotEmpty() && systemConfig.ad_idiom.contains(",")) {
            // The last entry of ad_idiom is today's limit of reward ads for answers
            val max = systemConfig.ad_idiom.split(",").last().toInt()
            val user = MMKVHelper.userInfo
            if (user != null) {
                // Counts only when the stored counters belong to today; otherwise the day starts
                // at 0. For example, with a limit of 5, cua_ad_i 2 and cua_ad_t 3 give 5, and 5 <
                // 5 makes rewardAdsLeft false.
                val times = if (user.isTodayData) user.cua_ad_i + user.cua_ad_t else 0
                rewardAdsLeft = times < max
            }
        }
        // The dialog can't be dismissed by back or an outside tap, so it closes only through the
        // close image, the claim path or a recreation.
        options.apply {
            this.cancelableOutside = false
            this.cancelable = false
            this.gravity = Gravity.TOP
            this.closeWhenRecreated = true
        }
        SoundPoolHelper.playSound("answerSuccess")
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        scheduleCloseButton()
    }

    override fun onDialogSetup() {
        super.onDialogSetup()
        binding.dialogCloseImage.setOnClickListener {
            onClose()
            dismiss()
        }
        // When the accessibility check trips, a warning message is shown about the claim image.
        binding.idiomAnswerReceiveRewardImage.forbidAccessibility {
            showMessage("检测到您的手机系统异常，请先卸载作弊软件或联系客服(去提现页面有提示官方QQ群)。")
        }
        binding.idiomAnswerReceiveRewardImage.setOnClickListener {
            // singleClick wraps the handler so rapid repeated taps don't send duplicate claims.
            singleClick {
                onReceiveRewardClick()
            }
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        // The claim image pulses only while ads remain today; the ray rotation always runs.
        if (rewardAdsLeft) {
            startPulseAnimation()
        }
        binding.redPacketLayout.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_enter_anim))
        startRotateAnimation()
    }

    override fun onPrepareData() {
        super.onPrepareData()
        idiomViewModel.requestState.observe(this, stateObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both animators repeat indefinitely, so they must be reset here or they keep updating
        // views after the dialog is gone.
        pulseAnimator.reset()
        rotateAnimator.reset()
        interstitialManager?.release()
        rewardManager?.release()
        feedManager?.release()
    }

    private fun onReceiveRewardClick() {
        // With ads left, this claims directly with a fixed value of 20000. Past the limit, it
        // shows a message and closes, calling onClose.
        if (rewardAdsLeft) {
            receiveRewardFor(BigDecimal(20000))
        } else {
            showMessage("今日答题观看广告领取红包券次数已用完，请明日再来。")
            onClose()
            dismiss()
        }
    }

    private fun scheduleCloseButton() {
        idiomViewModel.launch {
            // The close image becomes visible only after a 3-second delay, which keeps it out of
            // reach right after the dialog opens.
            delay(3_000)
            binding.dialogCloseImage.isVisible = true
        }
    }

    private fun loadInterstitialAd(adId: String) {
        interstitialManager = AdInterstitialFullManager(
            requireActivity(),
            object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                }

                override fun onInterstitialFullCached() {
                }

                override fun onInterstitialFullLoadFail(adError: AdError) {
                }
            }
        )
        // Only loads and caches the ad; showInterstitialAd displays it later through the same
        // manager.
        interstitialManager?.loadAd(adId)
    }

    private fun nativeAdLoadCallback() = object : GMNativeAdLoadCallback {
        override fun onAdLoaded(adList: List<GMNativeAd>) {
            // Once native ads arrive, they are put into feedContainer.
            showFeedAd()
        }

        override fun onAdLoadedFail(adError: AdError) {
        }
    }

    private fun rewardAdLoadCallback() = object : GMRewardedAdLoadCallback {
        override fun onRewardVideoAdLoad() {
        }

        // When the user has already asked for the ad (rewardPending), a cached video is shown at
        // once and the flag is cleared.
        override fun onRewardVideoCached() {
            hideLoading()
            if (rewardPending) {
                showRewardAd()
                rewardPending = false
            }
        }

        override fun onRewardVideoLoadFail(adError: AdError) {
            showMessage("广告加载失败，请稍后再试。")
            hideLoading()
            rewardPending = false
        }
    }

    private fun showInterstitialAd() {
        interstitialManager?.showAd(requireActivity(), object : GMInterstitialFullAdListener {
            override fun onInterstitialFullClick() {
            }

            override fun onInterstitialFullClosed() {
            }

            override fun onInterstitialFullShowFail(adError: AdError) {
            }

            override fun onInterstitialFullShow() {
            }

            override fun onAdLeftApplication() {
            }

            override fun onAdOpened() {
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
            }

            override fun onRewardVerify(rewardItem: RewardItem) {
            }

            override fun onSkippedVideo() {
            }
        })
    }

    private fun showFeedAd() {
        feedManager?.showAd(requireActivity(), binding.feedContainer)
    }

    private fun showRewardAd() {
        // A device that fails checkVPN never sees the ad; the block dialog is shown instead.
        if (requireContext().checkVPN()) {
            showBlockDialog()
            return
        }
        rewardManager?.showRewardAd(requireActivity(), object : GMRewardedAdListener {
            override fun onRewardedAdShow() {
                // The interstitial starts loading while the reward ad plays, so it can be ready
                // when onVideoComplete calls showInterstitialAd.
                loadInterstitialAd(adId)
                hideLoading()
                rewardPending = false
            }

            override fun onRewardClick() {
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                showMessage("暂无广告填充，请稍后再试。")
                hideLoading()
                rewardPending = false
            }

            override fun onRewardVerify(rewardItem: RewardItem) {
                rewardManager?.getRewardAd()?.showEcpm?.let {
                    ecpm = it.preEcpm.toBigDecimal()
                }
            }

            override fun onVideoComplete() {
                showInterstitialAd()
            }

            override fun onVideoError() {
            }

            // The claim is sent on close rather than on verify, using whatever ecpm verify stored.
            override fun onRewardedAdClosed() {
                receiveRewardFor(ecpm)
            }

            override fun onSkippedVideo() {
            }
        }) {
            showLoading()
            rewardPending = true
        }
    }

    private fun receiveRewardFor(ecmp: BigDecimal) {
        if (requireContext().checkVPN()) {
            showBlockDialog()
            return
        }
        // A null result leaves the dialog open. A non-null one sends the ticket plus bank sum to
        // receiveSuccess and dismisses.
        idiomViewModel.fetchAnswerReward(answerId, ecmp).observe(this) {
            if (it != null) {
                receiveSuccess(it.ticket + it.bank)
                dismiss()
            }
        }
    }

    private fun startPulseAnimation() {
        // The scale goes from 1.0 up to 1.1 and back within each 1000 ms cycle, so the image grows
        // by 10% and returns each second.
        val animator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.idiomAnswerReceiveRewardImage.scaleX = scale
                binding.idiomAnswerReceiveRewardImage.scaleY = scale
            }
        }
        animator.start()
        pulseAnimator = animator
    }

    private fun startRotateAnimation() {
        rotateAnimator = ObjectAnimator.ofFloat(
            binding.rayImage, "rotation", 0f, 360f
        ).apply {
            // One full turn every 2400 ms with a linear interpolator gives a steady 150 degrees
            // per second, and RESTART jumps from 360 back to 0 without reversing.
            duration = 2_400
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
        }
        rotateAnimator?.start()
    }

    private fun showBlockDialog() {
        // The error dialog appears only when ads are reported enabled. Its confirm action finishes
        // every activity, while false or null does nothing.
        adViewModel.observeAdEnabled().observe(this) {
            if (it != null) {
                if (it) {
                    LoginErrorDialogFragment("由于系统监测到你的设备有使用VPN、抓包等恶意工具，已被限制相关功能。如有疑问可联系客服处理。") {
                        com.dylanc.longan.finishAllActivities()
                    }.show(childFragmentManager, "loginError")
                }
            }
        }
    }

    private fun showLoading() {
        adViewModel.launch {
            showLoading("广告加载中，请稍等。")
            // This is a timeout: if no callback has cleared the loading state after 30 seconds, it
            // hides the loading message and drops the pending request so a later cache can't show
            // the ad unasked.
            delay(30_000)
            hideLoading()
            rewardPending = false
        }
    }

}
