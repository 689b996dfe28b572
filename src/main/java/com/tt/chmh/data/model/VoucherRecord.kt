/*
 * Holds one voucher record row, with its category's sign code and name read back through
 * getSymbol.
 */
package com.tt.chmh.data.model

import java.math.BigDecimal

data class VoucherRecord(
    val mt_id: Int,
    val mt_ticket: BigDecimal,
    val mt_ct_id: Int,
    val mt_time: Long,
    val ct_symbol: Int,
    val ct_name: String
) {
    /**
     * 获取符号字符串
     */
    fun getSymbol(): String {
        // Any sign code other than 0 or 1 yields an empty prefix instead of throwing.
        return when (ct_symbol) {
            0 -> "-"
            1 -> "+"
            else -> ""
        }
    }
}
