/*
 * Holds one tree record as immutable data: integer fields, BigDecimal amounts, and a list of
 * MoneyTreeProgress entries.
 */
package com.tt.chmh.data.model

import java.math.BigDecimal

/**
 * The generated equals compares BigDecimal fields including scale, so a total of 1.0 differs from
 * 1.00.
 */
data class MoneyTreeData(
    val id: Int,
    val no: Int,
    val start: Long,
    val end: Long,
    val total: BigDecimal,
    val people: Int,
    val money: BigDecimal,
    val last: Int,
    val risk: Int,
    val u_risk: Int,
    val u_risk_d: Int,
    val cua_ad_t: Int,
    val cua_ad_rt: Int,
    val list: List<MoneyTreeProgress>
)
