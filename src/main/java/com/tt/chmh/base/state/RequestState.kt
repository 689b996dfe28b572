/*
 * Immutable request status made of a type label and a message, which is read only through
 * getMessage.
 */
package com.tt.chmh.base.state

/**
 * 请求状态
 */
data class RequestState(
    val type: String,
    private val message: String = ""
) {
    fun getMessage(): String {
        return message
    }

    companion object
}
