/*
 * Shows a login error dialog that cannot be cancelled. It displays the error text and runs a
 * 10-second countdown that calls onClose when it ends. The countdown starts in onLayoutReady and
 * is cancelled in onDestroy. The close image calls onClose and then dismisses the dialog. Tapping
 * the group row observes group info from UserInfoViewModel; on first use it looks the group up by
 * id and sets the join flag in MMKVHelper before opening the URL.
 */
package com.tt.chmh.ui.user.login

import android.os.CountDownTimer
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.databinding.DialogFragmentLoginErrorBinding
import com.tt.chmh.kt.singleClick
import com.tt.chmh.kt.startUrlActivity
import com.tt.chmh.ui.user.info.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class LoginErrorDialogFragment(
    private val error: String = "",
    private val onClose: () -> Unit = {}
) :
    Hilt_LoginErrorDialogFragment(R.layout.dialog_fragment_login_error) {
    private val viewModel: UserInfoViewModel by viewModels()

    private val binding by FragmentViewBinding(DialogFragmentLoginErrorBinding::class.java, this)

    // Back presses and outside taps cannot close the dialog, so only the close image or the
    // countdown ends it.
    init {
        options.apply {
            cancelable = false
            cancelableOutside = false
            closeWhenRecreated = true
        }
    }

    // Kept as a field so onDestroy can stop further ticks and onFinish once the fragment is gone.
    var countDownTimer: CountDownTimer? = null

    override fun onLayoutReady() {
        super.onLayoutReady()
        binding.run {
            loginErrorText.text = error
            knowImage.setOnClickListener {
                onClose()
                dismiss()
            }

            joinQqGroupLayout.setOnClickListener { singleClick(action = { observeGroupInfo() }) }
            startCountdown()
        }
    }

    private fun startCountdown() {

        countDownTimer = object : CountDownTimer(10000L, 1000L) {
            override fun onFinish() {
                onClose()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is shown in whole seconds; for example, 9400 ms left becomes
                // 9.4, which rounds to 9.
                binding.countDownText.text = "即将退出" + (millisUntilFinished.toFloat() / 1000).roundToInt()
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    private fun observeGroupInfo() {
        viewModel.qqGroupInfo.observe(this) {
            if (it != null) {
                // On the first join the group is fetched by its id and the flag is set, while
                // later taps open aqg_url from the general info directly.
                if (!MMKVHelper.isJoinQQGroup) {
                    openGroupById(it.aqg_id)
                } else {
                    requireActivity().startUrlActivity(it.aqg_url)
                }
            }
        }
    }

    private fun openGroupById(qqGroupId: Int) {
        viewModel.getQqGroupInfoById(qqGroupId).observe(this) {
            if (it != null) {
                MMKVHelper.isJoinQQGroup = true
                requireActivity().startUrlActivity(it.aqg_url)
            }
        }
    }
}
