package com.tt.chmh.data.model

/***
 * u_risk :用户风险等级
 *  risk : 银行风险等级
 * */
data class UserRisk (
    val risk: Int,
    val u_risk: Int
)
