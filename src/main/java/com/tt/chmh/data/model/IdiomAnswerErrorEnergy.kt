/*
 * Immutable record of five Int fields, compared by value across all five.
 */
package com.tt.chmh.data.model

data class IdiomAnswerErrorEnergy(
    val tili: Int,
    val risk: Int,
    val u_risk: Int,
    val u_risk_d: Int,
    val cua_idiom_m: Int
)
