/*
 * Looks up system services by name and returns them typed. The result is null when the service is
 * missing or of another type, so callers must handle its absence.
 */
package com.tt.chmh.kt

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager

/** 系统服务，取不到时为 null */
val Context.telephonyManager: TelephonyManager?
    get() = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

/**
 * NetworkObserver relies on this being null to pick its fallback observer.
 */
val Context.connectivityManager: ConnectivityManager?
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

val Context.accessibilityManager: AccessibilityManager?
    get() = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

/**
 * The same lookup as the properties above, written as functions that take the context.
 */
fun getActivityManager(context: Context): ActivityManager? =
    context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

fun getClipboardManager(context: Context): ClipboardManager? =
    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
