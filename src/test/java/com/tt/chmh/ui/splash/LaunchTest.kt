package com.tt.chmh.ui.splash

import android.widget.TextView
import com.tt.chmh.AppTest
import com.tt.chmh.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    @Test
    fun firstRunReachesMainScreenWithAQuestion() {
        val main = startApp()
        val question = main.findViewById<TextView>(R.id.idiomAnswerText)
        idleUntil { question.text.isNotEmpty() }
        assertTrue(question.str().isNotBlank())
    }
}
