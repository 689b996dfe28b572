/*
 * Checks main-screen behaviour that depends on time, settings and the back button: the five-minute
 * free energy, a refused refill, the settings screen's music and sound switches, and the double
 * back press to leave. Tests start the app through PlayTest, move the scheduler clock with
 * advance, and compare screen texts with the server's stored user. Where the app also reads the
 * real clock, the tests shift stored times or sleep.
 */
package com.tt.chmh.ui.main

import android.view.View
import android.widget.TextView
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.app.SoundPoolHelper
import com.tt.chmh.ui.user.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : PlayTest() {

    @Test
    fun freeEnergyArrivesWhenItsCountdownEnds() {
        val main = startApp()
        val energy = main.findViewById<TextView>(R.id.energyText)
        val countdown = main.findViewById<TextView>(R.id.energyCountDownText)
        // Matches the countdown in its first minute, 5:00 down to 4:00, which shows the timer has
        // just started.
        val running = Regex("5:00|4:[0-5][0-9]")
        idleUntil { countdown.str().matches(running) }
        val before = energy.str().toInt()
        advance(Duration.ofMinutes(5))
        idleUntil { energy.str() != "$before" }
        // Energy rises by exactly energy_gift and the server agrees.
        assertEquals(before + server.settings()["energy_gift"].asInt, energy.str().toInt())
        assertEquals(energy.str().toInt(), serverUser()["cua_idiom_m"].asInt)
        // A new countdown is running again after the gift.
        assertTrue(countdown.str().matches(running))
    }

    @Test
    fun aRefusedRefillIsNotAskedForAgainAtOnce() {
        val main = startApp()
        val countdown = main.findViewById<TextView>(R.id.energyCountDownText)
        idleUntil { countdown.str().matches(Regex("5:00|4:[0-5][0-9]")) }
        // The value is in seconds: 300 is five minutes.
        MMKVHelper.lastReceiveEnergyTime -= 300 // the five minutes pass on the wall clock too
        withSetting(system(), "tili_send", "?") { // the server refuses the refill
            ShadowToast.reset()
            advance(Duration.ofMinutes(5))
            idleUntil { lastToast() == "参数错误" }
            // About half a second of real and scheduled time passes in 20 ms steps. Only one
            // "parameter error" toast may be shown in that time.
            repeat(25) { Thread.sleep(20); advance(Duration.ofMillis(20)) }
            assertEquals(1, ShadowToast.shownToastCount())
        }
    }

    @Test
    fun musicAndSoundsFollowTheSettingsSwitches() {
        var player: ShadowMediaPlayer? = null
        // Captures the shadow of the MediaPlayer the app creates, so its state can be checked.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val main = startApp()
        idleUntil { player?.state == State.STARTED }
        main.findViewById<View>(R.id.settingImage).tap()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val music = settings.findViewById<View>(R.id.backgroundMusicSwitch)
        val sound = settings.findViewById<View>(R.id.gameSoundSwitch)
        music.tap()
        sound.tap()
        assertEquals(State.PAUSED, player!!.state)
        // Clears the played-sound records so only taps from here on count.
        val sounds = shadowOf(SoundPoolHelper.soundPool).apply { clearPlayed() }
        main.findViewById<View>(R.id.voucherBankImage).tap()
        // With game sounds off, opening the voucher bank plays no open_dialog sound.
        assertFalse(sounds.wasResourcePlayed(R.raw.open_dialog))

        music.tap()
        sound.tap()
        idleUntil { player!!.state == State.STARTED }
        main.findViewById<View>(R.id.voucherBankImage).tap()
        // With both switches back on, the same tap plays the sound.
        assertTrue(sounds.wasResourcePlayed(R.raw.open_dialog))
    }

    @Test
    fun aSecondBackPressWithinTwoSecondsLeaves() {
        val main = startApp()
        main.onBackPressedDispatcher.onBackPressed()
        // The first press only shows the "press again to exit" toast.
        assertEquals("再按一次退出程序", lastToast())
        assertFalse(main.isFinishing)
        // Sleeping past two seconds makes the next press count as a first press again.
        Thread.sleep(2100) // the window is on the real clock
        ShadowToast.reset()
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出程序", lastToast())
        assertFalse(main.isFinishing)
        // This press comes within two seconds of the previous one, so the activity finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
