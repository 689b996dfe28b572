package com.tt.chmh.data.model

import android.os.Parcelable
import com.tt.chmh.kt.dateFormat
import com.tt.chmh.kt.formatDate
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * 用户信息，登录后保存在 MMKVHelper.userInfo，接口返回的每日计数通过 copy 更新
 */
@Parcelize
data class User(
    val u_id: Int,
    val u_code: String,
    val token: String,
    val u_nick: String,
    val u_img: String,
    val u_wxlogin: Int,
    val u_qq: String,
    val u_risk: Int,
    val u_risk_d: Int,
    val cua_ticket: BigDecimal,
    val cua_bank: BigDecimal,
    val cua_bank_y: BigDecimal,
    val cua_cash_t: Int,
    val cua_cash_m: BigDecimal,
    val cua_idiom_m: Int,
    val cua_idiom_t: Int,
    val cua_idiom_n: Int,
    val cua_idiom_p: Int,
    val cua_idiom_a: Int,
    val cua_ad_i: Int,
    val cua_ad_t: Int,
    val cua_ad_rt: Int,
    val cua_ad_r: Int,
    val cua_ad_d: Int,
    val cua_ad_jx: Int,
    val cua_ad_jxt: Int
) : Parcelable {
    /**
     * 每日计数是否属于今天：cua_ad_d 是这些计数所属的日期(yyyyMMdd)
     */
    val isTodayData: Boolean
        get() = cua_ad_d == Date().formatDate("yyyyMMdd".dateFormat()).toInt()
}
