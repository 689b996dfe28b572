// Stand-in (replacement) for the Longan library (com.dylanc.longan): the application, activity,
// toast and digest helpers the app calls, written from the app's callers.
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.security.MessageDigest

private val activities = mutableListOf<Activity>()
private var trackedApplication: Application? = null

/** The running Application; the first use registers the activity tracker finishAllActivities needs. */
val application: Application
    get() = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application)
        .also { if (it !== trackedApplication) { trackedApplication = it; it.registerActivityLifecycleCallbacks(ActivityTracker) } }

private object ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities += activity }
    override fun onActivityDestroyed(activity: Activity) { activities -= activity }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/**
 * Activities created before application was first read are missed here, while Longan tracks
 * activities from app start.
 */
fun finishAllActivities(): Boolean = activities.toList().onEach { it.finish() }.isNotEmpty()

fun Fragment.toast(message: CharSequence?): Toast =
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).apply { show() }

/** Lower-case hex MD5 of the UTF-8 bytes. */
fun String.encryptMD5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }
