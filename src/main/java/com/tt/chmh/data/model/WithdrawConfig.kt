package com.tt.chmh.data.model

import java.math.BigDecimal

/**
 * Limits for one withdrawal tier; cc_money is the voucher amount one exchange costs.
 */
data class WithdrawConfig(
    val cc_id: Int,
    val cc_money: BigDecimal, // 兑换所需的券
    val cc_day: Int, // 账号提现日限制
    val cc_times: Int, // 账号提现限制
    val cc_ad: Int, // 广告点击限制
    val ad: Int, // 当前广告点击次数
    val residue: Int // 最终提现次数
)
