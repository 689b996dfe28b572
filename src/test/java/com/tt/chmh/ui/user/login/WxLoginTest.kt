/*
 * Tests binding a WeChat login from settings, with WeChat marked as installed before each test.
 * logInWithWeChat opens the " wxLogin" dialog, ticks the agreement and taps the WeChat image. It
 * then checks that the request went to WeChat's package with scope snsapi_userinfo. Unless told
 * otherwise, it also feeds back a successful SendAuth response with a code. The server's u_wxlogin
 * flag and the settings views are then compared before and after binding and logging out.
 */
package com.tt.chmh.ui.user.login

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tt.chmh.AppTest
import com.tt.chmh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.tt.chmh.ui.user.setting.SettingActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WxLoginTest : AppTest() {
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun withWeChat() = installWeChat()

    private fun logInWithWeChat(settings: SettingActivity, answer: Boolean = true): WxLoginDialogFragment {
        settings.findViewById<View>(R.id.wxAuthText).tap()
        // The dialog is looked up by its tag, " wxLogin", leading space included.
        val dialog = dialog(settings, " wxLogin") as WxLoginDialogFragment
        dialog.requireView().findViewById<CheckBox>(R.id.loginCheckBox).click()
        dialog.requireView().findViewById<View>(R.id.wxLoginImage).tap()
        val request = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", request.component!!.packageName)
        // The request is rebuilt from the intent's extras to read its scope.
        assertEquals("snsapi_userinfo", SendAuth.Req(request.extras).scope)
        // With answer = false the caller sends its own response, as the refusal below does.
        if (answer) weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c0de" })
        return dialog
    }

    @Test
    fun weChatLoginBindsTheAccountAndShowsIt() {
        val settings = openSettings()
        val nickname = settings.findViewById<TextView>(R.id.nicknameText)
        idleUntil { nickname.str() == "未登录" }
        // without the agreement ticked nothing goes to WeChat
        settings.findViewById<View>(R.id.wxAuthText).tap()
        (dialog(settings, " wxLogin") as WxLoginDialogFragment).requireView().findViewById<View>(R.id.wxLoginImage).tap()
        // Without the ticked box only a toast appears, and no activity is started for WeChat.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", lastToast())
        assertNull(shadowOf(app).peekNextStartedActivity())
        dialog(settings, " wxLogin")!!.dismiss()
        // the person refuses in WeChat: still a guest
        logInWithWeChat(settings, answer = false)
        // A denied answer leaves the account a guest on the server (u_wxlogin 0).
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        assertEquals("拒绝授权", lastToast())
        assertEquals(0, serverUser().get("u_wxlogin").asInt)
        dialog(settings, " wxLogin")!!.dismiss()
        // then agrees
        logInWithWeChat(settings)
        // After a successful answer the nickname changes, the server sets u_wxlogin to 1, the bind
        // entry hides, logout shows and the dialog closes.
        idleUntil { nickname.str() == "微信用户" }
        assertEquals(1, serverUser().get("u_wxlogin").asInt)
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
        // Logging out clears u_wxlogin on the server and swaps the two entries back.
        settings.findViewById<View>(R.id.logoutText).tap()
        idleUntil { nickname.str() == "未登录" }
        assertEquals(0, serverUser().get("u_wxlogin").asInt)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.wxAuthText).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.logoutText).visibility)
    }
}
