package com.tt.chmh.data.api

import com.tt.chmh.data.model.AdConfig
import com.tt.chmh.data.model.AppConfig
import com.tt.chmh.data.model.IpResponse
import com.tt.chmh.data.model.QQGroupInfo
import com.tt.chmh.data.model.ResponseEntity
import com.tt.chmh.data.model.SystemConfig
import com.tt.chmh.data.model.UpgradeInfo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 系统配置接口
 */
@JvmSuppressWildcards
interface SystemApi {

    /**
     * IP定位地址查询
     */
    @GET("https://ips.market.alicloudapi.com/iplocaltion")
    suspend fun queryIpLocation(@Header("Authorization") appcode: String, @Query("ip") ip: String): IpResponse?


    /**
     * 检测版本
     */
    @FormUrlEncoded
    @POST("/api/version/check")
    suspend fun checkVersion(@FieldMap options: Map<String, Any>): ResponseEntity<UpgradeInfo>

    /**
     * 获取QQ群
     */
    @FormUrlEncoded
    @POST("/api/config/qqgroup")
    suspend fun fetchQqGroupInfo(@FieldMap options: Map<String, Any>): ResponseEntity<QQGroupInfo>

    /**
     * 获取系统配置
     */
    @FormUrlEncoded
    @POST("/api/config/system")
    suspend fun fetchSystemConfig(@FieldMap options: Map<String, Any>): ResponseEntity<SystemConfig>

    /**
     * 获取APP配置
     */
    @FormUrlEncoded
    @POST("/api/config/app")
    suspend fun fetchAppConfig(@FieldMap options: Map<String, Any>): ResponseEntity<AppConfig>

    /**
     * 获取广告配置
     */
    @FormUrlEncoded
    @POST("/api/config/ad")
    suspend fun fetchAdConfig(@FieldMap options: Map<String, Any>): ResponseEntity<AdConfig>

}
