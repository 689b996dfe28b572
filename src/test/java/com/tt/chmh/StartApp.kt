/*
 * Drives the app from the splash screen to the main screen under Robolectric with native graphics.
 * At each stop it prints the visible texts and saves a PNG of the screen. start launches the
 * splash activity and reports it, then taps agree on the userGuide dialog. It grants any
 * permission the splash asked for, builds the main activity from the intent the splash started,
 * and waits for a question before reporting again. texts walks the view tree for the words, and
 * report draws the decor view into a bitmap written under target.
 */
package com.tt.chmh

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tt.chmh.ui.main.MainActivity
import com.tt.chmh.ui.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, Start): not a test, left out of `mvn test`. Runs the app from its
 * launcher against the replacement backend the way a person would, and reports the screen reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        println("backend: ${server.url()}")
        val splash = launch(SplashActivity::class.java)
        report(splash)
        // The button being tapped reads "agree and continue".
        println("tapping: 同意并继续")
        dialog(splash, "userGuide")!!.requireView().findViewById<View>(R.id.agreeAndContinueText).click()
        shadowOf(splash).lastRequestedPermission?.let { request ->
            println("allowing: ${request.requestedPermissions.joinToString()}")
            // Pops the intent that the permission request started, so the next intent read is the
            // one for the main screen.
            shadowOf(splash).nextStartedActivity // the system's permission screen
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            // Answers every requested name as granted, one result per name.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val question = main.findViewById<TextView>(R.id.idiomAnswerText)
        idleUntil { question.text.isNotEmpty() }
        report(main)
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView
        println("screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // Width and height are raised to at least 1 because createBitmap rejects zero, which a
        // view without a layout would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen-${activity.javaClass.simpleName}.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view and everything under it are skipped.
        !view.isShown -> emptyList()
        // Children are visited in index order, so the texts are printed in that order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
