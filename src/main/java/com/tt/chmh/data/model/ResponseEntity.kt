package com.tt.chmh.data.model

/**
 * Response entity
 */
data class ResponseEntity<T>(
    val info: Int,
    val msg: String,
    val data: T?
)
