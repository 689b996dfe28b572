/*
 * Immutable record of an Int id, four Strings and two Ints.
 */
package com.tt.chmh.data.model

data class Idiom(
    val il_id: Int,
    val il_quest: String,
    val il_option: String,
    val il_answer: String,
    val il_ad: String,
    val il_right: Int,
    val il_wrong: Int
)
