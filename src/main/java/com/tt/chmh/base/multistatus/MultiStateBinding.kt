/*
 * Connects MultiState to ViewBinding. onCreateMultiStateView first inflates the subclass's binding
 * into viewBinding and returns its root. onMultiStateViewCreate then calls onStateShown, and by
 * that point viewBinding is already assigned.
 */
package com.tt.chmh.base.multistatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

abstract class MultiStateBinding<VB: ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : MultiState() {
    /**
     * Assigned only in onCreateMultiStateView(), so reading it before then throws.
     */
    lateinit var viewBinding: VB

    abstract fun onStateShown()

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        // Inflated without attaching, because the root is returned to the container instead of
        // being added here.
        viewBinding = inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onMultiStateViewCreate(view: View) {
        onStateShown()
    }
}
