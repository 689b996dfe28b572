/*
 * Tests account deletion from settings. The logoff dialog shows a command inside its prompt, and
 * that command has to be typed back. Confirming with an empty field only gives a toast. Typing the
 * command surrounded by spaces is accepted, finishes settings, clears the local token and removes
 * the user on the server.
 */
package com.tt.chmh.ui.user.info

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoffTest : AppTest() {

    @Test
    fun typedCommandDeletesTheAccount() {
        val settings = openSettings()
        val token = MMKVHelper.token
        settings.findViewById<View>(R.id.logoffLayout).tap()
        idleUntil { dialog(settings, "logoff") != null }
        val view = dialog(settings, "logoff")!!.requireView()
        // The command is taken from the prompt's own text, between the quotes, so the test does
        // not depend on its value.
        val command = Regex("请输入“(.+)”后点击确定").find(view.findViewById<TextView>(R.id.logoffCommandText).str())!!.groupValues[1]
        view.findViewById<View>(R.id.confirmText).click()
        assertEquals("请输入注销口令", lastToast())
        // The surrounding spaces check that input is trimmed before it is compared.
        view.findViewById<EditText>(R.id.logoffCommandEdit).setText(" $command ")
        view.findViewById<View>(R.id.confirmText).click()
        idleUntil { lastToast() == "已注销账号" }
        assertTrue(settings.isFinishing)
        assertEquals("", MMKVHelper.token)
        // the server has forgotten the user: its token no longer opens anything
        assertEquals(4, serverAnswer(token).get("info").asInt)
    }
}
