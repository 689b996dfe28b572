/*
 * Holds the app's configuration values in one immutable record that can be passed between Android
 * components.
 */
package com.tt.chmh.data.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added later
 * must itself be parcelable.
 */
@Parcelize
data class SystemConfig(
    val app_status: Int,//审核状态
    val ip: String,//客户端ip
    val user_reg: Int,//注册类型
    val appid: String,
    val new_term: Int,
    val phone_login: Int,//手机登录
    val dh_ratio: BigDecimal,//兑换比例
    val ad_idiom: String,//成语福利
    val ad_tree: String,//摇钱树
    val ad_ticket: String,
    val tili_reg: String,//体力 - 首次登陆
    val tili_idiom: String,//体力 - 成语答题
    val tili_send: String,//体力 - 赠送次数
    val cq_bank: BigDecimal,
    val ad_jx: String,
    val dni_app: String,
    val lim_code: String,
    val lim_sys: Int,
    val lim_model: String
) : Parcelable
