/*
 * Application class that sets UI library defaults when it is constructed, then on startup, in
 * every process that is not isolated, stores the application context and runs initAll. initAll
 * first sets up storage, screen adaptation, channel and device ids, and per-process WebView
 * directories. It then reads the OAID and starts SMHelper, and does these last two only in the
 * main process. The main process is found by matching the running process name against the package
 * name. The companion holds the global context, which onCreate must set before any init step reads
 * it, plus an optional WeChat API handle reached through null-checked helpers.
 */
package com.tt.chmh.app

import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.multidex.MultiDex
import com.bytedance.msdk.api.activity.TTDelegateActivity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.tt.chmh.R
import com.tt.chmh.kt.getActivityManager
import com.tt.chmh.platform.SMHelper
import com.tt.chmh.ui.widget.CommonRefreshHeader
import com.umeng.commonsdk.UMConfigure
import com.zy.multistatepage.MultiStateConfig
import com.zy.multistatepage.MultiStatePage
import dagger.hilt.android.HiltAndroidApp
import kotlin.properties.Delegates
import me.jessyan.autosize.AutoSizeConfig

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {
    /**
     * Runs at construction, before attachBaseContext and onCreate, so it only registers global
     * defaults; the header lambda is called later, once for each SmartRefreshLayout that needs a
     * header.
     */
    init {
        //全局设置下拉刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimary)//全局设置主题颜色
            CommonRefreshHeader(context, titleColor = R.color.text_title, gifRes = R.drawable.gif_refresh)
        }

        // Sets the alpha animation duration to zero for MultiStatePage state switches.
        MultiStatePage.config(
            MultiStateConfig.Builder().alphaDuration(0).build()
        )
    }




    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed right after the base context is attached and before onCreate, so
        // classes in secondary dex files can be loaded when initialisation starts.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // 隔离进程中不做任何初始化
        if (isIsolatedUid(Process.myUid())) {
            return
        }
        // context must be assigned before initAll, because initChannel, initOaid and initSmHelper
        // read it and the notNull delegate throws if it is read while unset.
        context = applicationContext

        initAll()
    }

    /**
     * Scans the running processes for the entry whose pid matches this process and returns its
     * name; if the ActivityManager or the list is null, or nothing matches, it returns an empty
     * string, and isMainProcess then returns false.
     */
    fun getCurrentProcessName(): String {
        val am = getActivityManager(this)
        if (am != null) {
            val runningApps = am.runningAppProcesses
            if (runningApps != null) {
                runningApps.forEach { processInfo ->
                    if (processInfo.pid == Process.myPid()) {
                        processInfo.processName.run {
                            return this
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Runs only in the main process and only on Android Q and above; a null OAID is ignored, and
     * any exception from the call is printed and swallowed.
     */
    fun initOaid() {
        if (isMainProcess()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    UMConfigure.getOaid(context) { oaid ->
                        oaid?.run { MMKVHelper.msaOAID = this }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * initLibraries must run first so MMKV and the MMKVHelper values are set up before initOaid
     * writes msaOAID and initSmHelper reads splashEnabled.
     */
    fun initAll() {
        initLibraries()
        initOaid()
        initSmHelper()
    }

    fun initLibraries() {
        // MMKV is initialised first, before any MMKVHelper property below is set or read.
        MMKV.initialize(this)

        MMKVHelper.run {
            notificationChannelId = packageName
            notificationChannelName = packageManager.getApplicationLabel(applicationInfo).toString()


            AutoSizeConfig.getInstance().run {
                isCustomFragment = true
                isExcludeFontScale = true
                // 这些第三方页面不做屏幕适配
                externalAdaptManager.run {
                    addCancelAdaptOfActivity(Stub_Activity::class.java)
                    addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
                    addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
                    addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
                    addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
                    addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
                    addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)


                    addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
                    addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
                    addCancelAdaptOfActivity(TTDelegateActivity::class.java)
                    addCancelAdaptOfActivity(JumpKllkActivity::class.java)
                    addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
                    addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)

                }
            }

            // The channel is only initialised when channelName is still empty, so a stored value
            // is kept on later launches.
            if (channelName.isEmpty()) {
                initChannel(context)
            }
            // Device ids are initialised on every launch, unlike the channel.
            initDeviceIds()
        }

        /**
         * 解决多进程webview导致崩溃的问题：
         * 非主进程使用单独的 WebView 数据目录
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // setDataDirectorySuffix must be called before any WebView is created in the process;
            // for example, a process named "<package>:remote" gets that name as its suffix, so its
            // data directory is kept apart from the main process.
            val processName = getCurrentProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    fun initSmHelper() {
        // SMHelper starts only when both conditions hold: main process and splashEnabled.
        if (isMainProcess() && MMKVHelper.splashEnabled) {
            SMHelper.init(context)
        }
    }

    /**
     * From Android P the platform answers directly; on older versions the uid's app part is
     * checked, e.g. uid 1099050 gives 99050, which is ≥ 90000 and so isolated, while 10123 is not.
     */
    fun isIsolatedUid(uid: Int): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            Process.isIsolated()
        } else {
            uid % 100000 >= 90000
        }
    }

    fun isMainProcess(): Boolean {
        return packageName == getCurrentProcessName()
    }

    companion object {
        private val contextProperty = Delegates.notNull<Context>()
        var context: Context by contextProperty
        // wx api
        private var wxApi: IWXAPI? = null

        /**
         * Because the function is inline, both lambdas can return from the calling function.
         */
        inline fun whenWxApiReady(
            success: (IWXAPI) -> Unit = {},
            failed: () -> Unit = {}
        ) {
            // If the API is null the failed block runs.
            currentWxApi()?.let(success) ?: failed()
        }

        /**
         * Same behaviour under another name; both defaults do nothing.
         */
        inline fun withWxApi(success: (IWXAPI) -> Unit = {}, failed: () -> Unit = {}) = whenWxApiReady(success, failed)

        fun currentWxApi(): IWXAPI? {
            return wxApi
        }

        /**
         * Passing null clears the handle, so later whenWxApiReady calls go to failed.
         */
        fun setWxApi(api: IWXAPI?) {
            wxApi = api
        }
    }
}
