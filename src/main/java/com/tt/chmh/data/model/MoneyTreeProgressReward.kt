/*
 * Bundles a full MoneyTreeData with a BigDecimal money amount and further integer and BigDecimal
 * values as immutable data.
 */
package com.tt.chmh.data.model

import java.math.BigDecimal

/**
 * The generated copy() is shallow: the nested tree object is shared, not duplicated.
 */
data class MoneyTreeProgressReward(
    val tree: MoneyTreeData,
    val money: BigDecimal,
    val cua_cash_t: Int,
    val cua_cash_m: BigDecimal,
    val cua_ad_i: Int,
    val cua_ad_t: Int,
    val cua_ad_rt: Int,
    val cua_ad_r: Int,
    val cua_ad_d: Int,
    val cua_bank: BigDecimal,
    val cua_bank_y: BigDecimal,
    val cua_idiom_n: Int
)
