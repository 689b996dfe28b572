/*
 * Empty page state that inflates LayoutEmptyBinding and does nothing further when shown.
 */
package com.tt.chmh.base.multistatus

import com.tt.chmh.databinding.LayoutEmptyBinding

class MultiEmptyState : MultiStateBinding<LayoutEmptyBinding>(LayoutEmptyBinding::inflate) {
    override fun onStateShown() {

    }
}
