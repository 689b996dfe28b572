/*
 * Shows a non-cancellable, top-aligned dialog after a wrong answer, offering a pulsing revive
 * button in place of losing energy. A revive click passes a VPN check, then calls
 * idiomViewModel.fetchErrorEnergy with answerId and an ecpm value; a non-null result runs onClose
 * and dismisses the dialog. The reward-ad path loads through AdRewardManager, shows the ad, and
 * records the ad's preEcpm on verification. It then settles with that value when the ad closes,
 * and loads an interstitial that is shown once the reward video completes. The fields
 * isRewardRequested and ecpm, plus the three ad managers, are shared across these callbacks, and
 * onDestroy releases the managers.
 */
package com.tt.chmh.ui.idiom

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.longan.finishAllActivities
import com.hi.dhl.binding.viewbind
import com.tt.chmh.R
import com.tt.chmh.ad.AdFeedManager
import com.tt.chmh.ad.AdInterstitialFullManager
import com.tt.chmh.ad.AdRewardManager
import com.tt.chmh.app.SoundPoolHelper
import com.tt.chmh.base.BaseDialogFragment
import com.tt.chmh.databinding.DialogFragmentAnswerErrorBinding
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
 * answerId is forwarded to fetchErrorEnergy, and onClose runs both on the close button and after a
 * successful settlement, each time before dismiss.
 */
@AndroidEntryPoint
class AnswerErrorDialogFragment(
    private val answerId: Int = 0,
    private val onClose: () -> Unit = {}
) : Hilt_AnswerErrorDialogFragment(R.layout.dialog_fragment_answer_error) {

    private val idiomViewModel: IdiomViewModel by viewModels()
    private val adViewModel: AdViewModel by viewModels()
    private val binding: DialogFragmentAnswerErrorBinding by viewbind()
    // Set true by showRewardAd's trailing lambda and cleared by the cache, load-fail, show,
    // show-fail and timer paths; onRewardVideoCached shows the ad only while it is true.
    private var isRewardRequested = false
    private var feedAdManager: AdFeedManager? = null

    // 激励广告管理器和广告信息
    private var rewardAdManager: AdRewardManager? = null
    // Passed to loadInterstitialAd when a reward ad starts showing.
    private var adUnitId: String = ""
    // Overwritten from the ad's preEcpm in onRewardVerify and read by settleEcpm on close; it
    // stays ZERO, or keeps an earlier value, if verification never fires.
    private var ecpm: BigDecimal = BigDecimal.ZERO

    // Runs at construction, before any view exists, so the sound plays once per instance, and back
    // presses and outside taps cannot close the dialog.
    init {
        options.apply {
            cancelable = false
            cancelableOutside = false
            gravity = android.view.Gravity.TOP
            closeWhenRecreated = true
        }
        SoundPoolHelper.playSound("answerError")
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        startCloseButtonDelay()
    }

    // Runs in adViewModel's scope; the close image only becomes visible after 3000 ms, so the user
    // cannot leave during the first three seconds.
    private fun startCloseButtonDelay() {
        adViewModel.launch {
            delay(3000L) // 延迟3秒
            binding.dialogCloseImage.visibility = View.VISIBLE
        }
    }

    override fun onDialogSetup() {
        super.onDialogSetup()

        // 关闭按钮
        binding.dialogCloseImage.setOnClickListener {
            // The caller's callback runs before the dialog is dismissed.
            onClose()
            dismiss()
        }

        // 复活点击事件
        binding.reviveRestoreEnergyImage.forbidAccessibility {
            showMessage("检测到您的手机系统异常，请先卸载作弊软件或联系客服(去提现页面有提示官方QQ群)。")
        }
        binding.reviveRestoreEnergyImage.setOnClickListener {
            // The click settles directly with a fixed value of 20000 rather than with the
            // ad-derived ecpm field.
            singleClick(action = {
                settleEcpm(BigDecimal(20000))
            })
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()

        val whiteColor = Color.parseColor("#FFFFFF")
        val yellowColor = Color.parseColor("#FFFF00")


        // Each run captures length before appending, so its span covers exactly the appended text:
        // "复活" spans 0–2 in yellow, the middle run 2–8 in white, and "体力" 8–10 in yellow.
        val spannable = SpannableStringBuilder().apply {
            val yellowSpan = ForegroundColorSpan(yellowColor)
            var start = length
            append("复活")
            setSpan(yellowSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val whiteSpan = ForegroundColorSpan(whiteColor)
            start = length
            append("后此次不扣除")
            setSpan(whiteSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val yellowSpan2 = ForegroundColorSpan(yellowColor)
            start = length
            append("体力")
            setSpan(yellowSpan2, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // SpannedString turns the builder into an immutable text for the view.
        binding.reviveText.text = SpannedString(spannable)


        startPulseAnimation()
    }


    // Kept in a field so onDestroy can reset the infinitely repeating animation.
    private var pulseAnimator: ValueAnimator? = null

    private fun startPulseAnimation() {
        // The scale goes 1 → 1.1 → 1 every 1000 ms, and each frame applies it to both axes of the
        // revive button.
        pulseAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.reviveRestoreEnergyImage.apply {
                    scaleX = scale
                    scaleY = scale
                }
            }
            start()
        }
    }


    // Does nothing while feedAdManager is null.
    private fun showFeedAd() {
        // 展示信息流广告
        feedAdManager?.showAd(requireActivity(), binding.feedContainer)
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // The base class's stateObserver follows the view model's request state for the dialog's
        // lifetime.
        idiomViewModel.requestState.observe(this, stateObserver)
    }


    //  结算体力
    private fun settleEcpm(ecpm: BigDecimal) {
        // On a detected VPN the warning is shown and no energy request is made.
        if (requireContext().checkVPN()) {
            showVpnWarning()
            return
        }


        // 激励回调 上报ecpm
        idiomViewModel.fetchErrorEnergy(answerId, ecpm)
            .observe(this) { errorEnergy ->
                if (errorEnergy != null) {
                    // Null emissions are ignored, so the dialog stays open until a non-null result
                    // arrives.
                    onClose()
                    dismiss()
                }

            }
    }


    private fun showVpnWarning() {
        // The warning appears only when the observed value is true; null or false does nothing.
        // Closing the warning finishes every activity.
        adViewModel.observeAdEnabled().observe(this) { enabled ->
            if (enabled != null) {
                if (enabled) {
                    LoginErrorDialogFragment(
                        "由于系统监测到你的设备有使用VPN、抓包等恶意工具，已被限制相关功能。如有疑问可联系客服处理。"
                    ) { finishAllActivities() }.show(childFragmentManager, "loginError")
                }
            }
        }
    }


    // ============= 激励视频广告管理 ============
    private fun loadRewardAd(adId: String) {
        rewardAdManager = AdRewardManager(
            requireActivity(),
            adId,
            object : GMRewardedAdLoadCallback {

                // Caching only leads to display if a show was already requested, and it clears the
                // flag so the ad is shown once.
                override fun onRewardVideoCached() {
                    // 激励视频缓存成功 且进行展示激励视频广告
                    hideLoading()
                    if (isRewardRequested) {
                        // 展示广告
                        showRewardAd()
                        isRewardRequested = false
                    }
                }

                override fun onRewardVideoAdLoad() {
                }

                override fun onRewardVideoLoadFail(adError: AdError) {
                    // Clears the request flag so a later cache event does not show an ad nobody is
                    // waiting for.
                    showMessage("广告加载失败，请稍后再试。")
                    hideLoading()
                    isRewardRequested = false
                }
            })
    }


    private fun loadInterstitialAd(adId: String) {
        // 加载插屏全屏广告
        interstitialFullAdManager =
            AdInterstitialFullManager(
                requireActivity(),
                object : GMInterstitialFullAdLoadCallback {
                    override fun onInterstitialFullAdLoad() {
                        // Ad loaded, ready to show
                    }

                    override fun onInterstitialFullLoadFail(adError: AdError) {
                        // Ad loading failed
                    }

                    override fun onInterstitialFullCached() {
                        // Ad cached, ready to show
                    }
                }).also { it.requestAd(adId) }

    }

    private var interstitialFullAdManager: AdInterstitialFullManager? = null

    private fun showInterstitialAd() {
        // Does nothing if no interstitial manager has been created yet.
        interstitialFullAdManager?.showAd(
            requireActivity(),
            object : GMInterstitialFullAdListener {
                override fun onInterstitialFullShow() {
                    // 插屏全屏广告展示
                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                    // 插屏全屏广告展示失败
                }

                override fun onInterstitialFullClick() {
                    // 插屏全屏广告点击
                }

                override fun onInterstitialFullClosed() {
                    // 插屏全屏广告关闭
                }

                override fun onAdOpened() {
                    // 广告打开
                }

                override fun onAdLeftApplication() {
                    // 用户离开应用
                }

                override fun onVideoError() {
                    // 视频播放错误
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                    // 激励验证
                }

                override fun onSkippedVideo() {
                    // 跳过视频
                }

                override fun onVideoComplete() {
                    // 视频播放完成
                }
            })
    }

    // ============= 激励视频广告管理 ============
    private fun showRewardAd() {
        // The VPN check is repeated here because this method can be reached from the cache
        // callback, not only from a click.
        if (requireContext().checkVPN()) {
            showVpnWarning()
            return
        }

        // The trailing lambda starts a 30-second loading timer and sets isRewardRequested, letting
        // onRewardVideoCached call this method again once caching finishes.
        rewardAdManager?.showRewardAd(
            requireActivity(),
            object : GMRewardedAdListener {
                override fun onRewardedAdShow() {
                    // The interstitial is loaded when the reward ad appears, so it can be shown
                    // later from onVideoComplete.
                    loadInterstitialAd(adUnitId)
                    hideLoading()
                    isRewardRequested = false
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    showMessage("暂无广告填充，请稍后再试。")
                    hideLoading()
                    isRewardRequested = false
                }

                override fun onRewardClick() {}

                override fun onRewardVerify(rewardItem: RewardItem) {
                    // preEcpm is converted to BigDecimal and stored for the settlement made on
                    // close.
                    rewardAdManager?.getRewardAd()?.let { ad ->
                        ad.showEcpm?.let { showEcpmInfo -> ecpm = BigDecimal(showEcpmInfo.preEcpm) }
                    }
                }

                override fun onRewardedAdClosed() {
                    // Settlement happens only after the ad closes, using whatever ecpm holds at
                    // that moment.
                    settleEcpm(ecpm)
                }

                override fun onVideoComplete() {
                    showInterstitialAd()
                }

                override fun onSkippedVideo() {}
                override fun onVideoError() {}
            }
        ) {
            startRewardWaitTimer()   // 开始后台计时
            isRewardRequested = true
        }
    }


    private fun startRewardWaitTimer() {
        // After 30 seconds the loading is hidden and the flag cleared whatever happened, so an ad
        // cached later is not shown automatically.
        adViewModel.launch {
            showLoading("广告加载中，请稍等。")
            delay(30_000L) // 等待广告加载
            hideLoading()
            isRewardRequested = false
        }
    }

    private fun loadNativeAd(adId: String) {
        feedAdManager = AdFeedManager(
            requireActivity(),
            adId,
            object : GMNativeAdLoadCallback {
                // The feed ad is shown as soon as it loads; load failures are ignored.
                override fun onAdLoaded(adList: List<GMNativeAd>) {
                    // 广告加载成功后展示
                    showFeedAd()
                }

                override fun onAdLoadedFail(adError: AdError) {

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats infinitely, so it is handed to reset here, and each ad manager is
        // released if it was created.
        pulseAnimator.reset()

        interstitialFullAdManager?.release()

        rewardAdManager?.release()

        feedAdManager?.release()

    }
}
