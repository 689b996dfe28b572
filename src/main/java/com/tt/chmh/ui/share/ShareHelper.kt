/*
 * Builds and sends WeChat share requests from a BaseShare and a bitmap. launchWeChat runs inside
 * BaseApplication.withWxApi, where it maps the share type to a web page, image or text message and
 * maps the scene to chat or timeline. It then attaches a 150×150 PNG thumbnail and sends the
 * request. An unknown type or scene sends nothing.
 */
package com.tt.chmh.ui.share

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tt.chmh.app.BaseApplication
import com.tt.chmh.kt.toast
import java.io.ByteArrayOutputStream

object ShareHelper {
    private var wxScene = "share_wx_scene_session"
    private fun compressToPng(bmp: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 80 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream)
        val result = byteArrayOutputStream.toByteArray()
        try {
            byteArrayOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Appends the current millis to the type, e.g. "img" at 12345 gives "img12345".
     */
    private fun buildTransactionId(type: String) = type + System.currentTimeMillis()

    fun launchWeChat(context: Context, baseShare: BaseShare, resource: Bitmap) {
        BaseApplication.withWxApi({ api ->
            if (api.isWXAppInstalled) {
                wxScene = baseShare.shareScene
                val req = SendMessageToWX.Req()
                val message = WXMediaMessage()
                // Each branch fills the message and yields the transaction prefix. Any other type
                // returns from the withWxApi lambda before a request is built or sent.
                val transactionType = when (baseShare.shareType) {
                    //多媒体消息中网页类型WXWebpageObject的使用
                    "share_type_web_page" -> {
                        val webpageObject = WXWebpageObject()
                        //网页路径
                        webpageObject.webpageUrl = baseShare.webpageUrl
                        //给消息对象msg设置数据
                        message.mediaObject = webpageObject
                        //标题
                        message.title = baseShare.title
                        //描述
                        message.description = baseShare.description
                        "webpage"
                    }
                    //多媒体消息中图片类型WXImageObject的使用
                    "share_type_image" -> {
                        //将Bitmap赋值给WXImageObject
                        val imgObj = WXImageObject(resource)
                        //给消息对象msg设置数据
                        message.mediaObject = imgObj
                        "img"
                    }
                    //多媒体消息中文本类型WXTextObject的使用
                    "share_type_text" -> {
                        val textObject = WXTextObject()
                        textObject.text = baseShare.description
                        //给消息对象msg设置数据
                        message.mediaObject = textObject
                        message.description = baseShare.description
                        "text"
                    }
                    else -> return@withWxApi
                }
                req.transaction = buildTransactionId(transactionType)
                // Only the two known scene strings map to a WeChat scene. Anything else also
                // returns without sending.
                req.scene = when (baseShare.shareScene) {
                    "share_wx_scene_session" -> {
                        SendMessageToWX.Req.WXSceneSession //微信聊天
                    }
                    "share_wx_scene_timeline" -> {
                        SendMessageToWX.Req.WXSceneTimeline //微信朋友圈
                    }
                    else -> return@withWxApi
                }
                // The thumbnail is always taken from resource, even for text and web page shares.
                // It is forced to 150 by 150 pixels regardless of aspect ratio.
                message.thumbData = compressToPng(scaleThumbnail(resource))
                req.message = message
                api.sendReq(req)
            } else {
                toast("未安装微信客户端,请安装微信客户端后再进行分享。")
            }
        }) {
            // The second lambda is withWxApi's failure path and only shows a toast.
            toast("调起微信失败")
        }
    }

    private fun scaleThumbnail(bitmap: Bitmap): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, 150, 150, true)
    }
}
