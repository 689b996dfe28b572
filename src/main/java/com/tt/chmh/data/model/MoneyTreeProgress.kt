/*
 * Holds one progress entry as immutable data: integer counters, rate and status, plus one
 * BigDecimal amount.
 */
package com.tt.chmh.data.model

import java.math.BigDecimal

data class MoneyTreeProgress(
    val cc_id: Int,
    val cc_al_id: Int,
    val cc_money: BigDecimal,
    val cc_times: Int,
    val done: Int,
    val cc_rate: Int,
    val status: Int
)
