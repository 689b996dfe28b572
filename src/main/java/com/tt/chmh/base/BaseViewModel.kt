/*
 * A shared ViewModel base that turns server response flows into BaseResult values and reports side
 * events through one LiveData. Entity and list flows are mapped by their info code: 1 yields data,
 * 4 with "please_login_first" also posts a reLogin state, and any other code becomes an Error.
 * Thrown exceptions go through toErrorResult, which may also post networkError. The UI observes
 * requestState for reLogin, message and networkError events, and postValue lets these be posted
 * from any thread.
 */
package com.tt.chmh.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.state.RequestState
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.ResponseEntity
import com.tt.chmh.data.model.ResponseList
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject

open class BaseViewModel : ViewModel() {

    @JvmField
    val requestState = MutableLiveData<RequestState>()

    /**
     * 将 Flow<ResponseEntity<T>> 转换为 Flow<BaseResult<T>>
     */
    fun <T> Flow<ResponseEntity<T>>.asEntityFlow(): Flow<BaseResult<T>> {
        // The catch below handles exceptions from the upstream flow and from this map; after it
        // emits the Error, the flow completes and no further values follow.
        return this.map { response ->
            when (response.info) {
                1 -> {
                    val data = response.data
                    // 判空拦截 null 与 JSONObject.NULL
                    if (data != null && data != JSONObject.NULL) {
                        BaseResult.Entity(data, response.msg)
                    } else {
                        // Info 1 with missing data still becomes an Error that carries code 1, so
                        // callers cannot treat info 1 alone as success.
                        BaseResult.Error(response.info, response.msg)
                    }
                }
                4 -> {
                    var msg = response.msg
                    if ("please_login_first" == msg) {
                        postReLogin()
                        // The message is blanked once reLogin is posted, so passing it to
                        // postMessage posts nothing.
                        msg = ""
                    }
                    BaseResult.Error(response.info, msg)
                }
                else -> BaseResult.Error(response.info, response.msg)
            }
        }.catch { e ->
            emit(toErrorResult(e))
        }
    }

    /**
     * List Flow 转换
     */
    fun <T> Flow<ResponseList<T>>.asListFlow(): Flow<BaseResult<List<T>>> {
        return this.map { response ->
            when (response.info) {
                1 -> {
                    // 如果 data 是 null，返回空列表，而不是 Error
                    val list = response.data ?: ArrayList()
                    BaseResult.List(list, response.msg)
                }
                4 -> {
                    var msg = response.msg
                    if ("please_login_first" == msg) {
                        // Unlike the entity flow, the list flow replaces the message with readable
                        // text instead of blanking it.
                        msg = "登录已过期,请重新登录"
                        postReLogin()
                    }
                    BaseResult.Error(response.info, msg)
                }
                else -> BaseResult.Error(response.info, response.msg)
            }
        }.catch { e ->
            emit(toErrorResult(e))
        }
    }

    /**
     * 统一异常映射
     */
    fun toErrorResult(e: Throwable): BaseResult.Error {
        // This runs for every exception type, so when offline a networkError state is posted even
        // for SSL or server errors.
        checkNetworkError()

        return when (e) {
            is SSLHandshakeException -> {
                BaseResult.Error(message = "请不要使用代理服务器访问")
            }
            is ConnectException, is SocketTimeoutException -> {
                BaseResult.Error(message = "连接服务器超时")
            } else -> {
                // Only unrecognized exceptions get a stack trace printed.
                e.printStackTrace()
                BaseResult.Error(message = "服务器异常")
            }
        }
    }

    fun getRequestState(): LiveData<RequestState> = requestState

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        // The block runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { block() }
    }

    fun postReLogin() {
        requestState.postValue(RequestState("reLogin"))
    }

    fun postMessage(message: String) {
        // Empty text posts nothing.
        if (message.isNotEmpty()) {
            requestState.postValue(RequestState("message", message))
        }
    }

    // 通知网络状态
    fun checkNetworkError() {
        // When isOnline is true no networkError state is posted; the mapped Error is still
        // returned.
        if (MMKVHelper.isOnline) {
            return
        }

        requestState.postValue(RequestState("networkError"))
    }
}
