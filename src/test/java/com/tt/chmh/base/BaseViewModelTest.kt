/*
 * Feeds single responses through BaseViewModel's asEntityFlow and asListFlow and checks the
 * BaseResult of each first emission, plus the request state the view model posts. entity and list
 * wrap one response in a flow and block for its first result. state drains the main looper before
 * reading requestState, so anything posted there has landed. Info 1 with data is a success, info 4
 * depends on the message, and thrown exceptions become messages chosen by their type.
 */
package com.tt.chmh.base

import android.os.Looper
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.ResponseEntity
import com.tt.chmh.data.model.ResponseList
import java.net.ConnectException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The response envelope as every view model maps it: info 1 / info 4 / exceptions. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val vm = BaseViewModel()

    private fun <T> entity(r: ResponseEntity<T>) = with(vm) { runBlocking { flowOf(r).asEntityFlow().first() } }
    private fun <T> list(r: ResponseList<T>) = with(vm) { runBlocking { flowOf(r).asListFlow().first() } }
    private fun state(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return vm.requestState.value?.type
    }

    @Test
    fun successGivesDataAndNullDataIsAnError() {
        assertEquals(BaseResult.Entity("x", "ok"), entity(ResponseEntity(1, "ok", "x")))
        // Info 1 with null data is an error for an entity, while for a list it becomes an empty
        // list.
        assertEquals(BaseResult.Error(1, "empty"), entity(ResponseEntity<String>(1, "empty", null)))
        assertEquals(BaseResult.List(listOf(1, 2), "ok"), list(ResponseList(1, "ok", listOf(1, 2))))
        assertEquals(BaseResult.List(emptyList<Int>(), "ok"), list(ResponseList<Int>(1, "ok", null)))
        assertEquals(BaseResult.Error(2, "refused"), entity(ResponseEntity<String>(2, "refused", null)))
        // None of these outcomes sets a request state.
        assertEquals(null, state())
    }

    @Test
    fun expiredSessionPostsReLogin() {
        // The please_login_first message posts reLogin. The entity error's message is empty, while
        // the list path gives "login expired, please log in again".
        assertEquals(BaseResult.Error(4, ""), entity(ResponseEntity<String>(4, "please_login_first", null)))
        assertEquals("reLogin", state())
        assertEquals(BaseResult.Error(4, "登录已过期,请重新登录"), list(ResponseList<Int>(4, "please_login_first", null)))
        // Any other info-4 message is passed through unchanged.
        assertEquals(BaseResult.Error(4, "other"), entity(ResponseEntity<String>(4, "other", null)))
    }

    @Test
    fun exceptionsBecomeMessages() {
        // isOnline is false while the exceptions are mapped. They become a server timeout, a
        // warning not to use a proxy, and a generic server error.
        MMKVHelper.isOnline = false
        // The flow throws before emitting, so the result comes only from the view model's
        // exception handling.
        fun thrown(e: Throwable) = with(vm) { runBlocking { flow<ResponseEntity<String>> { throw e }.asEntityFlow().first() } }
        assertEquals(BaseResult.Error(message = "连接服务器超时"), thrown(ConnectException()))
        assertEquals(BaseResult.Error(message = "请不要使用代理服务器访问"), thrown(SSLHandshakeException("x")))
        assertEquals(BaseResult.Error(message = "服务器异常"), thrown(IllegalStateException()))
        assertEquals("networkError", state())
        MMKVHelper.isOnline = true
    }
}
