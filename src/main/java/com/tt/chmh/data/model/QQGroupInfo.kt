package com.tt.chmh.data.model

/**
 * QQ group entity
 */
data class QQGroupInfo(
    val aqg_id: Int,
    val aqg_people: Int,
    val aqg_full: Long,
    val aqg_qq: String,
    val aqg_user: String,
    val aqg_url: String
)
