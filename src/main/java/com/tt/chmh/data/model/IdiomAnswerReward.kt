/*
 * Holds one reward result as an immutable value. The ticket and bank amounts use BigDecimal to
 * keep exact decimals, and the other fields are plain integers.
 */
package com.tt.chmh.data.model

import java.math.BigDecimal

data class IdiomAnswerReward(
    val ticket: BigDecimal,
    val bank: BigDecimal,
    val risk: Int,
    val u_risk: Int,
    val u_risk_d: Int,
    val cua_ad_i: Int,
    val cua_ad_t: Int,
    val cua_ad_rt: Int,
    val cua_ad_r: Int,
    val cua_ad_d: Int,
    val cua_idiom_n: Int,
    val cua_bank: BigDecimal,
    val cua_bank_y: BigDecimal,
    val cua_ticket: BigDecimal
)
