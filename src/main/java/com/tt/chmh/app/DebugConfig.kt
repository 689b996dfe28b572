package com.tt.chmh.app

import com.tt.chmh.BuildConfig

object DebugConfig {

    fun isDebugMode(): Boolean {
        return BuildConfig.DEBUG
    }

    var debugEnabled = true   // 是否要在 debug 包中启用特定的功能

    var loggingEnabled = true    // 是否要在 debug 包中启用日志

    /**
     * 仅在 debug 模式且启用日志时返回 true
     */
    fun isEnabled() = isDebugMode() && loggingEnabled

    /**
     * Returns true only in debug builds while debugEnabled is true.
     */
    fun isDebugFlagEnabled() = isDebugMode() && debugEnabled
}
