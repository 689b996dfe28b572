/*
 * Shows a bottom sheet with a title and a vertical list of SelectItem rows. Tapping a row passes
 * that item to onSelect and closes the sheet. The adapter is created lazily and is filled with
 * selectItemList in onAfterViewCreated, after its click listener is set.
 */
package com.tt.chmh.ui.common

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.base.BaseBottomSheetDialogFragment
import com.tt.chmh.databinding.DialogFragmentSelectListBinding

class SelectListDialogFragment(
    var title: String = "",
    var selectItemList: List<SelectItem> = arrayListOf(),
    var onSelect: (SelectItem) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    private val binding: DialogFragmentSelectListBinding by FragmentViewBinding(
        DialogFragmentSelectListBinding::class.java,
        this
    )

    private val adapter: SelectListAdapter by lazy {
        SelectListAdapter()
    }

    override val contentView: LinearLayout
        get() = binding.root

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()

        with(binding) {
            selectTitleText.text = title

            with(selectListRecyclerView) {
                layoutManager = LinearLayoutManager(requireContext())

                // Inside with(selectListRecyclerView), a bare adapter refers to the RecyclerView's
                // property, so the fragment's adapter has to be qualified.
                this@SelectListDialogFragment.adapter.apply {
                    setOnItemClickListener { adapter, _, position ->
                        (adapter.getItem(position) as? SelectItem)?.let {
                            onSelect(it)
                            dismiss()
                        }
                    }
                }.also {
                    adapter = it
                }

                this@SelectListDialogFragment.adapter.setList(selectItemList)
            }
        }
    }
}
