/*
 * Wraps each user-account request as a cold flow that builds a parameter map, calls one UserApi
 * endpoint and emits its single response. Most methods start from commonParams() inherited from
 * BaseRepository and add their own fields, and several also read device identifiers or location
 * from MMKVHelper. flowOn(Dispatchers.IO) moves the map building and the network call off the
 * collector's thread. Nothing is sent until the flow is collected, and each new collection repeats
 * the request with freshly read values.
 */
package com.tt.chmh.data.repository

import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.data.api.UserApi
import com.tt.chmh.data.model.LogoffCommand
import com.tt.chmh.data.model.QQGroupInfo
import com.tt.chmh.data.model.ResponseEntity
import com.tt.chmh.data.model.User
import com.tt.chmh.data.model.UserRisk
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserRepository @Inject constructor(private val api: UserApi) : BaseRepository() {
    suspend fun bindQq(qq: String) = flow {
        val params = commonParams().apply {
            put("qq", qq)
        }
        emit(api.bindQq(params))
    }.flowOn(Dispatchers.IO)

    suspend fun getLogoffCommand() = flow {
        val params = commonParams()
        emit(api.fetchLogoffCommand(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取用户信息
     */
    suspend fun getCurrentUser() = flow {
        val params = commonParams()
        emit(api.fetchUserInfo(params))
    }.flowOn(Dispatchers.IO)

    suspend fun getQqGroupInfo(qqGroupId: Int) = flow {
        // Unlike the other requests, this map starts empty instead of from commonParams(), so only
        // aqg_id is sent.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["aqg_id"] = qqGroupId
        emit(api.fetchUserQqGroup(params))
    }.flowOn(Dispatchers.IO)

    suspend fun sendCommand(command: String) = flow {
        val params = commonParams()
        // The command string goes to the logoff endpoint under the "command" key, which is
        // separate from the logout call below.
        params["command"] = command
        emit(api.logoff(params))
    }.flowOn(Dispatchers.IO)

    suspend fun getUserRisk() = flow {
        val params = commonParams()
        val locationBean = MMKVHelper.ipLocation
        // With no stored IP location, the request goes out without province or city.
        if (locationBean != null) {
            params["province"] = locationBean.province
            params["city"] = locationBean.city
        }
        emit(api.fetchSeatRisk(params))
    }.flowOn(Dispatchers.IO)

    suspend fun checkStatus() = flow {
        val params = commonParams()
        emit(api.checkUserRisk(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 设备号登录
     */
    suspend fun loginByDevice() = flow {
        val params = commonParams()
        params["ishumei"] = MMKVHelper.smBoxId
        params["share"] = MMKVHelper.channelUserId
        // An empty OAID is left out entirely rather than sent as an empty field, while u_imei and
        // u_device are always sent.
        if (MMKVHelper.msaOAID.isNotEmpty()) {
            params["u_oaid"] = MMKVHelper.msaOAID
        }
        params["u_imei"] = MMKVHelper.imei
        params["u_device"] = MMKVHelper.androidId
        emit(api.loginWithVerification(params))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取微信code登录
     */
    suspend fun loginByCode(code: String) = flow {
        val params = commonParams().apply {
            put("code", code)
        }
        // The code login sends the same device fields as loginByDevice, with the same rule for an
        // empty OAID.
        if (MMKVHelper.msaOAID.isNotEmpty()) {
            params["u_oaid"] = MMKVHelper.msaOAID
        }
        params["u_imei"] = MMKVHelper.imei
        params["u_device"] = MMKVHelper.androidId
        emit(api.loginWithWeixin(params))
    }.flowOn(Dispatchers.IO)

    /**
     * This calls api.logout with the shared parameters only.
     */
    suspend fun logout() = flow {
        val params = commonParams()
        emit(api.logout(params))
    }.flowOn(Dispatchers.IO)
}
