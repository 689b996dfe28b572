package com.tt.chmh.data.model

/**
 * Poster share info
 */
data class PosterShareInfo(
    val code: String,
    val url: String,
    val title: String,
    val content: String,
    val uri: String
)
