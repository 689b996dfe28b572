/*
 * Carries a withdrawal result as plain values, keeping money amounts as BigDecimal to avoid
 * rounding.
 */
package com.tt.chmh.data.model

import java.math.BigDecimal

data class VoucherWithdrawResult(
    val ticket: BigDecimal,
    val cua_ticket: BigDecimal,
    val cua_cash_t: Int,
    val cua_cash_m: BigDecimal // 提现金额
)
