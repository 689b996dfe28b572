package com.tt.chmh.ui.user.info

import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.kt.lastClickTime
import com.tt.chmh.ui.user.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LogoffTest : AppTest() {

    @Test
    fun typedCommandDeletesTheAccount() {
        lastClickTime = 0
        // a device of its own: its account is the one deleted
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        val main = startApp()
        main.findViewById<View>(R.id.settingImage).click()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val token = MMKVHelper.token
        Thread.sleep(600)
        settings.findViewById<View>(R.id.logoffLayout).click()
        idleUntil { dialog(settings, "logoff") != null }
        val view = dialog(settings, "logoff")!!.requireView()
        val command = Regex("请输入“(.+)”后点击确定").find(view.findViewById<TextView>(R.id.logoffCommandText).str())!!.groupValues[1]
        view.findViewById<View>(R.id.confirmText).click()
        assertEquals("请输入注销口令", lastToast())
        view.findViewById<EditText>(R.id.logoffCommandEdit).setText(" $command ")
        view.findViewById<View>(R.id.confirmText).click()
        idleUntil { lastToast() == "已注销账号" }
        assertTrue(settings.isFinishing)
        assertEquals("", MMKVHelper.token)
        // the server has forgotten the user: its token no longer opens anything
        val http = URL(server.url() + "/api/user/info").openConnection().apply { doOutput = true }
        http.getOutputStream().use { it.write("token=$token".toByteArray()) }
        assertEquals(4, JsonParser.parseString(http.getInputStream().reader().readText()).asJsonObject.get("info").asInt)
    }
}
