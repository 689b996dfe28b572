package com.tt.chmh.ui.user.money

import com.chad.library.adapter.base.module.LoadMoreModule
import com.tt.chmh.base.adapter.BaseBindingAdapter
import com.tt.chmh.data.model.WithdrawRecord
import com.tt.chmh.databinding.ItemWithdrawalRecordBinding
import com.tt.chmh.kt.fenToYuan
import com.tt.chmh.kt.formatDiffTime
import com.tt.chmh.kt.stripZeros

class WithdrawRecordAdapter : BaseBindingAdapter<WithdrawRecord, ItemWithdrawalRecordBinding>(
    ItemWithdrawalRecordBinding::inflate
), LoadMoreModule {
    override fun bindItem(
        binding: ItemWithdrawalRecordBinding,
        position: Int,
        item: WithdrawRecord
    ) {
        // A status outside 0 to 4 leaves the status text as set by the recycled view.
        // Only failed review and failed payment show a reason; the recycled view's reason is
        // cleared first so other statuses show none.
        binding.contentText.text = ""
        when (item.ac_status) {
            0 -> binding.statusText.text = "提现申请中"
            1 -> binding.statusText.text = "提现打款中"
            2 -> binding.statusText.text = "打款成功"
            3 -> {
                binding.statusText.text = "审核不通过"
                binding.contentText.text = item.ac_mg_i
            }
            4 -> {
                binding.statusText.text = "打款失败"
                binding.contentText.text = item.ac_pay_i
            }
        }


        // The amount comes in fen and is shown in yuan with trailing zeros dropped, after the
        // record's symbol.
        binding.withdrawMoneyText.text = "${item.symbol}${item.ac_money.fenToYuan().stripZeros()}"
        binding.withdrawTimeText.text = item.ac_time.formatDiffTime()
    }

}
