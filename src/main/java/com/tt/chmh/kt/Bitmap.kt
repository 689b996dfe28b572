/*
 * Bitmap extensions that watermark, downscale, re-encode and save images. Each compressor clamps
 * its input, builds a new Bitmap with createBitmap or by decoding, and returns it, so callers get
 * a fresh image.
 */
package com.tt.chmh.kt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 50 * 8 * 1024 gives 409600 bytes.
 */
const val DEFAULT_MAX_SIZE = 50 * 8 * 1024

/**
 * Bitmap匹配尺寸并添加水印（水印在中心位置）
 * @param watermark 水印图
 * @return 添加水印后的图
 */
fun Bitmap.createWatermark(watermark: Bitmap): Bitmap {
    // The watermark is scaled to half the base width: a 1000-pixel-wide base with a 200-pixel
    // watermark gives ratio 2.5, a 500-pixel watermark and left 250.
    var ratio = this.width / (2f * watermark.width)
    val scaledWatermark = scaleBitmap(watermark, ratio)
    val left = ((this.width - scaledWatermark.width) / 2f)
    val top = ((this.height - scaledWatermark.height) / 2f)
    // RGB_565 has no alpha channel, so the result is opaque.
    val watermarked = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565)
    val cv = Canvas(watermarked)
    cv.drawBitmap(this, 0f, 0f, null)
    cv.drawBitmap(scaledWatermark, left, top, null)
    cv.save()
    cv.restore()
    return watermarked
}

/**
 * Bitmap 压缩 - 缩放
 *
 * 这种压缩是在图片的宽和高上动刀。
 */
fun Bitmap.matrixCompressor(quality: Int): Bitmap {
    val scale = when {
        quality <= 0 -> 1
        quality > 100 -> 100
        else -> quality
    }
    // The clamped value is a percentage of each side: 50 halves both width and height.
    val q = scale / 100f
    val matrix = Matrix().apply { postScale(q, q) }

    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}


/**
 * Bitmap 压缩 - 质量
 *
 * 以 JPEG 格式按给定质量压缩后重新解码。
 */
fun Bitmap.qualityCompressor(quality: Int): Bitmap {
    val clampedQuality = when {
        quality <= 0 -> 1
        quality > 100 -> 100
        else -> quality
    }
    return ByteArrayOutputStream().use {
        compress(Bitmap.CompressFormat.JPEG, clampedQuality, it)
        // The JPEG bytes are decoded again, so the returned bitmap shows the compression loss.
        BitmapFactory.decodeByteArray(it.toByteArray(), 0, it.toByteArray().size)
    }
}


/**
 * Bitmap 压缩 - 最大值
 * 这种方式的压缩我们可以指定一个图片最大的大小限制。原理还是使用缩放来动态调整图片的宽和高，然后计算图片的大小，如果不满足，再调整，直至满足指定大小为止
 */
fun Bitmap.maxSizeCompressor(maxSize: Int = DEFAULT_MAX_SIZE): Bitmap {
    val byteCount = this.byteCount
    var i = 100
    // 按缩放比例的平方估算缩放后的大小，用 Long 避免溢出
    var size = byteCount.toLong()
    // For example, a byteCount of 1638400 with the default limit stops at i = 50, because 1638400
    // × 50 × 50 / 10000 equals 409600.
    while (size > maxSize) {
        i--
        size = byteCount.toLong() * i * i / (100 * 100)
    }
    // When the input already fits, i stays 100 and the scale is 1.
    var q = i / 100f
    val matrix = Matrix().apply { postScale(q, q) }
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)

}

/**
 * 以 PNG 格式将 Bitmap 保存到文件
 *
 * @param file 保存的文件
 * @param quality 压缩质量
 *
 * @return 是否写入成功
 */
fun Bitmap.saveToFile(
    //保存的文件
    file: File,
    //质量插值-100最优,1最差
    quality: Int = 100
): Boolean {
    val clampedQuality = when {
        quality <= 0 -> 1
        quality > 100 -> 100
        else -> quality
    }
    // FileOutputStream replaces any existing file, and the stream is closed even if compress
    // throws.
    return FileOutputStream(file).use {
        this.compress(Bitmap.CompressFormat.PNG, clampedQuality, it)
    }
}

/**
 * 比例缩放，比例为1时返回原图
 */
private fun scaleBitmap(origin: Bitmap, ratio: Float): Bitmap {
    val width = origin.width
    val height = origin.height
    val matrix = Matrix()
    matrix.postScale(ratio, ratio)
    var newBM = origin
    // With a ratio of 1 the same Bitmap object is returned, not a copy.
    if (ratio != 1f) {  //缩放图片动作
        newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
    }
    return newBM
}
