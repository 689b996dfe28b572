/*
 * Groups an integer tili value with BigDecimal bank amounts and integer counters in one immutable
 * data class.
 */
package com.tt.chmh.data.model

import java.math.BigDecimal

data class IdiomEnergy(
    val tili: Int,
    val cua_ad_d: Int,
    val cua_bank: BigDecimal,
    val cua_bank_y: BigDecimal,
    val cua_idiom_m: Int,
    val cua_idiom_t: Int,
    val cua_idiom_n: Int,
    val cua_idiom_p: Int,
    val cua_idiom_a: Int
)
