package com.tt.chmh.data.model

import java.math.BigDecimal

/**
 * 观看广告凭证结果
 * */
data class ViewADVoucherResult(
    val ticket:BigDecimal,
    val bank:Int,
    val risk:Int,
    val u_risk:Int,
    val u_risk_d:Int,
    val cua_ad_i:Int,
    val cua_ad_t:Int,
    val cua_ad_rt:Int,
    val cua_ad_r:Int,
    val cua_ad_d:Int,
    val cua_bank:BigDecimal,
    val cua_bank_y:BigDecimal,
    val cua_idiom_n:Int,
    val cua_ticket:BigDecimal
)
