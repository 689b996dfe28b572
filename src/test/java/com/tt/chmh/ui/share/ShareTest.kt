/*
 * Sends three shares through ShareHelper.launchWeChat with WeChat installed. Each
 * SendMessageToWX.Req is read back from the extras of the activity it started. The test checks
 * media type, scene, text, page url, title and thumbnail data. It then answers with WeChat
 * responses matched by transaction: only the one with ERR_OK makes the app toast 分享成功 ("shared
 * successfully").
 */
package com.tt.chmh.ui.share

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tt.chmh.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun sharesTextImageAndPageToWeChatAndReportsOnlySuccess() {
        installWeChat()
        val main = startApp()
        val picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        // One share of each type: text to a chat session, an image to the timeline, and a web page
        // to a session.
        val shares = listOf(
            BaseShare("share_type_text", "share_wx_scene_session", "", "", "一起来答成语", ""),
            BaseShare("share_type_image", "share_wx_scene_timeline", "", "", "", ""),
            BaseShare("share_type_web_page", "share_wx_scene_session", "https://h5.example/invite", "成语闯关", "来挑战", ""),
        )
        val sent = shares.map {
            ShareHelper.launchWeChat(main, it, picture)
            // Popping the started intent right after each launch keeps the requests paired with
            // their shares, in order.
            SendMessageToWX.Req(shadowOf(app).nextStartedActivity.extras)
        }
        assertEquals("一起来答成语", (sent[0].message.mediaObject as WXTextObject).text)
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent[0].scene)
        assertTrue(sent[1].message.mediaObject is WXImageObject)
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent[1].scene)
        assertEquals("https://h5.example/invite", (sent[2].message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("成语闯关", sent[2].message.title)
        // Every request, the text one included, carries non-empty thumbnail data.
        assertTrue(sent.all { it.message.thumbData.isNotEmpty() })
        // the person cancels the first in WeChat, sends the others
        weChatAnswers(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; transaction = sent[0].transaction })
        // The cancelled answer must not produce the success toast.
        assertNotEquals("分享成功", lastToast())
        weChatAnswers(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; transaction = sent[1].transaction })
        // The success toast is waited for rather than read at once.
        idleUntil { lastToast() == "分享成功" }
    }
}
