/*
 * Groups six non-null strings for an image share into one record compared by value.
 */
package com.tt.chmh.data.model

data class ShareImage(
    val title: String,
    val content: String,
    val url: String,
    val img: String,
    val u_img: String,
    val code: String
)
