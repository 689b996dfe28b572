/*
 * Turns a successfully loaded image into a bitmap and passes it to the WeChat share. Both context
 * and share must be set before the load finishes.
 */
package com.tt.chmh.ui.share

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import coil.target.Target

class WeChatTarget : Target {
    lateinit var context: Context
    lateinit var share: BaseShare
    override fun onSuccess(result: Drawable) {
        ShareHelper.launchWeChat(context, share, result.toBitmap())
    }

    override fun onStart(placeholder: Drawable?) {}

    override fun onError(error: Drawable?) {}
}
