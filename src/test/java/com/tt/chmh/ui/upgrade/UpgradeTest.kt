/*
 * Tests the upgrade dialog that the splash shows after the device login when the server's
 * "version" setting offers a build with av_code 999. withVersion swaps a modified copy of that
 * setting in for the length of a block. upgradeDialog drives a fresh launch up to the dialog. The
 * forced case downloads from a loopback HttpServer that sends half the file and then blocks on a
 * latch, so the 50% state can be checked before the download ends. The recommended case is
 * cancelled and must not be offered again on a second launch.
 */
package com.tt.chmh.ui.upgrade

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.ui.main.MainActivity
import com.tt.chmh.ui.splash.SplashActivity
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The upgrade check at start: the server's "version" setting offers a newer build. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest : AppTest() {

    /**
     * weight is the av_weight: 2 is used for the forced upgrade and 1 for the one that can be put
     * off. apkUrl becomes av_local, the address the APK is downloaded from.
     */
    private fun withVersion(weight: Int, apkUrl: String = "", block: () -> Unit) {
        val settings = server.settings()
        val saved = settings.getAsJsonObject("version")
        // The copy is edited, so `saved` keeps the original values for the restore.
        settings.add("version", saved.deepCopy().apply {
            addProperty("av_code", 999)
            addProperty("av_version", "2.0.0")
            addProperty("av_weight", weight)
            addProperty("av_local", apkUrl)
        })
        // The saved object goes back even when block throws, so later tests see the normal
        // version.
        try { block() } finally { settings.add("version", saved) }
    }

    /** The launcher, the agreement, the device login, then the upgrade dialog. */
    private fun upgradeDialog(): Pair<SplashActivity, View> {
        // The permission is granted before launch, as in the login test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val splash = launch(SplashActivity::class.java)
        // Accepting the guide starts the login, and the upgrade check follows it.
        dialog(splash, "userGuide")!!.requireView().findViewById<View>(R.id.agreeAndContinueText).click()
        idleUntil { dialog(splash, "upgrade") != null }
        return splash to dialog(splash, "upgrade")!!.requireView()
    }

    @Test
    fun forcedUpgradeDownloadsTheApkWithProgressAndInstallsIt() {
        // The bytes are 200,000 long and differ from one position to the next, so
        // assertArrayEquals also checks that they arrive in order.
        val apk = ByteArray(200_000) { it.toByte() }
        val secondHalf = CountDownLatch(1)
        val files = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/app.apk") { ex ->
                ex.sendResponseHeaders(200, apk.size.toLong())
                ex.responseBody.use {
                    // 100,000 of 200,000 bytes is half the file. The flush pushes them to the app
                    // before the handler blocks.
                    it.write(apk, 0, apk.size / 2)
                    it.flush()
                    // The handler thread waits here until the test releases the second half.
                    secondHalf.await()
                    it.write(apk, apk.size / 2, apk.size / 2)
                }
            }
            start()
        }
        try {
            withVersion(2, "http://${files.address.address.hostAddress}:${files.address.port}/app.apk") {
                val (splash, upgrade) = upgradeDialog()
                assertEquals("V2.0.0", upgrade.findViewById<TextView>(R.id.versionNameText).str())
                assertEquals("修复已知问题\n", upgrade.findViewById<TextView>(R.id.upgradeContentText).str())
                // A forced upgrade (weight 2) hides the cancel option.
                assertEquals(View.GONE, upgrade.findViewById<View>(R.id.cancelText).visibility)

                upgrade.findViewById<View>(R.id.upgradeText).click()
                val percent = upgrade.findViewById<TextView>(R.id.upgradeProgressText)
                // 100,000 / 200,000 gives "50%" in the text and 50 in the progress bar.
                idleUntil { percent.str() == "50%" }
                assertEquals(50, upgrade.findViewById<ProgressBar>(R.id.upgradeProgressBar).progress)
                assertEquals(View.VISIBLE, upgrade.findViewById<View>(R.id.upgradeProgressLayout).visibility)
                secondHalf.countDown()
                // Once the download ends, the app starts the installer by itself.
                idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
                assertEquals("100%", percent.str())
                assertEquals(View.VISIBLE, upgrade.findViewById<View>(R.id.installText).visibility)
                val install = shadowOf(splash).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, install.action)
                assertEquals("application/vnd.android.package-archive", install.type)
                // The file is saved in cacheDir as "htk_v" + version + ".apk" and handed to the
                // installer through the app's fileProvider authority.
                assertEquals("content://${splash.packageName}.fileProvider/cache/htk_v2.0.0.apk", install.dataString)
                assertArrayEquals(apk, File(splash.cacheDir, "htk_v2.0.0.apk").readBytes())

                // a moment later "安装" installs the downloaded file again; the app itself goes no further
                upgrade.findViewById<View>(R.id.installText).tap()
                assertEquals(install.data, shadowOf(splash).nextStartedActivity.data)
                assertNull(shadowOf(splash).nextStartedActivity)
            }
        } finally {
            // The latch is released again here, so a failure before the download ends does not
            // leave the handler blocked.
            secondHalf.countDown()
            files.stop(0)
        }
    }

    @Test
    fun recommendedUpgradeCanBePutOffAndIsNotOfferedAgainTheSameDay() = withVersion(1) {
        val (splash, upgrade) = upgradeDialog()
        // Cancelling a recommended upgrade lets the splash go on to MainActivity.
        upgrade.findViewById<View>(R.id.cancelText).click()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        val again = launch(SplashActivity::class.java)
        idleUntil { shadowOf(again).peekNextStartedActivity() != null }
        // On the second launch the splash goes straight to MainActivity without the dialog, which
        // shows that the put-off is remembered.
        assertNull(dialog(again, "upgrade"))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }
}
