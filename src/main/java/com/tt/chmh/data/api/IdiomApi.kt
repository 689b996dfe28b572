package com.tt.chmh.data.api

import com.tt.chmh.data.model.Idiom
import com.tt.chmh.data.model.IdiomAnswer
import com.tt.chmh.data.model.IdiomAnswerErrorEnergy
import com.tt.chmh.data.model.IdiomAnswerReward
import com.tt.chmh.data.model.IdiomEnergy
import com.tt.chmh.data.model.ResponseEntity
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 成语接口
 */
@JvmSuppressWildcards
interface IdiomApi {

    /**
     * 获取成语数据
     */
    @FormUrlEncoded
    @POST("/api/idiom/data")
    suspend fun fetchIdiomData(@FieldMap options: Map<String, Any>): ResponseEntity<Idiom>

    /**
     * 提交成语答案
     */
    @FormUrlEncoded
    @POST("/api/idiom/answer")
    suspend fun submitIdiomAnswer(@FieldMap options: Map<String, Any>): ResponseEntity<IdiomAnswer>

    /**
     * 领取成语奖励
     */
    @FormUrlEncoded
    @POST("/api/idiom/reward")
    suspend fun claimIdiomReward(@FieldMap options: Map<String, Any>): ResponseEntity<IdiomAnswerReward>

    /**
     * 广告领取成语体力
     */
    @FormUrlEncoded
    @POST("/api/idiom/ad")
    suspend fun requestIdiomAd(@FieldMap options: Map<String, Any>): ResponseEntity<IdiomAnswerErrorEnergy>

    /**
     * 赠送成语体力
     */
    @FormUrlEncoded
    @POST("/api/idiom/send")
    suspend fun sendIdiomEnergy(@FieldMap options: Map<String, Any>): ResponseEntity<IdiomEnergy>

}
