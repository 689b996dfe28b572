/*
 * Shows a loading dialog. Its message, which defaults to the constructor's prompt, is written into
 * loadingMessageText when onLayoutReady runs.
 */
package com.tt.chmh.ui.common

import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.base.BaseDialogFragment
import com.tt.chmh.databinding.DialogFragmentLoadingBinding

class LoadingDialogFragment(
    var message: String = "加载中..."
) : BaseDialogFragment(R.layout.dialog_fragment_loading) {

    init {
        options.closeWhenRecreated = true
    }

    private val binding: DialogFragmentLoadingBinding by FragmentViewBinding(
        DialogFragmentLoadingBinding::class.java,
        this
    )

    override fun onLayoutReady() {
        super.onLayoutReady()
        binding.loadingMessageText.text = message
    }
}
