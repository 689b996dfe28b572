/*
 * Downloads the configured URL into the app's cache folder and hands the finished file's URI to
 * the install callback. download launches one coroutine in the owner's lifecycle scope. It reports
 * running, then streams the body on the IO dispatcher into a .tmp file, switching to the main
 * thread for each whole-percent step, and renames that file to the final name. Either outcome
 * clears the notification and reports a status; only success triggers installation. checkExist
 * lets a caller skip downloading when the final file is already present.
 */
package com.tt.chmh.download

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tt.chmh.kt.getCacheFile
import com.tt.chmh.kt.getFileUri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 下载安装包：用 OkHttp 写入临时文件，完成后改名为 name，再交给 install 安装。
 * 下载随 owner 的生命周期取消。
 */
class ApkDownloader(private val builder: DownloaderBuilder, private val owner: LifecycleOwner) {
    private val context = builder.context
    /**
     * Recomputed on every read, so a name set on the builder before downloading is used.
     */
    private val file get() = File(context.getCacheFile(), builder.name)
    private var job: Job? = null

    /**
     * A file under the final name is always complete, since it is renamed only after the whole
     * body has been written.
     */
    fun checkExist(result: (exists: Boolean, uri: Uri) -> Unit) {
        result(file.exists(), context.getFileUri(file))
    }

    /**
     * Does nothing while a download is running.
     */
    fun download() {
        if (job?.isActive == true) return
        job = owner.lifecycleScope.launch {
            builder.status(DownloaderBuilder.STATUS_RUNNING)
            val done = try {
                // fetch blocks on network and disk, so it runs off the main thread; execution
                // resumes here on the lifecycle scope's main dispatcher.
                withContext(Dispatchers.IO) { fetch() }
                true
            } catch (e: Exception) {
                // Cancellation with the owner's lifecycle is passed on; any other failure ends
                // the download as failed.
                if (e is CancellationException) throw e
                e.printStackTrace()
                false
            }
            if (done) {
                builder.notify?.cancel(context)
                builder.status(DownloaderBuilder.STATUS_SUCCESSFUL)
                installApk(context.getFileUri(file))
            } else {
                builder.notify?.cancel(context)
                builder.status(DownloaderBuilder.STATUS_FAILED)
            }
        }
    }

    fun installApk(uri: Uri) {
        builder.install(uri)
    }

    private suspend fun fetch() {
        val request = Request.Builder().url(builder.url).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("empty body")
            // This is -1 when the server sends no length; the download then completes without any
            // progress reports.
            val max = body.contentLength()
            val temp = File(file.path + ".tmp")
            var done = 0L
            // Starts below any real percent, so the first chunk always reports, even when it
            // rounds down to 0.
            var percent = -1
            body.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        // Reported in whole percents, and only when the length is known.
                        if (max > 0 && (done * 100 / max).toInt() != percent) {
                            // Multiplied before dividing, in Long. For a 10,000,000-byte body,
                            // 8,192 bytes give 819,200 / 10,000,000 = 0, and 5,000,000 bytes give
                            // 50.
                            percent = (done * 100 / max).toInt()
                            val current = percent
                            // The read loop waits while the callbacks run on the main thread,
                            // which happens about once per percent rather than once per 8 KB
                            // chunk.
                            withContext(Dispatchers.Main) {
                                builder.progress(current, 100)
                                builder.notify?.show(context, current)
                            }
                        }
                    }
                }
            }
            // renameTo signals failure by returning false, so this turns it into an IOException
            // that download reports as failed.
            if (!temp.renameTo(file)) throw IOException("cannot rename ${temp.name}")
        }
    }

    companion object {
        /**
         * One client serves every downloader and is created on the first fetch, so its connection
         * pool is shared.
         */
        private val client by lazy { OkHttpClient() }
    }
}
