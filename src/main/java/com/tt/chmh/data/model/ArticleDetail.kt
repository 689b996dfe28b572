/*
 * Immutable article record: Article's eight fields plus sa_content and sa_img, with no shared
 * supertype.
 */
package com.tt.chmh.data.model

data class ArticleDetail(
    val sa_id: Int,
    val sa_title: String,
    val sa_explain: String,
    val sa_content: String,
    val sa_img: String,
    val sa_banner: String,
    val sa_time: Int,
    val sa_type: String,
    val sa_jump_type: String,
    val sa_jump_data: String
)
