/*
 * Bundles three non-null strings for a text share into one record compared by value.
 */
package com.tt.chmh.data.model

data class ShareText(
    val content: String,
    val url: String,//复制下载地址
    val code: String//邀请码
)
