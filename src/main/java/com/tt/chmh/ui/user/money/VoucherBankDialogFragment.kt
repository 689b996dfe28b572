/*
 * Shows a dialog that cannot be cancelled, for the savings reward (存钱款). When the view is created,
 * it fills the amount and the button image from MMKVHelper.userInfo and shows the close button
 * after 3 seconds. When the layout is ready, it builds the coloured tip text and starts an endless
 * ray rotation. Tapping the reward image, when cua_bank_y is positive, observes a voucher request;
 * each non-null result rebinds the view and calls receiveSuccess. onDestroy stops the animator and
 * releases the interstitial manager.
 */
package com.tt.chmh.ui.user.money

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.ad.AdInterstitialFullManager
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.app.SoundPoolHelper
import com.tt.chmh.databinding.DialogFragmentVoucherBankBinding
import com.tt.chmh.kt.floorScale
import com.tt.chmh.kt.reset
import com.tt.chmh.kt.singleClick
import com.tt.chmh.kt.stripZeros
import com.tt.chmh.ui.common.AdViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.delay

/**
 * VoucherBankDialogFragment 存钱款领取弹窗
 */
@AndroidEntryPoint
class VoucherBankDialogFragment(
    private val receiveSuccess:()->Unit={}
) : Hilt_VoucherBankDialogFragment(R.layout.dialog_fragment_voucher_bank) {

    // Scoped to this fragment; it supplies the requestState that onPrepareData observes and the
    // voucher LiveData used when the reward is tapped.
    private val voucherViewModel: VoucherBankViewModel by viewModels()
    // Used here only to launch the coroutine that shows the close button after a delay.
    private val adViewModel:AdViewModel by viewModels()

    private val binding: DialogFragmentVoucherBankBinding by FragmentViewBinding(DialogFragmentVoucherBankBinding::class.java, this)

    // Nullable; showInterstitialAd and onDestroy use safe calls, so both do nothing with the ad
    // while this is null.
    private var interstitialFullManager: AdInterstitialFullManager? = null

    // Kept so that onDestroy can reach the animator, which repeats without end once started.
    private var rotationAnimator: ObjectAnimator? = null

    // Runs at construction, before any view exists, so the open sound plays when the dialog object
    // is created. Back presses and outside taps cannot dismiss the dialog.
    init {
        options.apply {
            cancelable = false
            cancelableOutside = false
            closeWhenRecreated = true
        }
        SoundPoolHelper.playSound("openDialog")
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        bindRewardInfo()
        showCloseButtonDelayed()
    }

    override fun onDialogSetup() {
        super.onDialogSetup()
        binding.apply {
            // With cancelling disabled, this image is the only way to dismiss the dialog, and it
            // stays hidden until showCloseButtonDelayed reveals it.
            dialogCloseImage.setOnClickListener { dismiss() }
            voucherBankRewardImage.setOnClickListener {
                singleClick {
                    observeVoucherResult()
                }
            }
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        // White is the plain text colour; the yellow marks the key words 答题 and 红包存入.
        val mainColor = Color.parseColor("#FFFFFF")
        val secondColor = Color.parseColor("#E1DA1D")

        val spannableStringBuilder = SpannableStringBuilder().apply {
            val span1=ForegroundColorSpan(mainColor)
            // Each span covers exactly the text appended after spanStart, so every segment keeps its
            // own colour.
            var spanStart = length
            append("每次")
            setSpan(span1,spanStart,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val span2=ForegroundColorSpan(secondColor)
            spanStart = length
            append("答题")
            setSpan(span2,spanStart,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val span3=ForegroundColorSpan(mainColor)
            spanStart = length
            append("观看视频，都会有一笔")
            setSpan(span3,spanStart,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val span4=ForegroundColorSpan(secondColor)
            spanStart = length
            append("红包存入")
            setSpan(span4,spanStart,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val span5=ForegroundColorSpan(mainColor)
            spanStart = length
            append("存钱款")
            setSpan(span5,spanStart,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // The line break is appended without a span, so it gets no colour of its own.
            append("\n")
            val span6=ForegroundColorSpan(mainColor)
            spanStart = length
            append("记得明天来领哦！")
            setSpan(span6,spanStart,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.voucherBankTipsText.text = SpannedString(spannableStringBuilder)
        startRotationAnimation()
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // Observed with the fragment itself as the lifecycle owner.
        voucherViewModel.requestState.observe(this,stateObserver)
    }

    private fun showCloseButtonDelayed() {
        adViewModel.launch {
            // Waits 3000 ms, so the user can close the dialog only after three seconds.
            delay(3000)
            binding.dialogCloseImage.visibility = View.VISIBLE
        }
    }

    private fun observeVoucherResult() {
        val user = MMKVHelper.userInfo
        // When there is no user, or cua_bank_y is zero or negative (the tomorrow state), a tap
        // does nothing.
        if (user != null && user.cua_bank_y.compareTo(BigDecimal.ZERO) > 0) {
            voucherViewModel.bankVoucherLiveData().observe(this) {
                // Null results are ignored. A non-null result re-reads MMKVHelper.userInfo for the
                // view and then notifies the caller.
                if (it != null) {
                    bindRewardInfo()
                    receiveSuccess.invoke()
                }
            }
        }
    }

    // LoadInterstitialAdCallback calls this when its ad is cached. Every listener callback is
    // empty, so showing the ad has no follow-up here. requireActivity is evaluated only when the
    // manager is non-null.
    fun showInterstitialAd() {
        interstitialFullManager?.showAd(requireActivity(), object : GMInterstitialFullAdListener {
            override fun onAdOpened() {}

            override fun onAdLeftApplication() {}

            override fun onInterstitialFullClick() {}

            override fun onInterstitialFullClosed() {}

            override fun onInterstitialFullShow() {}

            override fun onInterstitialFullShowFail(adError: AdError) {}

            override fun onRewardVerify(rewardItem: RewardItem) {}

            override fun onSkippedVideo() {}

            override fun onVideoComplete() {}

            override fun onVideoError() {}
        })
    }

    // Picks the case by cua_bank_y. If it is positive, it shows that amount with the receive
    // button. Otherwise, for example when cua_bank_y is 0, it shows cua_bank with the
    // come-tomorrow button. With no user, the layout's defaults stay.
    private fun bindRewardInfo() {
        MMKVHelper.userInfo?.let {
            if (it.cua_bank_y.compareTo(BigDecimal.ZERO) > 0) {
                binding.bankVoucherText.text = it.cua_bank_y.floorScale(0).stripZeros()
                binding.voucherBankRewardImage.setImageResource(R.drawable.button_voucher_receive_reward)
            } else {
                binding.bankVoucherText.text = it.cua_bank.floorScale(0).stripZeros()
                binding.voucherBankRewardImage.setImageResource(R.drawable.button_voucher_tomorrow_receive)
            }
        }
    }

    private fun startRotationAnimation() {
        // Turns 0 to 360 degrees in 2400 ms with a linear interpolator, restarting each time, so
        // the rays spin at a steady one turn per 2.4 seconds.
        rotationAnimator = ObjectAnimator.ofFloat(binding.rayImage, "rotation", 0f, 360f)
        rotationAnimator?.apply {
            duration = 2400
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats without end, so it is passed to reset when the dialog is destroyed.
        rotationAnimator.reset()
        interstitialFullManager?.release()
    }

}
