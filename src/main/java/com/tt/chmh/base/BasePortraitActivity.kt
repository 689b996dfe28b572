package com.tt.chmh.base

import android.content.pm.ActivityInfo
import android.os.Bundle

/**
 * 固定竖屏的 Activity
 */
abstract class BasePortraitActivity : BaseVMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }
}
