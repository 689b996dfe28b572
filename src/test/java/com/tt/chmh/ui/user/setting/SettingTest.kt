/*
 * Robolectric tests cover the settings screen and the pages it opens: a guest's account display,
 * the update check, the saved sound switches with their events, the policy, agreement and help web
 * pages, and the about screen. started() pops each started intent in turn, so every call must
 * follow the tap that started that activity. The web tests reach the page's WebView through web()
 * and feed it a file request built from photoInput. They play the permission and activity-result
 * round trips by hand, idling the main looper wherever the app posts work.
 */
package com.tt.chmh.ui.user.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.JsonObject
import com.quarevo.modular.eventbus.generated.events.EventDefineOfSettingEvents
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.WebViewActivity
import com.tt.chmh.data.http.HttpConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingTest : AppTest() {

    /**
     * nextStartedActivity removes the intent it returns, so the next call gets the following
     * start, or null.
     */
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * Assumes the WebView is the first child of webViewLayout. Otherwise the cast throws.
     */
    private fun web(page: WebViewActivity) = page.findViewById<ViewGroup>(R.id.webViewLayout).getChildAt(0) as WebView

    /** The page's <input type=file> asking for a photo. */
    private val photoInput = object : WebChromeClient.FileChooserParams() {
        // Allows several files, images only, with capture off. createIntent gives an empty Intent.
        override fun getMode() = MODE_OPEN_MULTIPLE
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent()
    }

    @Test
    fun accountShowsTheServersUserAsGuest() {
        val settings = openSettings()
        val id = settings.findViewById<TextView>(R.id.userIdText)
        // The ID is filled in after the user loads, so the test waits for any text before
        // comparing it with the stored user's u_code.
        idleUntil { id.text.isNotEmpty() }
        assertEquals("ID:" + MMKVHelper.userInfo!!.u_code, id.str())
        // As a guest, the nickname reads 未登录, a default avatar is still set, the WeChat row offers
        // login, and logout is hidden.
        assertEquals("未登录", settings.findViewById<TextView>(R.id.nicknameText).str())
        assertNotNull(settings.findViewById<ImageView>(R.id.userAvatarImage).drawable)
        assertEquals("微信登录", settings.findViewById<TextView>(R.id.wxAuthText).str())
        assertEquals(View.GONE, settings.findViewById<View>(R.id.logoutText).visibility)
    }

    @Test
    fun checkForUpdatesSaysLatestOrOffersTheUpgrade() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.checkUpdateLayout).tap()
        // With the settings unchanged, the check reports the installed build as the latest.
        idleUntil { lastToast() == "当前已是最新版本" }
        val version = server.settings().getAsJsonObject("version")
        // A deep copy is taken before the edits because version is the live settings object.
        val saved = version.deepCopy()
        try {
            // A code of 999, above the installed build, with a nonzero weight must bring up the
            // upgrade dialog.
            version.addProperty("av_code", 999); version.addProperty("av_weight", 1); version.addProperty("av_version", "9.9.9")
            settings.findViewById<View>(R.id.checkUpdateLayout).tap()
            idleUntil { dialog(settings, "upgrade") != null }
        } finally {
            // Each saved entry is written back over the edited object, which restores the three
            // changed fields.
            saved.entrySet().forEach { version.add(it.key, it.value) }
        }
    }

    @Test
    fun soundSwitchesPersistAndTellTheGame() {
        val settings = openSettings()
        var soundEvents = 0
        var musicEvents = 0
        // These observers are bound to the settings activity's lifecycle and count each event
        // posted.
        EventDefineOfSettingEvents.switchGameSound().observe(settings) { soundEvents++ }
        EventDefineOfSettingEvents.switchBackgroundMusic().observe(settings) { musicEvents++ }
        val sound = settings.findViewById<SwitchCompat>(R.id.gameSoundSwitch)
        val music = settings.findViewById<SwitchCompat>(R.id.backgroundMusicSwitch)
        assertTrue(sound.isChecked && music.isChecked)
        // One click on each switch turns both off, saves false to MMKV and posts one event per
        // switch, so the counts become (1, 1).
        sound.click(); music.click()
        assertFalse(MMKVHelper.switchGameSound || MMKVHelper.switchBackgroundMusic)
        assertEquals(1 to 1, soundEvents to musicEvents)
        // A fresh SettingActivity reads the saved state, so both of its switches open unchecked.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertFalse(again.findViewById<SwitchCompat>(R.id.gameSoundSwitch).isChecked)
        assertFalse(again.findViewById<SwitchCompat>(R.id.backgroundMusicSwitch).isChecked)
        // Clicking music again on the first screen saves true and posts only a music event, so the
        // counts become (1, 2).
        music.click()
        assertTrue(MMKVHelper.switchBackgroundMusic)
        assertEquals(1 to 2, soundEvents to musicEvents)
    }

    @Test
    fun policyAgreementAndHelpPagesOpenAndAPhotoIsTakenForTheirUpload() {
        val settings = openSettings()
        // Each row's tap starts a page whose url extra is checked against HttpConstant. The
        // intents are kept in row order, so pages.last() is the help page.
        val pages = listOf(
            R.id.privacyPolicyLayout to HttpConstant.getPrivacyPolicyUrl(),
            R.id.userAgreementLayout to HttpConstant.getAgreementUrl(),
            R.id.helpCenterLayout to HttpConstant.getHelpUrl(1),
        ).map { (id, url) ->
            settings.findViewById<View>(id).tap()
            started(settings).also { assertEquals(url, it.getStringExtra("url")) }
        }
        // The kept help intent builds a real WebViewActivity, which loads its url into the
        // WebView.
        val help = Robolectric.buildActivity(WebViewActivity::class.java, pages.last()).setup().get()
        val web = web(help)
        assertEquals(HttpConstant.getHelpUrl(1), shadowOf(web).lastLoadedUrl)
        // the page's <input type=file> asks for a photo; the person has granted storage, grants the camera, takes one
        val app = RuntimeEnvironment.getApplication()
        // Storage is granted up front, so the only runtime request left is the camera.
        shadowOf(app).grantPermissions(help.storagePermission)
        var uploaded: Array<Uri>? = null
        // The chooser callback stores what the page gets back. Idling the looper lets the
        // selectPhoto sheet appear.
        shadowOf(web).webChromeClient.onShowFileChooser(web, { uploaded = it }, photoInput)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = dialog(help, "selectPhoto")!!
        sheet.requireView().findViewById<View>(R.id.takeText).click()
        // Choosing to take a photo first shows the permissionExplain notice inside the sheet and
        // requests exactly one permission, the camera.
        assertNotNull(sheet.childFragmentManager.findFragmentByTag("permissionExplain"))
        val ask = shadowOf(help).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric does not answer permission requests by itself, so the test sets the grant
        // and hands the result to the activity by hand.
        help.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        val camera = started(help)
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.action)
        // The camera returns a 40×30 bitmap in the data extra. The test then waits until the page
        // receives exactly one Uri.
        shadowOf(help).receiveResult(camera, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        idleUntil { uploaded != null }
        assertEquals(1, uploaded!!.size)
    }

    @Test
    fun aPageLinkLoadsOnceAndEveryPhotoRequestIsAnswered() {
        // The controller is kept so the activity can be recreated later.
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("url", HttpConstant.getHelpUrl(1))).setup()
        var help = screen.get()
        // a tapped link is loaded once, by the app, and the WebView is told it is handled
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://help.example/faq")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the app took over the navigation, and the WebView's last loaded url shows
        // that the app loaded the link itself.
        assertTrue(shadowOf(web(help)).webViewClient.shouldOverrideUrlLoading(web(help), link))
        assertEquals("https://help.example/faq", shadowOf(web(help)).lastLoadedUrl)

        // the page asks for a photo: whatever happens, it is answered, so that it can ask again
        var answers = 0
        // Every answer must be null and is counted. web(help) reads the current help, so after
        // recreation the new WebView is used.
        fun askForAPhoto() = shadowOf(web(help)).webChromeClient.onShowFileChooser(web(help), { assertNull(it); answers++ }, photoInput)
        // Denies the most recent permission request and idles so that the app's handling of the
        // refusal runs.
        fun refuseStorage() {
            val ask = shadowOf(help).lastRequestedPermission
            help.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            shadowOf(Looper.getMainLooper()).idle()
        }
        askForAPhoto()
        refuseStorage()
        // the screen is recreated (a rotation) under the refusal's notice: the restored notice closes
        help = screen.recreate().get()
        assertNull(dialog(help, "permissionNotice"))
        askForAPhoto()
        refuseStorage()
        // Cancelling the second notice answers the page. The count must then be exactly 1, so a
        // doubled or lost answer across the recreation fails here.
        dialog(help, "permissionNotice")!!.requireView().findViewById<View>(R.id.cancelText).click()
        assertEquals(1, answers)
        // storage granted, the picked file cannot be read
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(help.storagePermission)
        askForAPhoto()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(help, "selectPhoto")!!.requireView().findViewById<View>(R.id.pickText).click()
        // The picker returns a Uri for a file in cacheDir that does not exist. Reading it fails,
        // yet the page must still get its null answer, which brings the count to 2.
        shadowOf(help).receiveResult(started(help), Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(help.cacheDir, "gone.jpg"))))
        idleUntil { answers == 2 }
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensTheGroupAndTheTerms() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.aboutUsLayout).tap()
        // The about screen is built from the intent that the tap started.
        val about = Robolectric.buildActivity(ContactUsActivity::class.java, started(settings)).setup().get()
        // The version line is the app name followed by " v1.0.0".
        assertEquals(about.getString(R.string.app_name) + " v1.0.0", about.findViewById<TextView>(R.id.versionNameText).str())
        // withSetting swaps in a different link for the first QQ group during the block. The tap
        // opens that link and records in MMKVHelper that the group was joined.
        withSetting(server.settings().getAsJsonArray("qq_groups")[0] as JsonObject, "aqg_url", "https://qun.example/join?k=1") {
            about.findViewById<View>(R.id.joinQqGroupLayout).tap()
            idleUntil { shadowOf(about).peekNextStartedActivity() != null }
            assertEquals(Uri.parse("https://qun.example/join?k=1"), started(about).data)
            assertTrue(MMKVHelper.isJoinQQGroup)
        }
        // The agreement and privacy links each start a page with the matching url extra.
        about.findViewById<View>(R.id.userAgreementText).tap()
        assertEquals(HttpConstant.getAgreementUrl(), started(about).getStringExtra("url"))
        about.findViewById<View>(R.id.privacyPolicyText).tap()
        assertEquals(HttpConstant.getPrivacyPolicyUrl(), started(about).getStringExtra("url"))
    }
}
