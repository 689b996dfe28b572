/*
 * Covers the splash screen's first-run flow. The userGuide dialog offers agreement and privacy
 * links, refusal and acceptance, followed by the READ_PHONE_STATE request with an explanation and
 * a settings offer. guide fetches the dialog's view, and nextScreen waits for the next started
 * activity, pops it and returns its class name. In the permission test, deny pops the prompt's
 * intent, sets whether the system would show a rationale, and feeds a denial back to the splash
 * activity. askAgain false stands for a denial for good.
 */
package com.tt.chmh.ui.splash

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.WebViewActivity
import com.tt.chmh.data.http.HttpConstant
import com.tt.chmh.ui.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first start: the user agreement and privacy dialog, then the phone-state permission. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest : AppTest() {

    private val phone = Manifest.permission.READ_PHONE_STATE

    /**
     * The !! throws when the userGuide dialog is absent, so every call also checks that it is
     * showing.
     */
    private fun guide(splash: SplashActivity) = dialog(splash, "userGuide")!!.requireView()

    private fun nextScreen(splash: SplashActivity): String? {
        // Waits rather than reading at once, since the next screen may start only after pending
        // work runs.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun agreementLinksOpenTheirPagesRefusingClosesAcceptingGoesOn() {
        // The permission is granted up front, so this test is only about the agreement dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(phone)
        val refused = launch(SplashActivity::class.java)
        guide(refused).findViewById<View>(R.id.rejectAndExitText).click()
        assertTrue(refused.isFinishing)
        // Refusing leaves readUserGuide false, which is why the next launch shows the dialog
        // again.
        assertFalse(MMKVHelper.readUserGuide)

        // the next start asks again
        val splash = launch(SplashActivity::class.java)
        val links = guide(splash).findViewById<TextView>(R.id.userAgreementAndPrivacyPolicyText)
        // The clickable spans are taken in text order: index 0 is the agreement link, index 1 the
        // privacy link. Each must open WebViewActivity with its url extra.
        val spans = (links.text as Spanned).getSpans(0, links.length(), ClickableSpan::class.java)
        listOf(HttpConstant.getAgreementUrl(), HttpConstant.getPrivacyPolicyUrl()).forEachIndexed { i, url ->
            spans[i].onClick(links)
            val page = shadowOf(splash).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component?.className)
            assertEquals(url, page.getStringExtra("url"))
        }
        guide(splash).findViewById<View>(R.id.agreeAndContinueText).click()
        // Accepting stores readUserGuide, and with the permission already granted the splash moves
        // on to MainActivity.
        assertTrue(MMKVHelper.readUserGuide)
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
    }

    @Test
    fun phonePermissionIsAskedExplainedAndADenialForGoodOffersTheSettings() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        fun deny(splash: SplashActivity, askAgain: Boolean) {
            shadowOf(splash).nextStartedActivity // the system's permission prompt
            val request = shadowOf(splash).lastRequestedPermission
            assertArrayEquals(arrayOf(phone), request.requestedPermissions)
            // True means the system would still show a rationale; false means the user chose not
            // to be asked again.
            packages.setShouldShowRequestPermissionRationale(phone, askAgain)
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            // The condition holds at once, so this only runs pending work after the result.
            idleUntil { true }
        }
        // first start: asked straight away; a plain denial lets the app go on without it
        val first = launch(SplashActivity::class.java)
        guide(first).findViewById<View>(R.id.agreeAndContinueText).click()
        // On the very first start, the permission is requested with no explanation dialog.
        assertNull(dialog(first, "permissionExplain"))
        deny(first, askAgain = true)
        assertEquals(MainActivity::class.java.name, nextScreen(first))

        // next start: explained, then asked; denied for good, it offers the app's settings page
        val splash = launch(SplashActivity::class.java)
        // On the next start, the explanation dialog is open before the request.
        assertNotNull(dialog(splash, "permissionExplain"))
        deny(splash, askAgain = false)
        assertNull(dialog(splash, "permissionExplain"))
        val notice = dialog(splash, "permissionNotice")!!.requireView()
        // The notice is titled "enable device permission", and its confirm button reads "go
        // enable".
        assertEquals("开启设备权限", notice.findViewById<TextView>(R.id.titleText).str())
        notice.findViewById<TextView>(R.id.confirmText).apply { assertEquals("去开启", str()) }.click()
        val settings = shadowOf(splash).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent opens this app's details page through a package: URI.
        assertEquals("package:" + splash.packageName, settings.dataString)
    }
}
