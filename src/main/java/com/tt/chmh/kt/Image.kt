/*
 * Image loading for ImageView through Coil. The avatar loader uses the app-wide Coil loader with
 * crossfade, no disk caching, one drawable for both placeholder and error, and a circle or
 * rounded-corner crop. The two loadGif overloads each build a fresh ImageLoader with an animated
 * decoder, ImageDecoder-based on P and later and GifDecoder below, then enqueue a request for a
 * drawable resource or a URI string. Every loader returns the Disposable from enqueue, so callers
 * can cancel the request.
 */
package com.tt.chmh.kt

import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.tt.chmh.R

fun String.isGif(): Boolean {
    // Only the text after the last dot is compared, case-sensitively: "a.GIF" and "a.gif?v=1" give
    // false, while a string with no dot is checked whole, so "gif" gives true.
    return (this.split(".").last() == "gif")
}

fun ImageView.loadAvatar(
    uri: String,
    isCircle: Boolean = true,
    placeholder: Int = R.drawable.ic_avatar_default
): Disposable {
    // Coil's shared singleton loader, so these requests share its caches and settings.
    val imageLoader: ImageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(uri)
        .target(this)
        .apply {
            crossfade(true)
            // The same drawable is the placeholder and the error image, so it shows while loading
            // and on failure.
            diskCachePolicy(CachePolicy.DISABLED)
            placeholder(placeholder)
            error(placeholder)
            if (isCircle)
                transformations(CircleCropTransformation())
            else
                transformations(RoundedCornersTransformation(10f))
        }.build()

    // The load runs asynchronously; the result is drawn into this view.
    return imageLoader.enqueue(request)
}

fun ImageView.loadGif(@DrawableRes drawableResId: Int): Disposable {
    // A new loader is built on every call, so it does not use the singleton's configuration.
    val imageLoader = ImageLoader.Builder(context)
        .components(
            ComponentRegistry.Builder()
                .add(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // ImageDecoder, which decodes animated images, exists only from API 28
                        // (P).
                        ImageDecoderDecoder.Factory()
                    } else {
                        GifDecoder.Factory()
                    }
                ).build()
        ).build()

    val request = ImageRequest.Builder(context)
        .data(drawableResId)
        .target(this)
        .build()

    return imageLoader.enqueue(request)
}

/**
 * Same setup as the resource overload, but the data is a URI string.
 */
fun ImageView.loadGif(uri: String): Disposable {
    val imageLoader = ImageLoader.Builder(context)
        .components(
            ComponentRegistry.Builder()
                .add(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageDecoderDecoder.Factory()
                    } else {
                        GifDecoder.Factory()
                    }
                ).build()
        ).build()

    val request = ImageRequest.Builder(context)
        .data(uri)
        .target(this)
        .build()

    return imageLoader.enqueue(request)
}
