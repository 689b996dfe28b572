/*
 * Immutable record of seven Int fields; equality and hashing compare all seven.
 */
package com.tt.chmh.data.model

data class IdiomAnswer(
    val mi_id: Int,
    val tili: Int,
    val answer: Int,
    val can: Int,
    val cua_idiom_m: Int,
    val cua_idiom_p: Int,
    val cua_idiom_a: Int
)
