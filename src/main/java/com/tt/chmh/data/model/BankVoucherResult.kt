/*
 * Immutable ten-field record; four fields are BigDecimal, which keeps their decimal values exact,
 * and the other six are Int.
 */
package com.tt.chmh.data.model

import java.math.BigDecimal

data class BankVoucherResult(
    val ticket: BigDecimal,
    val cua_ad_i: Int,
    val cua_ad_t: Int,
    val cua_ad_rt: Int,
    val cua_ad_r: Int,
    val cua_ad_d: Int,
    val cua_bank: BigDecimal,
    val cua_bank_y: BigDecimal,
    val cua_idiom_n: Int,
    val cua_ticket: BigDecimal
)
