/*
 * Adapts BaseQuickAdapter to ViewBinding: onCreateDefViewHolder builds each holder from the
 * constructor's inflate function, and convert passes the holder's binding and layout position to
 * the subclass's bindItem.
 */
package com.tt.chmh.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseBindingAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseQuickAdapter<T, BaseBindingViewHolder<VB>>(0) {
    abstract fun bindItem(binding: VB, position: Int, item: T)

    override fun convert(holder: BaseBindingViewHolder<VB>, item: T) {
        bindItem(holder.binding, holder.layoutPosition, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<VB> {
        // The binding is inflated with attachToRoot false, so the item view is not added to parent
        // at this point.
        val viewBinding = inflate.invoke(LayoutInflater.from(parent.context), parent, false)
        return BaseBindingViewHolder(viewBinding)
    }
}
