/*
 * Base for dialogs that inflate a layout given at construction and are configured through options.
 * After the view exists, four hooks run in a fixed order, so a subclass can find its views, then
 * attach listeners, then subscribe to data, then act once all three are in place. Each onStart
 * applies the options to the window. A loading dialog can be shown as a child of this one.
 */
package com.tt.chmh.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.tt.chmh.R
import com.tt.chmh.kt.toast
import com.tt.chmh.ui.common.LoadingDialogFragment

/**
 * 通用弹窗：布局由构造参数给出，视图创建后依次调用 onLayoutReady、onDialogSetup、onPrepareData、onAfterViewCreated
 */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId) {
    /**
     * Read in onCreate and again in every onStart, so closeWhenRecreated must be set before the
     * fragment is created and the other fields before it starts.
     */
    val options = DialogOptions()
    private var loadingDialog: LoadingDialogFragment? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy that the system recreates has lost what its constructor was given
        if (options.closeWhenRecreated && savedInstanceState != null) dismiss()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onLayoutReady()
        onDialogSetup()
        onPrepareData()
        onAfterViewCreated()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Touch-outside first: enabling it would make the dialog cancelable again.
        dialog?.setCanceledOnTouchOutside(options.cancelableOutside)
        isCancelable = options.cancelable
        dialog?.window?.run {
            // Clears the window's default background so only the layout's own background shows.
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.dialogWindowAnim)
            setGravity(options.gravity)
            // Both sizes default to WRAP_CONTENT; set MATCH_PARENT in options for a dialog that
            // fills that direction.
            setLayout(options.dialogWidth, options.dialogHeight)
        }
    }

    /** 视图 */
    @CallSuper
    open fun onLayoutReady() {
    }

    /** 点击等监听 */
    @CallSuper
    open fun onDialogSetup() {
    }

    /** 订阅数据 */
    @CallSuper
    open fun onPrepareData() {
    }

    /** 视图与订阅都就绪之后 */
    @CallSuper
    open fun onAfterViewCreated() {
    }

    fun showMessage(message: String) {
        if (message.isNotEmpty()) {
            toast(message)
        }
    }

    fun showLoading(message: String) {
        // Only one loading dialog is tracked, so hideLoading closes the current one.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialogFragment(message)
        // Added through the child fragment manager, so it belongs to this dialog and goes away
        // with it.
        loadingDialog!!.show(childFragmentManager, "dialogLoading")
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
