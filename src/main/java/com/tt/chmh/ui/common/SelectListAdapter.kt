/*
 * Binds each SelectItem to a row by writing its name into selectNameText. The id is not displayed.
 */
package com.tt.chmh.ui.common

import com.tt.chmh.base.adapter.BaseBindingAdapter
import com.tt.chmh.databinding.ItemSelectListBinding

class SelectListAdapter :
    BaseBindingAdapter<SelectItem, ItemSelectListBinding>(ItemSelectListBinding::inflate) {
    override fun bindItem(binding: ItemSelectListBinding, position: Int, item: SelectItem) {
        binding.selectNameText.text = item.name
    }
}
