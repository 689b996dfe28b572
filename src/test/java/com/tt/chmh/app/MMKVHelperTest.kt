/*
 * Checks the session kept by MMKVHelper and the channel values. onLogin sets the token, id and
 * user info, clearUserSession resets them, and a second login replaces them. initChannel reads the
 * channel name from the UMENG_CHANNEL metadata.
 */
package com.tt.chmh.app

import com.tt.chmh.AppTest
import com.tt.chmh.data.model.User
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MMKVHelperTest : AppTest() {

    /**
     * Builds a User with only the id, its string form and the token set. Every other field is
     * zero, empty or BigDecimal.ZERO.
     */
    private fun user(id: Int, token: String) = BigDecimal.ZERO.let { z ->
        User(id, "$id", token, "", "", 0, "", 0, 0, z, z, z, 0, z, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    }

    @Test
    fun loginStoresTheSessionAndClearingForgetsIt() {
        MMKVHelper.onLogin(user(7, "t7"))
        assertTrue(MMKVHelper.isLogin)
        assertEquals("t7", MMKVHelper.token)
        assertEquals(7, MMKVHelper.userInfo?.u_id)

        MMKVHelper.clearUserSession()
        assertFalse(MMKVHelper.isLogin)
        assertEquals("", MMKVHelper.token)
        assertEquals(0, MMKVHelper.userId)
        assertNull(MMKVHelper.userInfo)

        // A login after clearing must take effect, so clearing must leave nothing that blocks the
        // next session.
        MMKVHelper.onLogin(user(8, "t8"))
        assertEquals(8, MMKVHelper.userId)
        assertEquals("t8", MMKVHelper.userInfo?.token)
    }

    @Test
    fun channelUserIdIsTheLastPartOfADashedChannel() {
        val app = RuntimeEnvironment.getApplication()
        // Without channel metadata, the name is official and the channel user id is empty.
        assertEquals("official", MMKVHelper.channelName)
        assertEquals("", MMKVHelper.channelUserId)

        // Writes the channel into the package's application metadata, where initChannel reads it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString("UMENG_CHANNEL", "store-12-345")
        MMKVHelper.initChannel(app)
        assertEquals("store-12-345", MMKVHelper.channelName)
        // "store-12-345" has 345 as its last dashed part.
        assertEquals("345", MMKVHelper.channelUserId)
    }
}
