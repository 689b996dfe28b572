package com.tt.chmh.data.model

/**
 * List wrapper
 */
data class ResponseList<T>(
    val info: Int,
    val msg: String,
    val data: List<T>?
)
