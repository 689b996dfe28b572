package com.tt.chmh.data.repository

import com.dylanc.longan.a
import com.tt.chmh.app.BaseApplication
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.kt.getVersionCode
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.math.BigDecimal

open class BaseRepository {
    companion object {
        @JvmField
        val multipartMediaType = "multipart/form-data".toMediaTypeOrNull()
        @JvmField
        val jpgMediaType = "image/jpg".toMediaTypeOrNull()
    }

    fun commonParams() = mutableMapOf<String, Any>().apply {
        put("v", "2")
        put("plat", 2)
        put("package", BaseApplication.context.packageName)
        put("versionCode", BaseApplication.context.getVersionCode())
        MMKVHelper.instance.run {
            if (token2.isNotEmpty()) {
                put("token", token2)
            }
            if (userId2 != 0) {
                put("u_id", userId2)
            }
        }
    }

    // Request check value built from the user id, the eCPM and parts of the timestamp
    fun generateSign(ecmp: BigDecimal, times: String) = MMKVHelper.instance.userId2.let {
        val packet = times.substring(0, 3)
        val packet2 = times.substring(times.length - 4, times.length)
        "SIGN_SALT_PLACEHOLDER@${it}@${ecmp}@${packet}@${packet2}".a()
    }
}
