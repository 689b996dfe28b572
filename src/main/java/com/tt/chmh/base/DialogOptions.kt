package com.tt.chmh.base

import android.view.Gravity
import android.view.ViewGroup

/**
 * 弹窗选项：返回键(cancelable)和点击外部(cancelableOutside)能否关闭、位置与宽高，由 BaseDialogFragment 在 onStart 时应用；
 * closeWhenRecreated：系统重建的副本已没有构造参数传入的内容，由 BaseDialogFragment 在 onCreate 时立即关闭
 */
class DialogOptions(
    var cancelable: Boolean = true,
    var cancelableOutside: Boolean = true,
    var gravity: Int = Gravity.CENTER,
    var dialogWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var closeWhenRecreated: Boolean = false
)
