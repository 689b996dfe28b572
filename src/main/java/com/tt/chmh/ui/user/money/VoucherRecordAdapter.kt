/*
 * Binds each voucher record to a row showing its name, its amount prefixed by the record's symbol,
 * and its time. Implementing LoadMoreModule gives the activity the adapter's load-more support.
 */
package com.tt.chmh.ui.user.money

import com.chad.library.adapter.base.module.LoadMoreModule
import com.tt.chmh.base.adapter.BaseBindingAdapter
import com.tt.chmh.data.model.VoucherRecord
import com.tt.chmh.databinding.ItemVoucherRecordBinding
import com.tt.chmh.kt.dateFormat
import com.tt.chmh.kt.floorScale
import com.tt.chmh.kt.formatDate
import com.tt.chmh.kt.stripZeros

class VoucherRecordAdapter :
    BaseBindingAdapter<VoucherRecord, ItemVoucherRecordBinding>(ItemVoucherRecordBinding::inflate),
    LoadMoreModule {
    override fun bindItem(binding: ItemVoucherRecordBinding, position: Int, item: VoucherRecord) {
        binding.run {
            nameText.text = item.ct_name
            // The symbol and the scaled amount are joined with no separator.
            voucherText.text = item.getSymbol() + item.mt_ticket.floorScale(0).stripZeros()
            timeText.text = item.mt_time.formatDate("yyyy-MM-dd HH:mm".dateFormat())
        }
    }
}
