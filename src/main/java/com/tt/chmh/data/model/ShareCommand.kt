/*
 * Holds the single integer id that ShareCode carries in its mcc_command field.
 */
package com.tt.chmh.data.model

data class ShareCommand(
    val tl_id: Int
)
