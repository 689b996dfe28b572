/*
 * Declares Retrofit suspend endpoints for withdrawals, vouchers, the money tree and jinxi rewards,
 * so each must be called from a coroutine. Every call is a form-encoded POST: the caller's map
 * becomes the request fields, and the relative path resolves against the Retrofit base URL. Single
 * results come back wrapped in ResponseEntity and lists in ResponseList. fetchWithdrawConfig and
 * fetchAdWithdrawConfig share the WithdrawConfig list type, and advanceMoneyTree and
 * fetchMoneyTreeData both return MoneyTreeData, so one parser can serve each pair.
 */
package com.tt.chmh.data.api

import com.tt.chmh.data.model.BankVoucherResult
import com.tt.chmh.data.model.MoneyTreeData
import com.tt.chmh.data.model.MoneyTreeProgressReward
import com.tt.chmh.data.model.ResponseEntity
import com.tt.chmh.data.model.ResponseList
import com.tt.chmh.data.model.ViewADVoucherResult
import com.tt.chmh.data.model.VoucherRecord
import com.tt.chmh.data.model.VoucherSurpriseReward
import com.tt.chmh.data.model.VoucherWithdrawResult
import com.tt.chmh.data.model.WithdrawConfig
import com.tt.chmh.data.model.WithdrawRecord
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@JvmSuppressWildcards
interface MoneyApi {

    /**
     * 提现配置
     */
    @FormUrlEncoded
    @POST("/api/config/cash")
    suspend fun fetchWithdrawConfig(@FieldMap options: Map<String, Any>): ResponseList<WithdrawConfig>

    /**
     * 跳过金喜领取
     */
    @FormUrlEncoded
    @POST("/api/money/skipjinxi")
    suspend fun requestSkipJinxiReward(@FieldMap options: Map<String, Any>): ResponseEntity<VoucherSurpriseReward>

    /**
     * 推进摇钱树
     */
    @FormUrlEncoded
    @POST("/api/tree/advance")
    suspend fun advanceMoneyTree(@FieldMap options: Map<String, Any>): ResponseEntity<MoneyTreeData>

    /**
     * 获取摇钱树数据
     */
    @FormUrlEncoded
    @POST("/api/tree/data")
    suspend fun fetchMoneyTreeData(@FieldMap options: Map<String, Any>): ResponseEntity<MoneyTreeData>

    /**
     * 看广告领券
     */
    @FormUrlEncoded
    @POST("/api/money/ticket")
    suspend fun fetchTicketVoucher(@FieldMap options: Map<String, Any>): ResponseEntity<ViewADVoucherResult>

    /**
     * 获取提现记录
     */
    @FormUrlEncoded
    @POST("/api/bill/cash")
    suspend fun fetchWithdrawRecords(@FieldMap options: Map<String, Any>): ResponseList<WithdrawRecord>

    /**
     * 领取摇钱树奖励
     */
    @FormUrlEncoded
    @POST("/api/tree/reward")
    suspend fun fetchMoneyTreeReward(@FieldMap options: Map<String, Any>): ResponseEntity<MoneyTreeProgressReward>

    /**
     * 余额提现券
     */
    @FormUrlEncoded
    @POST("/api/money/cash")
    suspend fun requestCashWithdraw(@FieldMap options: Map<String, Any>): ResponseEntity<VoucherWithdrawResult>

    /**
     * 广告提现
     */
    @FormUrlEncoded
    @POST("/api/money/ad")
    suspend fun fetchAdWithdrawConfig(@FieldMap options: Map<String, Any>): ResponseList<WithdrawConfig>

    /**
     * 领取金喜
     */
    @FormUrlEncoded
    @POST("/api/money/jinxi")
    suspend fun requestJinxiReward(@FieldMap options: Map<String, Any>): ResponseEntity<VoucherSurpriseReward>

    /**
     * 获取券记录数据
     */
    @FormUrlEncoded
    @POST("/api/bill/ticket")
    suspend fun fetchVoucherRecords(@FieldMap options: Map<String, Any>): ResponseList<VoucherRecord>

    /**
     * 银行券
     */
    @FormUrlEncoded
    @POST("/api/money/bank")
    suspend fun requestBankVoucher(@FieldMap options: Map<String, Any>): ResponseEntity<BankVoucherResult>

}
