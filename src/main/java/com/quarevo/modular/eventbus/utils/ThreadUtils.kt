package com.quarevo.modular.eventbus.utils

import android.os.Looper

/**
 * 线程相关工具方法
 */

/**
 * 判断当前线程是否是UI(主)线程
 */
fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
