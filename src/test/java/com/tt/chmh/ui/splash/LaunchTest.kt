package com.tt.chmh.ui.splash

import android.Manifest
import android.widget.TextView
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    @Test
    fun firstRunAcceptsAgreementAndReachesMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val splash = launch(SplashActivity::class.java)
        val guide = dialog(splash, "userGuide")!!
        guide.requireView().findViewById<TextView>(R.id.agreeAndContinueText).click()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
