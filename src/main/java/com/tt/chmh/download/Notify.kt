/*
 * Shows and clears one progress notification per title. show makes sure the channel named in
 * MMKVHelper exists on Android 8 and later, then posts a determinate 0–100 progress bar; cancel
 * removes it. Both use the title's hash as the id, so equal titles share one notification.
 */
package com.tt.chmh.download

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper

/**
 * 下载进度通知，使用应用启动时记录的通知渠道
 */
class Notify(private val title: String, private val content: String) {
    private val id = title.hashCode()

    fun show(context: Context, progress: Int) {
        val manager = NotificationManagerCompat.from(context)
        // Channels exist only from Android 8. Creating an existing channel again only updates it,
        // so doing this on every step still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannelCompat.Builder(MMKVHelper.notificationChannelId, NotificationManagerCompat.IMPORTANCE_LOW)
                    .setName(MMKVHelper.notificationChannelName)
                    .build()
            )
        }
        // setOnlyAlertOnce keeps later updates under the same id from alerting again.
        val notification = NotificationCompat.Builder(context, MMKVHelper.notificationChannelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setProgress(100, progress, false)
            .setOnlyAlertOnce(true)
            .build()
        try {
            manager.notify(id, notification)
        } catch (e: SecurityException) {
            // Without the notification permission the download goes on without a notification.
            e.printStackTrace()
        }
    }

    fun cancel(context: Context) {
        NotificationManagerCompat.from(context).cancel(id)
    }
}
