/*
 * Lets one BaseQuickAdapter show several row layouts. The subclass maps each position to a view
 * type in itemTypeAt. onCreateDefViewHolder inflates the binding registered for that type in
 * viewConfigs. bindItem then receives that binding together with its view type, so the subclass
 * can cast it to the matching binding class.
 */
package com.tt.chmh.base.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseMultiItemBindingAdapter<T>(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseMultiItemBindingViewHolder>(0, data) {
    /**
     * Keyed by view type, and every type itemTypeAt returns must be registered here first; for an
     * unregistered key the lookup gives null and holder creation throws.
     */
    val viewConfigs = SparseArray<ViewBindingConfig<*>>()

    abstract fun bindItem(binding: ViewBinding, itemViewType: Int, position: Int, item: T)

    override fun convert(holder: BaseMultiItemBindingViewHolder, item: T) {
        bindItem(holder.binding, holder.itemViewType, holder.layoutPosition, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseMultiItemBindingViewHolder {
        val config = viewConfigs[viewType]
        val viewBinding = config.inflate.invoke(LayoutInflater.from(parent.context), parent, false)
        return BaseMultiItemBindingViewHolder(viewBinding)
    }

    protected abstract fun itemTypeAt(position: Int): Int

    override fun getDefItemViewType(position: Int): Int {
        return itemTypeAt(position)
    }
}
