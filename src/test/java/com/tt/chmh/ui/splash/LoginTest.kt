/*
 * Robolectric tests of the device login that the splash screen runs, checked against the test
 * server `server` that AppTest provides. A first start must store the user, token and system
 * config in MMKVHelper, and the same device must map to the same user again. The refused-login
 * test places a loopback HttpServer in front of `server`. That server answers only the login path
 * itself and relays every other path through `post`, so the rest of the app sees the usual
 * answers. The app is pointed at it through the chmh.api.host property, and the finally block
 * points it back.
 */
package com.tt.chmh.ui.splash

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.state.RequestState
import com.tt.chmh.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device login at every start, its failure, and the way back when the session has expired. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * Setting doOutput makes HttpURLConnection send `form` as the body of a POST to host + path,
     * and the whole answer body is returned. The front server relays its requests this way. An
     * error status from `server` would throw from inputStream rather than return a body.
     */
    private fun post(host: String, path: String, form: ByteArray): ByteArray =
        (URL(host + path).openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.use { it.write(form) }
            inputStream.use { it.readBytes() }
        }

    /** Starts the splash again (the guide already accepted) and waits for the screen it opens. */
    private fun restart(intent: Intent? = null): Intent {
        // setup() runs the splash through create, start and resume. Passing an intent lets the
        // expired-session test replay the exact intent that main started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash starts its next screen only after its asynchronous login. peek waits without
        // consuming, so nextStartedActivity below still returns that intent.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun deviceLoginStoresTheUserTheServerKnowsAndFindsItAgainForTheSameDevice() {
        startApp()
        // startApp must have completed a login, or userInfo is null and !! throws.
        val user = MMKVHelper.userInfo!!
        assertEquals(user.u_id, MMKVHelper.userId)
        assertEquals(user.token, MMKVHelper.token)
        // The appid in the server's "system" settings has to reach the stored systemConfig, which
        // shows that the config is saved along with the login.
        assertEquals(server.settings().getAsJsonObject("system")["appid"].asString, MMKVHelper.systemConfig!!.appid)
        // Here serverAnswer reports info 1 for the stored token, and its data names the same u_id
        // the app stored.
        val known = serverAnswer()
        assertEquals(1, known["info"].asInt)
        assertEquals(user.u_id, known.getAsJsonObject("data")["u_id"].asInt)

        // the next start without a session: the same device is the same user
        MMKVHelper.clearUserSession()
        // With the session cleared, the splash logs in again and opens MainActivity. The unchanged
        // userId below shows that the server matched the device rather than creating a new user.
        assertEquals(MainActivity::class.java.name, restart().component?.className)
        assertEquals(user.u_id, MMKVHelper.userId)

        // another device (a new install on another phone) gets a user of its own
        uninstall()
        // Clearing these preferences and setting a different ANDROID_ID together make this install
        // report a different device. The next login must then create a user with a new u_id.
        RuntimeEnvironment.getApplication().getSharedPreferences("smantifraud", 0).edit().clear().commit()
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0b6e2d9f41c8a735")
        startApp()
        assertNotEquals(user.u_id, MMKVHelper.userId)
        assertEquals(1, serverAnswer()["info"].asInt)
    }

    @Test
    fun refusedLoginShowsTheReasonTheQqGroupLinkAndClosesAfterTenSeconds() {
        // the server refuses this device's login; every other call reaches the replacement server
        val front = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // The login path gets a refusal with info 0 and a message. Every other path is relayed
            // unchanged. Each answer is sent with status 200 and its exact length.
            createContext("/") { ex ->
                val body = if (ex.requestURI.path == "/api/login/ishumei") """{"info":0,"msg":"设备异常，禁止登录","data":null}""".toByteArray()
                else post(server.url(), ex.requestURI.path, ex.requestBody.readBytes())
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        // This object is part of the server's live settings and is changed in place, so the
        // finally block resets aqg_url.
        val group = server.settings().getAsJsonArray("qq_groups")[0].asJsonObject
        try {
            // Port 0 gave the front server a free port, so the real address is read back from
            // front.address.
            System.setProperty("chmh.api.host", "http://${front.address.address.hostAddress}:${front.address.port}")
            group.addProperty("aqg_url", "https://group.example/join?id=1")
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            val screen = Robolectric.buildActivity(SplashActivity::class.java).setup()
            // Accepting the user guide is what lets the splash go on to the device login.
            dialog(screen.get(), "userGuide")!!.requireView().findViewById<View>(R.id.agreeAndContinueText).click()
            idleUntil { dialog(screen.get(), "loginError") != null }
            // a rotation recreates the screen: the restored copy of the dialog closes, the login opens it anew
            val splash = screen.recreate().get()
            // The test waits for a view, not just a fragment, because the new dialog only counts
            // once its layout exists.
            idleUntil { dialog(splash, "loginError")?.view != null }
            val error = dialog(splash, "loginError")!!.requireView()
            assertEquals("设备异常，禁止登录", error.findViewById<TextView>(R.id.loginErrorText).str())

            // After 4 of the 10 seconds the countdown reads 6, and the splash is still open.
            advance(Duration.ofSeconds(4))
            assertEquals("即将退出6", error.findViewById<TextView>(R.id.countDownText).str())
            assertFalse(splash.isFinishing)

            // The link is the aqg_url of the first QQ group. Tapping it also records
            // isJoinQQGroup.
            error.findViewById<View>(R.id.joinQqGroupLayout).click()
            idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
            val link = shadowOf(splash).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals("https://group.example/join?id=1", link.dataString)
            assertTrue(MMKVHelper.isJoinQQGroup)

            // 4 + 6 = 10 seconds in all, so the countdown has run out and the splash finishes.
            advance(Duration.ofSeconds(6))
            assertTrue(splash.isFinishing)
        } finally {
            // These resets run even when an assertion fails, so later tests see the normal
            // settings and host.
            group.addProperty("aqg_url", "")
            System.setProperty("chmh.api.host", server.url())
            front.stop(0)
        }
    }

    @Test
    fun expiredSessionClearsItAndLogsInAgainFromTheSplash() {
        val main = startApp()
        val user = MMKVHelper.userId
        // A RequestState carrying "message" is shown as a toast with its text.
        main.stateObserver.onChanged(RequestState("message", "网络开小差了"))
        assertEquals("网络开小差了", lastToast())

        // the server no longer knows the stored token: the next answer is refused with info 4
        MMKVHelper.token = "tk_forgotten"
        // A token the server does not know makes the next request, sent by tapping the first idiom
        // word, come back with info 4.
        val words = main.findViewById<RecyclerView>(R.id.idiomWordRecyclerView)
        idleUntil { words.childCount > 0 }
        words.getChildAt(0).findViewById<View>(R.id.idiomWordText).click()
        // The expired answer finishes main itself; the test waits for that.
        idleUntil { main.isFinishing }
        assertEquals("登录已过期,请重新登录", lastToast())
        assertEquals("", MMKVHelper.token)
        val splash = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) // the old screens go

        // Replaying the splash intent that main started logs in again from scratch. The server
        // recognises the device and returns the same user.
        assertEquals(MainActivity::class.java.name, restart(splash).component?.className)
        assertEquals(user, MMKVHelper.userId)
        assertEquals(1, serverAnswer()["info"].asInt)
    }
}
