package com.tt.chmh

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.StubServer
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Base of the tests that run the app: the replacement backend (stubs/backend), started once per
 * Robolectric sandbox, with the app's API host pointed at it; and ways to let the app work.
 */
abstract class AppTest {

    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
    }

    @Before
    fun pointAppAtServer() {
        System.setProperty("chmh.api.host", server.url())
        // a device always has one (Settings.System hands it on from Secure); Robolectric starts empty
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0d2e7b4a61")
    }

    /** Runs the main looper (and the network threads) until [done] holds. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Lets [d] of app time pass (countdowns, delayed posts). */
    fun advance(d: Duration) = ShadowLooper.idleMainLooper(d.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

    fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    fun dialog(activity: FragmentActivity, tag: String? = null): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .lastOrNull { tag == null || it.tag == tag }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun View.click() { performClick(); shadowOf(Looper.getMainLooper()).idle() }

    fun TextView.str() = text.toString()
}
