package com.tt.chmh

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.core.content.FileProvider
import backend.StubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mmkv.MMKV
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.kt.lastClickTime
import com.tt.chmh.ui.main.MainActivity
import com.tt.chmh.ui.splash.SplashActivity
import com.tt.chmh.ui.user.setting.SettingActivity
import com.tt.chmh.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/**
 * Base of the tests that run the app: the replacement backend (stubs/backend), started once per
 * Robolectric sandbox, with the app's API host pointed at it; and ways to let the app work.
 */
abstract class AppTest {

    /**
     * One server per class loader, and Robolectric gives each sandbox its own, so tests that share
     * a sandbox share the server and its players. Port 0 takes any free port.
     */
    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
    }

    @After
    fun uninstall() {
        // MMKVHelper (an object) outlives each test's application: empty its stores, so that the
        // next test's application starts as a new install
        listOf(MMKVHelper.defaultMmkv, MMKVHelper.mmkv).forEach {
            // The stores are emptied through MMKV's private backing preferences, and commit()
            // rather than apply() finishes the clear before the next test starts.
            val prefs = MMKV::class.java.getDeclaredField("prefs").apply { isAccessible = true }
            (prefs.get(it) as SharedPreferences).edit().clear().commit()
        }
        // This also resets the in-memory session (token "", user id 0, no user info), which
        // clearing the stores alone does not.
        MMKVHelper.clearUserSession()
    }

    @Before
    fun pointAppAtServer() {
        // The first call to url() starts the server; this runs before any screen of the test is
        // built.
        System.setProperty("chmh.api.host", server.url())
        // the background music the main screen streams
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/music/bgm.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // a device always has one (Settings.System hands it on from Secure); Robolectric starts empty.
        // A new one each test: each test is a new player on the shared server
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        // a new process: no tap is throttled by the last test's, and FileProvider forgets the last
        // test's data folders
        lastClickTime = 0
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Runs the main looper, app time passing as the test waits, until [done] holds. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round moves the main looper's clock 10 ms, so app time keeps pace while
            // background threads, which run on the real clock, get the sleep below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            // The condition is checked before the deadline, so one that holds on the last round
            // still passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Lets [d] of app time pass (countdowns, delayed posts). */
    fun advance(d: Duration) = ShadowLooper.idleMainLooper(d.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)

    /** The main screen [startApp] reached, to take it through its lifecycle. */
    lateinit var mainScreen: ActivityController<MainActivity>

    /** From the launcher through the agreement and the device login to the main screen. */
    fun startApp(): MainActivity {
        // The permission is granted up front so the splash never prompts; startApp has no step for
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val splash = launch(SplashActivity::class.java)
        // The agreement dialog shows because the previous test's uninstall() left no record of it
        // being read.
        dialog(splash, "userGuide")!!.requireView().findViewById<View>(R.id.agreeAndContinueText).click()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Built from the intent the splash started, so the main screen gets the same extras the
        // app sent.
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        return mainScreen.get()
    }

    /** The main screen, then its settings entry. */
    fun openSettings(): SettingActivity {
        val main = startApp()
        main.findViewById<View>(R.id.settingImage).click()
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * This returns the dialog added last; a null tag matches any dialog.
     */
    fun dialog(activity: FragmentActivity, tag: String? = null): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .lastOrNull { tag == null || it.tag == tag }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * The idle runs the work the click posted, so assertions see its result.
     */
    fun View.click() { performClick(); shadowOf(Looper.getMainLooper()).idle() }

    fun TextView.str() = text.toString()

    /** A person's tap: past the app's 500 ms guard against double taps (on the real clock) since the last one. */
    fun View.tap() {
        // Example: the last tap at 1000 and now 1200 gives a sleep of 301 ms. When 501 ms have
        // already passed, maxOf keeps the sleep at 0.
        Thread.sleep(maxOf(0L, lastClickTime + 501 - System.currentTimeMillis()))
        click()
    }

    /** The server's answer on the user holding [token]: its info, and as data the player as the server holds it. */
    fun serverAnswer(token: String = MMKVHelper.token): JsonObject = (URL(server.url() + "/api/user/info").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        // The token goes form-encoded in the POST body.
        outputStream.use { it.write("token=$token".toByteArray()) }
        inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** The player as the server holds it. */
    fun serverUser(): JsonObject = serverAnswer()["data"].asJsonObject

    /** Runs [block] with the server's setting [key] of [settings] at [value]. */
    fun withSetting(settings: JsonObject, key: String, value: String, block: () -> Unit) {
        // This changes the shared settings object in place.
        val old = settings[key]
        settings.addProperty(key, value)
        try {
            block()
        } finally {
            // The old value is put back in finally, so a failing block leaves the setting as the
            // next test expects.
            settings.add(key, old)
        }
    }

    /** The WeChat app on the device, signed as the WeChat SDK expects. */
    fun installWeChat() {
        // The SDK's own expected signature is read, so the installed package passes the SDK's
        // check.
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(cert)) })
    }

    /** The WeChat app answering: the SDK's message channel, sent from the com.tencent.mm package to this app's WXEntryActivity. */
    fun weChatAnswers(resp: BaseResp) {
        val app = RuntimeEnvironment.getApplication()
        // The context reports WeChat's package name, so the message is sent as from WeChat.
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // send() only starts an activity; WXEntryActivity is built from that intent to handle the
        // answer.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }
}
