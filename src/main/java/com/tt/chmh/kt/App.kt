/*
 * Gathers top-level extension helpers on Context, String, EditText and View: device and
 * environment checks, launching other apps, the browser, the installer and settings screens, regex
 * input checks, and small UI utilities. Most launch helpers catch ActivityNotFoundException, print
 * the stack trace and sometimes show a SmartToast instead of rethrowing. The only mutable state is
 * lastClickTime, which singleClick reads and writes without synchronization. telephonyManager,
 * connectivityManager and accessibilityManager are used as nullable Context properties, so each
 * caller handles their absence.
 */
package com.tt.chmh.kt

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spanned
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.webkit.URLUtil
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.coder.vincent.smart_toast.SmartToast

import java.util.UUID
import java.util.regex.Pattern

const val FROM_SCAN_SHORTCUT_UI = "LauncherUI.From.Scaner.Shortcut"

const val LAUNCHER_UI = "com.tencent.mm.ui.LauncherUI"

const val QQ_PACKAGE_NAME = "com.tencent.mobileqq"

const val WX_PACKAGE_NAME = "com.tencent.mm"

/** 上次点击时间，用于过滤过快点击 */
var lastClickTime: Long = 0L

/** Support-lib versions of R.layout, R.color etc */
fun Context.getCompatDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

fun Context.getCompatColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.isGranted(permission: String): Boolean = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Adding 0.5f before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5
 * = 28.
 */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Same rounding in reverse: 28px at density 2.75 gives about 10.18 + 0.5, which truncates to 10.
 */
fun Context.px2dp(px: Int): Int = (px / resources.displayMetrics.density + 0.5f).toInt()

val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int get() = resources.displayMetrics.heightPixels

/** 检测是否DEBUG模式 */
fun Context.isDebug(): Boolean {
    val info = this.applicationInfo
    // The infix `and` binds tighter than `!=`, so this tests the FLAG_DEBUGGABLE bit of flags
    // against zero.
    return (info != null) && (info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
}

/** 检测是否SIM卡可用 */
fun Context.isSimCard(): Boolean {
    val tm = telephonyManager
    // When telephonyManager is null, both sides compare null with a constant, so the result is
    // true.
    return (tm?.simState != TelephonyManager.SIM_STATE_ABSENT && tm?.simState != TelephonyManager.SIM_STATE_UNKNOWN)
}

/** 检测VPN */
fun Context.checkVPN(): Boolean {
    val connectivityManager = connectivityManager
    if (connectivityManager != null) {
        // Returns true on the first network whose capabilities include VPN transport, and false
        // when none do or the manager is null.
        val allNetworks = connectivityManager.allNetworks
        for (network in allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true
            }
        }
        return false
    }
    return false
}

/** 检测App是否安装 */
fun Context.checkAppInstall(packageName: String): Boolean {
    var appInstall = false
    if (packageName.isNotEmpty()) {
        try {
            // getPackageInfo throws when the package is absent; any exception yields false, and an
            // empty name skips the lookup and returns false.
            packageManager.getPackageInfo(packageName, 0)
            appInstall = true
        } catch (e: Exception) {
            appInstall = false
        }
    }
    return appInstall
}

///////////////////////////////////////////////////////////////////////////
// Apk管理
///////////////////////////////////////////////////////////////////////////

/** 跳转Launch Activity */
fun Context.startLaunchActivity(packageName: String) {
    try {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // Assigning flags replaces any flags already on the launch intent rather than adding
            // to them.
            intent.flags = ((Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** 安装APK */
fun Context.installApk(apkUri: Uri) {
    try {
        val installIntent = Intent(Intent.ACTION_VIEW)
        // Flags are assigned first, so the read-URI grant added afterwards on N and above is kept
        // alongside NEW_TASK.
        installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // 授予临时读取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        startActivity(installIntent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

///////////////////////////////////////////////////////////////////////////
// 打开各种圈子页面
///////////////////////////////////////////////////////////////////////////

/** 跳转微信Activity */
fun Context.startWXActivity() {
    try {
        // The explicit ComponentName targets LAUNCHER_UI in the WX package, so a missing app
        // surfaces as ActivityNotFoundException and reaches the toast.
        val launch = Intent("android.intent.action.MAIN")
        launch.addCategory("android.intent.category.LAUNCHER")
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launch.component = ComponentName(WX_PACKAGE_NAME, LAUNCHER_UI)
        startActivity(launch)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        toast("未安装微信客户端,请安装微信客户端后再进行操作。")
    }
}

/** 扫描头部二维码跳转微信 */
fun Context.startWXFromScanShortcutActivity() {
    try {
        val intent = Intent()
        intent.component = ComponentName(WX_PACKAGE_NAME, LAUNCHER_UI)
        // The boolean extra is keyed by FROM_SCAN_SHORTCUT_UI and sent to the same component with
        // ACTION_VIEW.
        intent.putExtra(FROM_SCAN_SHORTCUT_UI, true)
        intent.action = Intent.ACTION_VIEW
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        toast("未安装微信客户端,请安装微信客户端后再进行操作。")
    }
}

/** 跳转QQ Activity */
fun Context.startQQActivity() {
    try {
        val intent = packageManager.getLaunchIntentForPackage(QQ_PACKAGE_NAME)
        // A null launch intent, meaning no launchable activity for the package, shows the same
        // toast as the exception path.
        intent?.let { startActivity(it) } ?: toast("未安装QQ客户端,请安装QQ客户端后再进行操作。")
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        toast("未安装QQ客户端,请安装QQ客户端后再进行操作。")
    }
}

/** 打开浏览器 */
fun Context.startUrlActivity(url: String) {
    if (url.isEmpty()) return
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/** 跳转设置通知页面 */
fun Context.startNotificationSetting() {
    try {
        val intent = Intent()
        // O and above open the per-app notification screen with the package extra; older versions
        // use the app-details action with extras. If either is unresolved, the catch falls back to
        // app details with a package: URI, and an exception from that fallback reaches the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android 8.0引导
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else { // android 8.0以下
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

}

/////////////////////////////////////////////////////////////////////
//                          正则表达式判断
/////////////////////////////////////////////////////////////////////

/** 判断密码 */
fun EditText.isPassword(isMix: Boolean = false, minLength: Int = 6, maxLength: Int = 16): Boolean {
    // With isMix false, String.isPassword returns true, so only the length range decides; for
    // example, 5 characters fails the default 6..16.
    return text.toString().isPassword(isMix) && (text.length in minLength..maxLength)
}

/** 判断密码 */
fun String.isPassword(isMix: Boolean = false): Boolean {
    // The lookaheads reject all-digit and all-letter input, and only ASCII letters and digits are
    // allowed: "abc123" matches, "123456" does not.
    val pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]*$")
    return pattern.matcher(this).matches() || !isMix
}

/** 检测是网址 */
fun String.isHttpUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches() || URLUtil.isValidUrl(this)

/** 判断验证码 */
fun EditText.isVerify(): Boolean = text.toString().isVerify()

fun String.isVerify(): Boolean {
    // Accepts exactly 4 to 6 digits.
    val pattern = Pattern.compile("^\\d{4,6}$")
    return pattern.matcher(this).matches()
}

/** QQ号 */
fun EditText.isQQ(): Boolean = text.toString().isQQ()

fun String.isQQ(): Boolean {
    // A non-zero first digit followed by 4 to 11 digits allows 5 to 12 digits in total.
    val pattern = Pattern.compile("^[1-9][0-9]{4,11}$")
    return pattern.matcher(this).matches()
}

/** 微信号 */
fun EditText.isWXNumber(): Boolean = text.toString().isWXNumber()

fun String.isWXNumber(): Boolean {
    // A leading letter plus 5 to 19 letters, digits, hyphens or underscores gives 6 to 20
    // characters.
    val pattern = Pattern.compile("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$")
    return pattern.matcher(this).matches()
}

/** 身份证 */
fun String.isIdCard(): Boolean {
    // Because matches() must consume the whole input, this accepts 15 digits, or 17 digits
    // followed by a digit, X or x.
    val pattern = Pattern.compile("^\\d{15}|^\\d{17}([0-9]|X|x)$")
    return pattern.matcher(this).matches()
}

/** 获取IMEI */
fun Context.getImei(): String {
    return try {
        val tm = telephonyManager
        if (tm != null) {
            // O and above call getImei directly; older versions call getImei(int) by reflection
            // with slot 0. An empty result or any exception gives a fresh random UUID on each
            // call, and a null manager gives an empty string.
            val imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tm.imei
            } else {
                val method = tm.javaClass.getMethod("getImei", Integer.TYPE)
                method.invoke(tm, 0) as String
            }
            if (imei.isEmpty()) {
                UUID.randomUUID().toString()
            } else imei
        } else ""
    } catch (e: Exception) {
        e.printStackTrace()
        UUID.randomUUID().toString()
    }
}

/** 获取应用名称 */
val Context.appName: String
    @Throws(PackageManager.NameNotFoundException::class)
    get() {
        // The label is read through labelRes from the resources, and a missing package surfaces as
        // NameNotFoundException.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return resources.getString(packageInfo.applicationInfo.labelRes)
    }

/** 获取应用版本名称 */
val Context.versionName: String get() = packageManager.getPackageInfo(packageName, 0).versionName

/** 获取应用版本code */
val Context.versionCode: Long get() = packageManager.getPackageInfo(packageName, 0).let {
    // Before P, the int versionCode is widened to Long; from P on, longVersionCode is used.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) it.versionCode.toLong()
    else it.longVersionCode
}

/** 检测adb是否开启 */
fun Context.adbEnable(): Boolean = Settings.Secure.getInt(contentResolver, Settings.Secure.ADB_ENABLED, 0) > 0

/** 判断无障碍服务是否可用 */
fun Context.isEnabledAccessibilityService(filter: String): Boolean = accessibilityManager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)?.let {
    // Returns true if any enabled service id contains the filter, or with commas any of its
    // pieces. For example, "a,b" matches ids containing "a" or "b"; a trailing comma yields an
    // empty piece, which every id contains.
    if (!it.isNullOrEmpty() && filter.isNotEmpty()) {
        it.any { serviceInfo ->
            if (filter.contains(","))
                filter.split(",").any { filterStr -> serviceInfo.id.contains(filterStr) }
            else serviceInfo.id.contains(filter)
        }
    } else false
} ?: false

/** 获取某个EditText去除首尾空白的值 */
fun EditText.toTrim() = text.toString().trim()

/** 简单显示一个Toast */
fun toast(content: String) {
    // Shows the message with SmartToast's classic style.
    SmartToast.classic().show(content)
}

/** 过滤过快点击 */
inline fun singleClick(interval: Long = 500L, action: () -> Unit) {
    // The timestamp is shared by every caller, so an accepted click anywhere suppresses any other
    // click within interval milliseconds, 500 by default. The timestamp is updated before action
    // runs.
    if (System.currentTimeMillis() - lastClickTime > interval) {
        lastClickTime = System.currentTimeMillis()
        action()
    }
}

/** 截取名称 */
inline fun String.cutNickname(cutLastIndex: Int = 4): String {
    // "abcdef" with the default 4 becomes "abcd.."; strings of 4 or fewer characters are returned
    // unchanged.
    if (this.length > cutLastIndex)
        return "${substring(0, cutLastIndex)}.."
    return this
}

/** Inflate Layout */
fun Context.inflate(@LayoutRes resource: Int, root: ViewGroup, attachToRoot: Boolean = true): View = LayoutInflater.from(this).inflate(resource, root, attachToRoot)

/**
 * With a null root, the layout params on the XML root element are not applied.
 */
fun Context.inflate(@LayoutRes resource: Int): View = LayoutInflater.from(this).inflate(resource, null)

/** Html格式化扩展 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** 禁止无障碍扩展函数 */
fun View.forbidAccessibility(callback: () -> Unit = {}) = ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
    // Returning false means no text is added to outgoing accessibility events.
    override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) = false
    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {}
    // Runs each time node info is built: the view is made non-clickable both on the host and in
    // the node, and then callback is invoked.
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        host.isClickable = false
        info.isClickable = false
        callback()
    }

    // Returning false stops child events from passing up through this view group.
    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent) = false

    // Returning true reports every accessibility action as handled, but none is performed.
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?) = true

    // The empty body means the view sends no accessibility events.
    override fun sendAccessibilityEvent(host: View, eventType: Int) {}
})
