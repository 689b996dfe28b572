/*
 * Wraps each system request in a cold flow that calls the API once when collected and emits its
 * answer, with the call run on the IO dispatcher. Each request carries the shared commonParams,
 * and the ad request adds aa_key.
 */
package com.tt.chmh.data.repository

import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.data.api.SystemApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 系统配置、版本、广告位与 IP 定位
 */
class SystemRepository @Inject constructor(private val api: SystemApi) : BaseRepository() {
    /**
     * Calling this only builds the flow; no request is made until it is collected.
     */
    suspend fun getSystemConfig() = flow {
        emit(api.fetchSystemConfig(commonParams()))
    }.flowOn(Dispatchers.IO)

    suspend fun getAppConfig() = flow {
        emit(api.fetchAppConfig(commonParams()))
    }.flowOn(Dispatchers.IO)

    suspend fun getAdConfig(key: String) = flow {
        emit(api.fetchAdConfig(commonParams().apply { put("aa_key", key) }))
    }.flowOn(Dispatchers.IO)

    suspend fun getUpgradeInfo() = flow {
        emit(api.checkVersion(commonParams()))
    }.flowOn(Dispatchers.IO)

    suspend fun getQqGroupInfo() = flow {
        emit(api.fetchQqGroupInfo(commonParams()))
    }.flowOn(Dispatchers.IO)

    /**
     * A null response emits nothing.
     */
    suspend fun getIpInfo() = flow {
        // Queries by the IP stored in MMKVHelper.
        api.queryIpLocation("APPCODE YOUR_ALIYUN_APPCODE", MMKVHelper.ip)?.let { emit(it) }
    }.flowOn(Dispatchers.IO)
}
