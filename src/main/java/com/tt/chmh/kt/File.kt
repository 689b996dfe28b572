/*
 * Extension helpers for Android file work: picking a cache directory, turning a File into a Uri
 * for other apps, encoding a file as a base64 data URI, and saving a Bitmap as a PNG in the shared
 * DCIM gallery. The gallery save has two paths. On Q and later it inserts a pending MediaStore row
 * with a relative path, writes through the returned Uri, then clears the pending flag. Below Q it
 * creates the folder itself, inserts a row holding the absolute path, writes, records the size and
 * asks the media scanner to index the file.
 */
package com.tt.chmh.kt

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * On Q and later this is always the internal cache; below Q the external cache is used only while
 * storage is mounted, falling back to internal if externalCacheDir is null.
 */
fun Context.getCacheFile(): File = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> this.cacheDir

    Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ->
        this.externalCacheDir ?: this.cacheDir

    else -> this.cacheDir
}

fun Context.getFileUri(file: File): Uri =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority is the package name plus ".fileProvider"; FileProvider throws if no
        // provider with that authority covers the file's directory.
        FileProvider.getUriForFile(
            this,
            "${this.packageName}.fileProvider",
            file
        )
    } else {
        Uri.fromFile(file)
    }

/**
 * The whole file is read into memory; NO_WRAP keeps the base64 on one line, and imageType is
 * inserted as given without checking the bytes.
 */
fun File.imageToBase64(imageType: String = "image/jpeg"): String =
    "data:$imageType;base64,${Base64.encodeToString(this.readBytes(), Base64.NO_WRAP)}"

/**
 * Save Bitmap To Gallery
 * @param name String
 * @param path String
 * @param bitmap Bitmap
 * @param quality Int
 * @return Uri?
 */
fun Context.saveBitmapGallery(
    name: String,
    path: String,
    bitmap: Bitmap,
    quality: Int = 100
): Uri? {
    var fileName: String = name
    // Seconds, because MediaStore's DATE_ADDED and DATE_MODIFIED columns hold seconds.
    val timestamp = System.currentTimeMillis() / 1000

    // Names already ending in ".png" are kept; any other name gets the timestamp and ".png"
    // appended, e.g. "a.jpg" at timestamp 1000 becomes "a.jpg1000.png".
    if (!fileName.endsWith(".png")) {
        fileName += timestamp
        fileName += ".png"
    }

    val values = ContentValues()
    var uri: Uri?
    values.put(MediaStore.Images.Media.DATE_ADDED, timestamp)
    values.put(MediaStore.Images.Media.DATE_MODIFIED, timestamp)
    values.put(MediaStore.Files.FileColumns.MIME_TYPE, "image/png")

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        var relativePath = Environment.DIRECTORY_DCIM
        if (path.isNotEmpty()) {
            // e.g. path "Shots" gives "DCIM/Shots"; an empty path saves directly in DCIM.
            relativePath += File.separator + path
        }
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        // A pending item is hidden from other apps until the flag is cleared after the PNG is
        // written.
        values.put(MediaStore.MediaColumns.IS_PENDING, true)

        uri = this.contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
        if (uri == null)
            return null

        // The elvis branch runs only when no output stream could be opened, since update always
        // yields a value.
        this.contentResolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, it)
            values.put(MediaStore.Images.Media.IS_PENDING, false)
            this.contentResolver.update(uri, values, null, null)
        } ?: return null

    } else {
        var mainDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (path.isNotEmpty())
            mainDirectory = File(mainDirectory,  path)
        // Returns null when the folder is missing and cannot be created.
        if ( !mainDirectory.exists() && !mainDirectory.mkdirs())
            return null
        val file = File(mainDirectory, fileName)
        val fileAbsolutePath = file.absolutePath

        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.DATA, fileAbsolutePath)

        uri = this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if ( uri == null)
            return null

        this.contentResolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, it)
            // The size is taken from the file on disk after compression.
            values.put(MediaStore.Files.FileColumns.SIZE, file.length())
            this.contentResolver.update(uri, values, null, null)
        } ?: return null

        // The MIME type is looked up from the file's extension, so ".png" gives image/png; the
        // completion callback ignores its result.
        MediaScannerConnection.scanFile(this, arrayOf(fileAbsolutePath),
            arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileAbsolutePath)))
        ) { _: String, _: Uri? -> }
    }
    return uri
}
