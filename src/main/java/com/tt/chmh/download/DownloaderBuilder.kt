/*
 * Holds a download's settings and callbacks, filled in by the block passed to build on a builder
 * bound to the application context. The status codes reuse DownloadManager's values. download runs
 * a block against this builder later, on the main looper.
 */
package com.tt.chmh.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * 安装包下载配置：文件名、地址、通知，以及在主线程回调的进度、状态(DownloadManager.STATUS_*)与安装
 */
class DownloaderBuilder private constructor(val context: Context) {
    var name = ""
    var url = ""
    var notify: Notify? = null
    var progress: (progress: Int, max: Int) -> Unit = { _, _ -> }
    var status: (status: Int) -> Unit = {}
    var install: (uri: Uri) -> Unit = {}

    /**
     * Hands this configuration to block on the main thread, where the downloader is created.
     */
    fun download(block: DownloaderBuilder.() -> Unit) {
        Handler(Looper.getMainLooper()).post { block() }
    }

    companion object {
        const val STATUS_RUNNING = DownloadManager.STATUS_RUNNING
        const val STATUS_SUCCESSFUL = DownloadManager.STATUS_SUCCESSFUL
        const val STATUS_FAILED = DownloadManager.STATUS_FAILED

        /**
         * Keeping the application context means a builder held by a running download holds no
         * activity.
         */
        fun build(context: Context, block: DownloaderBuilder.() -> Unit): DownloaderBuilder =
            DownloaderBuilder(context.applicationContext).apply(block)
    }
}
