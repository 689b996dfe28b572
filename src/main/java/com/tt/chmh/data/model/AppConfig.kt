/*
 * Immutable record of nine required app settings; al_b_ fields are String-typed, not Boolean.
 */
package com.tt.chmh.data.model

data class AppConfig(
    val al_id: Int,
    val al_appid: String,
    val al_n: String,
    val al_p: String,
    val al_sys: Int,
    val al_s: Int,
    val al_b_sim: String,
    val al_b_adb_enable: String,
    val al_b_debuggable: String
)
