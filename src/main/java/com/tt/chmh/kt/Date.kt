/*
 * Formats times for display. Patterns become locale formatters, server timestamps in seconds
 * become dates, and a timestamp becomes a relative label.
 */
package com.tt.chmh.kt

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 以该字符串为格式的日期格式化器 */
fun String.dateFormat(): SimpleDateFormat = SimpleDateFormat(this, Locale.getDefault())

fun Date.formatDate(format: DateFormat): String = format.format(this)

/** 服务端时间为秒 */
fun Long.formatDate(format: DateFormat): String = Date(this * 1000).formatDate(format)

/** 距今的相对时间，超过 30 天显示日期 */
fun Long.formatDiffTime(): String {
    // Both sides are in seconds. A future timestamp gives a negative diff and reads 刚刚. For
    // example, 3,700 s ago gives 3700 / 3600 = 1, shown as 1小时前.
    val diff = System.currentTimeMillis() / 1000 - this
    return when {
        diff < 60 -> "刚刚"
        diff < 60 * 60 -> "${diff / 60}分钟前"
        diff < 24 * 60 * 60 -> "${diff / (60 * 60)}小时前"
        diff < 30 * 24 * 60 * 60 -> "${diff / (24 * 60 * 60)}天前"
        else -> formatDate("yyyy-MM-dd".dateFormat())
    }
}

/** 补足两位，如 5 → "05" */
fun Int.unitFormat(): String = if (this in 0..9) "0$this" else "$this"
