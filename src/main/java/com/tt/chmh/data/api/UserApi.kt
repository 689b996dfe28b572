/*
 * Declares Retrofit suspend endpoints for account actions: login, logout, logoff, risk checks,
 * user info and QQ binding. Each one is a form-encoded POST of the caller's field map. Most return
 * ResponseEntity<User>, so login, logout, info and binding can share one user-parsing path.
 */
package com.tt.chmh.data.api

import com.tt.chmh.data.model.LogoffCommand
import com.tt.chmh.data.model.QQGroupInfo
import com.tt.chmh.data.model.ResponseEntity
import com.tt.chmh.data.model.User
import com.tt.chmh.data.model.UserRisk
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 用户数据接口
 */
@JvmSuppressWildcards
interface UserApi {

    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("/api/user/logoff")
    suspend fun logoff(@FieldMap options: Map<String, Any>): ResponseEntity<Any>

    /**
     * The body is untyped Any, so callers can rely only on the response envelope.
     */
    @FormUrlEncoded
    @POST("/api/risk/user")
    suspend fun checkUserRisk(@FieldMap options: Map<String, Any>): ResponseEntity<Any>

    /**
     * Unlike checkUserRisk, this returns a typed UserRisk body.
     */
    @FormUrlEncoded
    @POST("/api/risk/seat")
    suspend fun fetchSeatRisk(@FieldMap options: Map<String, Any>): ResponseEntity<UserRisk>


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/login/ishumei")
    suspend fun loginWithVerification(@FieldMap options: Map<String, Any>): ResponseEntity<User>

    /**
     * Logout still returns a User payload rather than an empty body.
     */
    @FormUrlEncoded
    @POST("/api/user/out")
    suspend fun logout(@FieldMap options: Map<String, Any>): ResponseEntity<User>

    @FormUrlEncoded
    @POST("/api/user/info")
    suspend fun fetchUserInfo(@FieldMap options: Map<String, Any>): ResponseEntity<User>

    @FormUrlEncoded
    @POST("/api/user/command")
    suspend fun fetchLogoffCommand(@FieldMap options: Map<String, Any>): ResponseEntity<LogoffCommand>

    /**
     * Returns the same User type as loginWithVerification, so both logins can share one handling
     * path.
     */
    @FormUrlEncoded
    @POST("/api/login/weixin")
    suspend fun loginWithWeixin(@FieldMap options: Map<String, Any>): ResponseEntity<User>

    @FormUrlEncoded
    @POST("/api/user/qqgroup")
    suspend fun fetchUserQqGroup(@FieldMap options: Map<String, Any>): ResponseEntity<QQGroupInfo>

    /**
     * Returns a User, which gives the caller the account data after binding.
     */
    @FormUrlEncoded
    @POST("/api/user/bindqq")
    suspend fun bindQq(@FieldMap options: Map<String, Any>): ResponseEntity<User>


}
