/*
 * Shows a non-cancelable voucher dialog that claims a reward through VoucherSurpriseViewModel,
 * then passes the ticket to receiveSuccess and dismisses. Each claim is first gated by a VPN
 * check, and a failed check shows a blocking error dialog only when AdViewModel reports ads
 * enabled. The AdRewardManager listener records the ecpm when a reward is verified and claims with
 * it when the ad closes. showPending is shared with RewardAdLoadCallback, and several ad outcomes
 * and the 30-second wait clear it.
 */
package com.tt.chmh.ui.user.money

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.dylanc.longan.finishAllActivities
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.ad.AdFeedManager
import com.tt.chmh.ad.AdRewardManager
import com.tt.chmh.app.SoundPoolHelper
import com.tt.chmh.databinding.DialogFragmentVoucherSurpriseBinding
import com.tt.chmh.kt.checkVPN
import com.tt.chmh.kt.forbidAccessibility
import com.tt.chmh.kt.reset
import com.tt.chmh.kt.singleClick
import com.tt.chmh.ui.common.AdViewModel
import com.tt.chmh.ui.user.login.LoginErrorDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.delay

/**
 * receiveSuccess defaults to a no-op, so a dialog built without one still dismisses after a claim
 * but reports nothing.
 */
@AndroidEntryPoint
class VoucherSurpriseDialogFragment(private val receiveSuccess: (ticket: BigDecimal) -> Unit = {}) :
    Hilt_VoucherSurpriseDialogFragment(R.layout.dialog_fragment_voucher_surprise) {

    private val binding by FragmentViewBinding(DialogFragmentVoucherSurpriseBinding::class.java, this)
    private val voucherViewModel by viewModels<VoucherSurpriseViewModel>()
    private val adViewModel by viewModels<AdViewModel>()
    // True means a rewarded-ad show is waiting for the ad to cache. It is cleared when the ad
    // shows, fails to show or fails to load, and after the 30-second wait.
    internal var showPending = false
    private var rewardAdManager: AdRewardManager? = null
    private var feedAdManager: AdFeedManager? = null
    private var scaleAnimator: ValueAnimator? = null
    private var rotateAnimator: ObjectAnimator? = null
    private var ecpm = BigDecimal.ZERO

    init {
        options.apply {
            cancelable = false
            cancelableOutside = false
            gravity = Gravity.TOP
            closeWhenRecreated = true
        }
        // This runs at construction, so the sound plays when the fragment is instantiated, not
        // when it becomes visible.
        SoundPoolHelper.playSound("openDialog")
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // The fragment itself is the owner here, so the subscription follows the fragment's
        // lifecycle rather than the view's.
        voucherViewModel.requestState.observe(this, stateObserver)
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        scheduleCloseImage()
    }

    override fun onDialogSetup() {
        super.onDialogSetup()
        binding.run {
            dialogCloseImage.setOnClickListener {
                // Closing is not immediate: the default reward is claimed first, and the dialog
                // dismisses only when a non-null reward arrives.
                observeRewardDismiss()
            }
            // 禁用无障碍服务点击
            receiveRewardImage.forbidAccessibility {
                showMessage("检测到您的手机系统异常，请先卸载作弊软件或联系客服(去提现页面有提示官方QQ群)。")
            }
            receiveRewardImage.setOnClickListener {
                singleClick {
                    // This button claims directly with a fixed amount of 20000, without showing a
                    // rewarded ad.
                    requestReward(20000.toBigDecimal())
                }
            }
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        binding.redPacketLayout.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.dialog_enter_anim
            )
        )
        startScaleAnimation()
        startRotateAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both animators repeat forever, so they are reset here along with releasing the ad
        // managers.
        scaleAnimator.reset()
        rotateAnimator.reset()
        rewardAdManager?.release()
        feedAdManager?.release()
    }

    // 3 秒后才显示关闭按钮
    private fun scheduleCloseImage() {
        voucherViewModel.launch {
            // Since cancelable and cancelableOutside are off, the dialog cannot be closed at all
            // during these 3000 ms.
            delay(3000L)
            binding.dialogCloseImage.visibility = View.VISIBLE
        }
    }

    private fun requestReward(ecpm: BigDecimal) {
        // Every claim is blocked while checkVPN reports true, including the claim made after a
        // rewarded ad closes.
        if (requireContext().checkVPN()) {
            showVpnWarning()
            return
        }
        // A new LiveData is observed on each call. Only a non-null reward triggers receiveSuccess
        // and dismissal, so a null result leaves the dialog open for another try.
        voucherViewModel.observeRewardForAmount(ecpm).observe(this) { reward ->
            if (reward != null) {
                receiveSuccess(reward.ticket)
                dismiss()
            }
        }
    }

    private fun showVpnWarning() {
        // The warning appears only when ads are enabled; otherwise the blocked claim is silently
        // dropped. The warning's action finishes all activities.
        adViewModel.observeAdEnabled().observe(this) {
            if (it == true) {
                LoginErrorDialogFragment("由于系统监测到你的设备有使用VPN、抓包等恶意工具，已被限制相关功能。如有疑问可联系客服处理。") {
                    finishAllActivities()
                }.show(childFragmentManager, "loginError")
            }
        }
    }

    private fun waitForRewardAd() {
        adViewModel.launch {
            showLoading("广告加载中，请稍等。")
            // After 30000 ms the indicator is hidden and showPending is cleared even if the ad
            // never cached, so a later cache event no longer shows the ad.
            delay(30000L)
            hideLoading()
            showPending = false
        }
    }

    internal fun showFeedAd() {
        // This is called from NativeAdLoadCallback.onAdLoaded and places the ad into
        // feedContainer.
        feedAdManager?.showAd(requireActivity(), binding.feedContainer)
    }

    internal fun showRewardAd() {
        if (requireContext().checkVPN()) {
            showVpnWarning()
            return
        }
        rewardAdManager?.showRewardAd(requireActivity(), object : GMRewardedAdListener {
            override fun onRewardClick() {}

            override fun onRewardVerify(rewardItem: RewardItem) {
                rewardAdManager?.getRewardAd()?.let { ad ->
                    ad.showEcpm?.let { info ->
                        ecpm = BigDecimal(info.preEcpm)
                    }
                }
            }

            override fun onRewardedAdClosed() {
                // The claim uses whatever ecpm holds at close. If onRewardVerify never ran, that
                // is still zero or a previous ad's value.
                requestReward(ecpm)
            }

            override fun onRewardedAdShow() {
                hideLoading()
                showPending = false
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                showMessage("暂无广告填充，请稍后再试。")
                hideLoading()
                showPending = false
            }

            override fun onSkippedVideo() {}

            override fun onVideoComplete() {}

            override fun onVideoError() {}
        }) {
            // The trailing block passed to showRewardAd clears showPending and starts the
            // 30-second loading wait.
            showPending = false
            waitForRewardAd()
        }
    }

    private fun observeRewardDismiss() {
        // This path dismisses without calling receiveSuccess, so closing never reports a ticket.
        voucherViewModel.observeDefaultReward().observe(this) { reward ->
            if (reward != null) {
                dismiss()
            }
        }
    }

    private fun startScaleAnimation() {
        // Keyframes 1.0, 1.1, 1.0 over 1000 ms produce a pulse. The image reaches 110% size around
        // 500 ms and returns to normal at 1000 ms, repeating forever.
        val animator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f)
        animator.duration = 1000L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener {
            val scale = it.animatedValue as Float
            val image = binding.receiveRewardImage
            image.scaleX = scale
            image.scaleY = scale
        }
        animator.start()
        scaleAnimator = animator
    }

    private fun startRotateAnimation() {
        // A linear interpolator with RESTART gives one full turn every 2400 ms at constant speed.
        // Because 360 and 0 degrees look identical, the restart is not visible.
        rotateAnimator = ObjectAnimator.ofFloat(binding.rayImage, "rotation", 0.0f, 360.0f)
        rotateAnimator?.apply {
            duration = 2400L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
    }
}
