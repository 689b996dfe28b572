package com.tt.chmh.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tt.chmh.R

/**
 * 底部弹窗：contentView 作为内容视图，创建后调用 onAfterViewCreated
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Returned as-is from onCreateView, so it must not already have a parent view.
     */
    abstract val contentView: View

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only a recreated sheet has savedInstanceState, so a fresh one is never dismissed here.
        super.onCreate(savedInstanceState)
        // Each sheet is handed its content and actions by its opener: a copy that the system
        // recreates has lost them
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = contentView

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so subclasses can safely reach into it.
        onAfterViewCreated()
    }

    @CallSuper
    open fun onAfterViewCreated() {
    }
}
