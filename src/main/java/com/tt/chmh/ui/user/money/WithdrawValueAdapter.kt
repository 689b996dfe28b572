/*
 * Binds each withdrawal amount choice. The row at selectedIndex gets the selected background. The
 * amount is shown in yuan with fenToYuan(1). The residue field sets the count text: -1 means no
 * withdrawals are left, 0 means unlimited, and any other value, such as 3, is shown as the
 * remaining count for today.
 */
package com.tt.chmh.ui.user.money

import com.tt.chmh.R
import com.tt.chmh.base.adapter.BaseBindingAdapter
import com.tt.chmh.data.model.WithdrawConfig
import com.tt.chmh.databinding.ItemWithdrawValueBinding
import com.tt.chmh.kt.fenToYuan

class WithdrawValueAdapter : BaseBindingAdapter<WithdrawConfig, ItemWithdrawValueBinding>(ItemWithdrawValueBinding::inflate) {

    /**
     * -1 matches no position, so no row is highlighted until a choice is made.
     */
    var selectedIndex = -1

    override fun bindItem(binding: ItemWithdrawValueBinding, position: Int, item: WithdrawConfig) {
        binding.withdrawValueLayout.setBackgroundResource(if (selectedIndex == position) R.drawable.ic_withdraw_value_selected else R.drawable.ic_withdraw_value_unselected)
        binding.withdrawValueText.text = "${item.cc_money.fenToYuan(1)}元"
        when (item.residue) {
            -1 -> binding.withdrawNumberText.text = "没有提现次数"
            0 -> binding.withdrawNumberText.text = "不限次数"
            else -> binding.withdrawNumberText.text = "今日剩余${item.residue}次"
        }
    }

}
