/*
 * Pairs a command string with a Long time value as immutable data.
 */
package com.tt.chmh.data.model

data class LogoffCommand(
    val command: String,
    val time: Long
)
