/*
 * Shows a notice dialog whose title, body and two button labels come from the constructor
 * properties, and runs the matching callback when a button is tapped. The click listener is
 * attached in onDialogSetup and the texts are written in onLayoutReady. Both read the properties
 * when they run, so values changed before the layout is ready are still shown.
 */
package com.tt.chmh.ui.common

import android.view.View
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.base.BaseVMDialogFragment
import com.tt.chmh.databinding.DialogFragmentCommonNoticeBinding

class CommonNoticeDialogFragment(
    var title: String = "",
    var content: String = "",
    var cancel: String = "取消",
    var confirm: String = "确定",
    var onCancel: () -> Unit = {},
    var onConfirm: () -> Unit = {},
) : BaseVMDialogFragment(R.layout.dialog_fragment_common_notice) {

    init {
        options.apply {
            cancelable = false
            cancelableOutside = false
            closeWhenRecreated = true
        }
    }

    private val binding: DialogFragmentCommonNoticeBinding by FragmentViewBinding(
        DialogFragmentCommonNoticeBinding::class.java,
        this
    )

    // One listener serves both buttons. A click from any other view returns early, so no callback
    // runs and dismiss is skipped.
    private val clickListener = View.OnClickListener {
        when (it) {
            binding.cancelText -> onCancel()
            binding.confirmText -> onConfirm()
            else -> {
                return@OnClickListener
            }
        }
        // Dismissal comes after the callback, so onCancel or onConfirm runs before dismiss is
        // called.
        dismiss()
    }

    override fun onDialogSetup() {
        super.onDialogSetup()

        binding.cancelText.setOnClickListener(clickListener)
        binding.confirmText.setOnClickListener(clickListener)
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        binding.titleText.text = title
        binding.contentText.text = content
        binding.cancelText.text = cancel
        // An empty cancel label hides the cancel button, so cancel = "" leaves only the confirm
        // button. The confirm label has no such check.
        binding.cancelText.visibility = if (cancel.isNotEmpty()) View.VISIBLE else View.GONE
        binding.confirmText.text = confirm
    }
}
