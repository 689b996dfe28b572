/*
 * Checks how the splash screen reaches the main screen. A first run ends on a question, and a
 * return after a clicked high-ecpm ad opens MainActivity only once. When a splash_play ad is
 * configured, an ad object exists and the main screen still follows. Private fields of
 * SplashActivity are read and set by reflection. The ad test edits the server's ads settings and
 * MMKVHelper.adConfigs and undoes both in finally.
 */
package com.tt.chmh.ui.splash

import android.Manifest
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    /**
     * Waits for the next started activity, pops it and returns its class name.
     */
    private fun nextScreen(splash: SplashActivity): String? {
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun comingBackAfterAClickOnAHighEcpmAdOpensTheMainScreenOnce() {
        MMKVHelper.readUserGuide = true // a later start, waiting for the phone permission
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = screen.get()
        // its splash ad came from a high-ecpm network and was clicked (the stand-in ad is neither)
        listOf("isHighEcpm", "adClicked").forEach {
            // Sets each private flag through reflection; getDeclaredField throws if SplashActivity
            // has no field of that name.
            SplashActivity::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(splash, true)
        }
        // Runs a leave-and-return lifecycle with both flags set.
        screen.pause().stop().restart().start().resume()
        // Pops every started intent until none is left; generateSequence ends at the first null.
        val opened = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className }
        // Exactly one MainActivity start: neither none nor a duplicate.
        assertEquals(1, opened.count { it == MainActivity::class.java.name })
    }

    private fun splashAd(splash: SplashActivity) =
        SplashActivity::class.java.getDeclaredField("splashAd").apply { isAccessible = true }.get(splash)

    @Test
    fun splashAdIsShownWhenOneIsConfiguredThenTheMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val plain = launch(SplashActivity::class.java)
        dialog(plain, "userGuide")!!.requireView().findViewById<View>(R.id.agreeAndContinueText).click()
        assertEquals(MainActivity::class.java.name, nextScreen(plain))
        // Without a splash_play entry, splashAd stays null.
        assertNull(splashAd(plain))

        val ads = server.settings().getAsJsonObject("ads")
        // The entry names the ad unit splash_unit_1 under key splash_play with aa_status "1".
        ads.add("splash_play", JsonParser.parseString("""{"aa_ad":"splash_unit_1","aa_key":"splash_play","aa_status":"1","aa_sys":2}"""))
        try {
            val splash = launch(SplashActivity::class.java)
            assertEquals(MainActivity::class.java.name, nextScreen(splash))
            // The configuration reaches MMKVHelper.adConfigs under the same key.
            assertEquals("splash_unit_1", MMKVHelper.adConfigs["splash_play"]?.aa_ad)
            assertNotNull(splashAd(splash))
        } finally {
            // The server entry and the cached config are removed even when an assertion fails, so
            // later tests see no splash ad.
            ads.remove("splash_play")
            MMKVHelper.adConfigs.remove("splash_play")
        }
    }
}
