package com.tt.chmh.base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holds the binding of whichever item type was inflated; the item view is the binding root.
 */
class BaseMultiItemBindingViewHolder(val binding: ViewBinding) : BaseViewHolder(binding.root)
