/*
 * Immutable holder of four ad settings, all required and non-null.
 */
package com.tt.chmh.data.model

data class AdConfig(
    val aa_ad: String,
    val aa_key: String,
    val aa_status: String,
    val aa_sys: Int
)
