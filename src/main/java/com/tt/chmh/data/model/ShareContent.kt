/*
 * Groups the app, code and download strings that ShareCode carries as mcc_content.
 */
package com.tt.chmh.data.model

data class ShareContent(
    val app: String,
    val code: String,
    val download: String
)
