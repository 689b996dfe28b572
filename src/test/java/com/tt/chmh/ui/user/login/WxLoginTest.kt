package com.tt.chmh.ui.user.login

import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.kt.lastClickTime
import com.tt.chmh.ui.user.setting.SettingActivity
import com.tt.chmh.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class WxLoginTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun newDeviceWithWeChat() {
        lastClickTime = 0
        // a device of its own (the server knows users by device), with the WeChat app installed, signed as the SDK expects
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(cert)) })
    }

    private fun openSettings(): SettingActivity {
        val main = startApp()
        main.findViewById<View>(R.id.settingImage).click()
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun tap(v: View) { Thread.sleep(600); v.click() }

    /** The WeChat app answering: the SDK's message channel, sent from the com.tencent.mm package to this app's WXEntryActivity. */
    private fun weChatAnswers(resp: BaseResp) {
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** The user as the server holds it (null once it is gone). */
    private fun serverUser(token: String): JsonObject? {
        val http = URL(server.url() + "/api/user/info").openConnection().apply { doOutput = true }
        http.getOutputStream().use { it.write("token=$token".toByteArray()) }
        return JsonParser.parseString(http.getInputStream().reader().readText()).asJsonObject.get("data").takeIf { it.isJsonObject }?.asJsonObject
    }

    private fun logInWithWeChat(settings: SettingActivity, answer: Boolean = true): WxLoginDialogFragment {
        tap(settings.findViewById(R.id.wxAuthText))
        val dialog = dialog(settings, " wxLogin") as WxLoginDialogFragment
        dialog.requireView().findViewById<CheckBox>(R.id.loginCheckBox).click()
        tap(dialog.requireView().findViewById(R.id.wxLoginImage))
        val request = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", request.component!!.packageName)
        assertEquals("snsapi_userinfo", SendAuth.Req(request.extras).scope)
        if (answer) weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c0de" })
        return dialog
    }

    @Test
    fun weChatLoginBindsTheAccountAndShowsIt() {
        val settings = openSettings()
        val nickname = settings.findViewById<TextView>(R.id.nicknameText)
        idleUntil { nickname.str() == "未登录" }
        // without the agreement ticked nothing goes to WeChat
        tap(settings.findViewById(R.id.wxAuthText))
        tap((dialog(settings, " wxLogin") as WxLoginDialogFragment).requireView().findViewById(R.id.wxLoginImage))
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", lastToast())
        assertNull(shadowOf(app).peekNextStartedActivity())
        dialog(settings, " wxLogin")!!.dismiss()
        // the person refuses in WeChat: still a guest
        logInWithWeChat(settings, answer = false)
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        assertEquals("拒绝授权", lastToast())
        assertEquals(0, serverUser(MMKVHelper.token)!!.get("u_wxlogin").asInt)
        dialog(settings, " wxLogin")!!.dismiss()
        // then agrees
        logInWithWeChat(settings)
        idleUntil { nickname.str() == "微信用户" }
        assertEquals(1, serverUser(MMKVHelper.token)!!.get("u_wxlogin").asInt)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.wxAuthText).visibility)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.logoutText).visibility)
        assertNull(dialog(settings, " wxLogin"))
    }

    @Test
    fun logoutReturnsToTheGuest() {
        val settings = openSettings()
        val nickname = settings.findViewById<TextView>(R.id.nicknameText)
        logInWithWeChat(settings)
        idleUntil { nickname.str() == "微信用户" }
        tap(settings.findViewById(R.id.logoutText))
        idleUntil { nickname.str() == "未登录" }
        assertEquals(0, serverUser(MMKVHelper.token)!!.get("u_wxlogin").asInt)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.wxAuthText).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.logoutText).visibility)
    }
}
