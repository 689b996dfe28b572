/*
 * Loading page state that inflates LayoutLoadingBinding and, whenever its view is created, loads
 * the gif_refresh drawable into loadingImage through loadGif.
 */
package com.tt.chmh.base.multistatus

import com.tt.chmh.R
import com.tt.chmh.databinding.LayoutLoadingBinding
import com.tt.chmh.kt.loadGif

class MultiLoadingState : MultiStateBinding<LayoutLoadingBinding>(LayoutLoadingBinding::inflate) {
    override fun onStateShown() {
        viewBinding.loadingImage.loadGif(R.drawable.gif_refresh)
    }
}
