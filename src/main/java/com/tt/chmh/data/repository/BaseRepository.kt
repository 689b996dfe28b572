/*
 * Supplies the parameters each repository request starts from, plus a check value for signed
 * requests. Subclasses call commonParams for a fresh map and add their own keys. For signed calls
 * they pass generateSign the same eCPM and timestamp that they send.
 */
package com.tt.chmh.data.repository

import com.dylanc.longan.encryptMD5
import com.tt.chmh.app.BaseApplication
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.kt.versionCode
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.math.BigDecimal

open class BaseRepository {
    companion object {
        @JvmField
        val multipartMediaType = "multipart/form-data".toMediaTypeOrNull()
        @JvmField
        val jpgMediaType = "image/jpg".toMediaTypeOrNull()
    }

    /**
     * A new mutable map is built on each call, so callers can add keys without affecting other
     * requests; token and u_id are left out while unset (empty or 0).
     */
    fun commonParams() = mutableMapOf<String, Any>().apply {
        put("v", "2")
        put("plat", 2)
        put("package", BaseApplication.context.packageName)
        put("versionCode", BaseApplication.context.versionCode)
        MMKVHelper.run {
            if (token.isNotEmpty()) {
                put("token", token)
            }
            if (userId != 0) {
                put("u_id", userId)
            }
        }
    }

    // Request check value built from the user id, the eCPM and parts of the timestamp
    fun generateSign(ecmp: BigDecimal, times: String) = MMKVHelper.userId.let {
        // times must have at least four characters or substring throws; for "1234567890" packet is
        // "123" and packet2 is "7890".
        val packet = times.substring(0, 3)
        val packet2 = times.substring(times.length - 4, times.length)
        "SIGN_SALT_PLACEHOLDER@${it}@${ecmp}@${packet}@${packet2}".encryptMD5()
    }
}
