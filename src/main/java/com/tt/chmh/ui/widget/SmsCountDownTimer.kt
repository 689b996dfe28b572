package com.tt.chmh.ui.widget

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down 60 seconds in one-second ticks on a send-code text view. It locks the view while
 * running and restores it with the given title at the end.
 */
class SmsCountDownTimer(private val mTextView: TextView, private val title:String): CountDownTimer(60000, 1000) {

    override fun onFinish() {
        mTextView.apply {
            isClickable = true
            isSelected = true
            text = title
        }
    }

    override fun onTick(millisUntilFinished: Long){
        mTextView.apply {
            isClickable = false
            isSelected = false
            // Integer division gives whole seconds, so 59000 ms shows "59S".
            text = "${millisUntilFinished/1000}S"
        }
    }
}
