/*
 * Base screen that runs a fixed setup order in onCreate (status bar, views, events, data). While
 * resumed it tracks connectivity and turns changes into onOnline or onOffline calls. It also wraps
 * loading dialogs, toasts and the storage permission request. That request keeps one pending
 * callback and may show an explain dialog first. Each result path dismisses that dialog before
 * reporting, and denial offers a settings dialog whose cancel reports false.
 */
package com.tt.chmh.base

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.dylanc.longan.activityresult.registerForRequestPermissionResult
import com.gyf.immersionbar.ImmersionBar
import com.quarevo.modular.eventbus.generated.events.EventDefineOfNetWorkEvents
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.kt.NetworkObserver
import com.tt.chmh.kt.getClipboardManager
import com.tt.chmh.kt.isGranted
import com.tt.chmh.kt.toast
import com.tt.chmh.ui.common.CommonNoticeDialogFragment
import com.tt.chmh.ui.common.LoadingDialogFragment
import com.tt.chmh.ui.common.PermissionExplainDialogFragment
import com.tt.chmh.ui.splash.SplashActivity
import java.io.Serializable

/**
 * 通用Activity
 */
abstract class BaseActivity : AppCompatActivity(), NetworkObserver.NetworkListener {
    private val clipboardManager: ClipboardManager? by lazy { getClipboardManager(this) }
    private var loadingDialog: LoadingDialogFragment? = null
    private var networkObserver: NetworkObserver? = null
    /**
     * Pending result for the current storage request; each new request replaces it, so only the
     * latest caller hears back. It starts as a no-op.
     */
    private var permissionCallback: (Boolean) -> Unit = {}
    private var permissionExplainDialog: PermissionExplainDialogFragment? = null

    // Callbacks in order: granted, denied (offers app settings), rationale
    private val permissionLauncher: ActivityResultLauncher<String> = registerForRequestPermissionResult(
        {
            dismissPermissionExplain()
            permissionCallback(true)
        },
        {
            dismissPermissionExplain()
            // On denial the caller hears false only if the user cancels; confirming opens app
            // settings and the callback is not invoked.
            CommonNoticeDialogFragment(
                title = "开启存储权限",
                content = "你还没有开启存储权限，开启后用于发布、接单、分享、上传、下载图片等场景中，读取和写入相册、文件内容。",
                cancel = "以后再说",
                confirm = "去开启",
                onCancel = { permissionCallback(false) },
                onConfirm = { launchAppSettings() },
            ).show(supportFragmentManager, "permissionNotice")
        },
        {
            dismissPermissionExplain()
            permissionCallback(false)
        },
    )
    /**
     * Android 10 and later request read access; older versions request write access.
     */
    val storagePermission by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    }
    /**
     * Assigned in initImmersionBar during onCreate; reading it before then throws.
     */
    lateinit var mImmersionBar: ImmersionBar

    /**
     * The screen's status bar settings, for chaining: immersionBar.fitsSystemWindows(false).init()
     */
    val immersionBar: ImmersionBar get() = mImmersionBar

    fun dismissPermissionExplain() {
        permissionExplainDialog?.dismiss()
    }

    /**
     * Picks the hook from the stored network flag rather than a fresh check.
     */
    fun dispatchNetworkState() {
        if (MMKVHelper.isOnline) {
            onOnline()
        } else {
            onOffline()
        }
    }

    @CallSuper
    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun hideLoading() = dismissLoading()

    fun getStatusBarHeight(): Int = ImmersionBar.getStatusBarHeight(this)

    @CallSuper
    override fun onConnectivityChange(isOnline: Boolean) {
        // Only a real change is acted on: store it, post the app-wide online-change event, then
        // call the hook. Repeated reports of the same state do nothing, even from another screen,
        // since the flag is shared.
        if (MMKVHelper.isOnline != isOnline) {
            MMKVHelper.isOnline = isOnline
            EventDefineOfNetWorkEvents.onlineChange().post(null)
            dispatchNetworkState()
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is set up before initViews, so mImmersionBar is ready for the later
        // hooks.
        initImmersionBar()
        initViews()
        initEvents()
        initData()
    }

    @CallSuper
    override fun onPause() {
        // Stops listening while the screen is not in the foreground.
        networkObserver?.shutdown()
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        // A new observer is created on each resume, because the previous one was shut down in
        // onPause.
        networkObserver = NetworkObserver(this, this)
        super.onResume()
    }

    @CallSuper
    open fun initData() {
    }

    @CallSuper
    open fun initEvents() {
    }

    @CallSuper
    open fun initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .statusBarColor(R.color.colorPrimary)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    @CallSuper
    open fun initViews() {
    }

    open fun onOffline() {
    }

    open fun onOnline() {
    }

    fun requestStoragePermission(result: (Boolean) -> Unit) {
        // If permission is already granted, result runs at once with true and no request is
        // launched.
        if (isGranted(storagePermission)) {
            result(true)
        } else {
            permissionCallback = result
            // The explain dialog shows only on the first qualifying request. A stored time of 0
            // means it has never shown. Below API 23 the request always qualifies; otherwise it
            // qualifies only when the system says a rationale is due. For example, a first call
            // with the rationale due shows the dialog and stores 1, so every later call launches
            // without it.
            if (
                MMKVHelper.lastStoragePermissionTime == 0 &&
                (
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                        shouldShowRequestPermissionRationale(storagePermission)
                    )
            ) {
                MMKVHelper.lastStoragePermissionTime = 1
                showPermissionExplain(storagePermission)
            }
            // The request launches whether or not the explain dialog is showing; that dialog stays
            // up until a result callback dismisses it.
            permissionLauncher.launch(storagePermission)
        }
    }

    open fun restartToSplash() {
        showToast("登录已过期,请重新登录")
        MMKVHelper.clearUserSession()
        val extra: MutableList<Pair<String, Any>> = mutableListOf()
        val intent = Intent(this, SplashActivity::class.java)
        // Clearing the task makes splash the only screen, and finish then ends this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Each value's type selects the matching putExtra overload; arrays and lists go as
        // Serializable, and other types are skipped.
        for ((name, value) in extra) {
            when (value) {
                is Int -> intent.putExtra(name, value)
                is Byte -> intent.putExtra(name, value)
                is Char -> intent.putExtra(name, value)
                is Short -> intent.putExtra(name, value)
                is Boolean -> intent.putExtra(name, value)
                is Long -> intent.putExtra(name, value)
                is Float -> intent.putExtra(name, value)
                is Double -> intent.putExtra(name, value)
                is String -> intent.putExtra(name, value)
                is CharSequence -> intent.putExtra(name, value)
                is Parcelable -> intent.putExtra(name, value)
                is Array<*>, is ArrayList<*>, is Serializable -> intent.putExtra(name, value as Serializable)
            }
        }
        startActivity(intent)
        finish()
    }

    @CallSuper
    open fun showLoading(loadingMessage: String) {
        // Any earlier loading dialog is dismissed before the new one replaces it, so only one is
        // tracked.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialogFragment(loadingMessage)
        loadingDialog!!.show(supportFragmentManager, "activityLoading")
    }

    fun hintMessage(message: String) = showToast(message)

    open fun showToast(message: String) {
        // Empty messages and the "no data" text are not shown.
        if (message.isNotEmpty() && "没有数据" != message) {
            toast(message)
        }
    }

    fun showPermissionExplain(permission: String) {
        // Any previous explain dialog is dismissed first, so only one is tracked.
        dismissPermissionExplain()
        permissionExplainDialog = PermissionExplainDialogFragment(permission)
        permissionExplainDialog!!.show(supportFragmentManager, "permissionExplain")
    }
}
