package com.tt.chmh.ui.splash

import android.widget.TextView
import com.google.gson.JsonParser
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    @Test
    fun firstRunReachesMainScreenWithAQuestion() {
        val main = startApp()
        val question = main.findViewById<TextView>(R.id.idiomAnswerText)
        idleUntil { question.text.isNotEmpty() }
        assertTrue(question.str().isNotBlank())
    }

    @Test
    fun configuredSplashAdIsShownThenTheMainScreen() {
        val ads = server.settings().getAsJsonObject("ads")
        ads.add("splash_play", JsonParser.parseString("""{"aa_ad":"splash_unit_1","aa_key":"splash_play","aa_status":"1","aa_sys":2}"""))
        try {
            startApp()
            val splash = launch(SplashActivity::class.java)
            idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
            assertEquals("splash_unit_1", MMKVHelper.adConfigs["splash_play"]?.aa_ad)
            // the ad the splash loaded and showed before going on
            assertNotNull(SplashActivity::class.java.getDeclaredField("splashAd").apply { isAccessible = true }.get(splash))
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        } finally {
            ads.remove("splash_play")
            MMKVHelper.adConfigs.remove("splash_play")
        }
    }
}
