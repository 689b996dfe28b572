/*
 * Holds one withdrawal record's fields as received, adding a display sign derived from ct_symbol.
 */
package com.tt.chmh.data.model

import java.math.BigDecimal

data class WithdrawRecord(
    val ac_id: Int,
    val ac_status: Int,
    val ac_money: BigDecimal,
    val ac_ct_id: Int,
    val ac_time: Long,
    val ac_pay_i: String,
    val ac_mg_i: String,
    val ct_symbol: Int,
    val ct_name: String
) {
    /**
     * ct_symbol 1 gives "+", 0 gives "-", and any other value gives an empty string.
     */
    val symbol: String
        get() = when (ct_symbol) {
            1 -> "+"
            0 -> "-"
            else -> ""
        }
}
