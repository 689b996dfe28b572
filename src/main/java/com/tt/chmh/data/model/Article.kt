/*
 * Immutable article summary; generated equals and copy compare all eight non-null fields.
 */
package com.tt.chmh.data.model

data class Article(
    val sa_id: Int,
    val sa_title: String,
    val sa_explain: String,
    val sa_banner: String,
    val sa_time: Int,
    val sa_type: String,
    val sa_jump_type: String,
    val sa_jump_data: String
)
