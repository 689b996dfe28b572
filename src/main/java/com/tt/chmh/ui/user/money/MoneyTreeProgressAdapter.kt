/*
 * Binds each MoneyTreeProgress row: the cc_money reward shown in yuan, a progress bar and a
 * floor-rounded percentage of done over cc_times, and a button image chosen by status. The button
 * is registered in init as a child click target, so its clicks go through the base adapter's child
 * click handling.
 */
package com.tt.chmh.ui.user.money

import com.tt.chmh.R
import com.tt.chmh.base.adapter.BaseBindingAdapter
import com.tt.chmh.data.model.MoneyTreeProgress
import com.tt.chmh.databinding.ItemMoneyTreeProgressBinding
import com.tt.chmh.kt.fenToYuan
import com.tt.chmh.kt.forbidAccessibility
import com.tt.chmh.kt.stripZeros
import com.tt.chmh.kt.toast
import java.math.BigDecimal

class MoneyTreeProgressAdapter :
    BaseBindingAdapter<MoneyTreeProgress, ItemMoneyTreeProgressBinding>(ItemMoneyTreeProgressBinding::inflate) {

    override fun bindItem(
        binding: ItemMoneyTreeProgressBinding,
        position: Int,
        item: MoneyTreeProgress,
    ) {
        binding.apply {
            rewardText.text = "${item.cc_money.fenToYuan().stripZeros()}元"

            item.also {
                // Capping done at cc_times keeps the bar full and the text at most 100% even when
                // done overshoots.
                val done = it.done.coerceAtMost(it.cc_times)
                moneyTreeProgressBar.max = it.cc_times
                moneyTreeProgressBar.progress = done

                // Percentage is done*100/cc_times floored to two decimals: done 1 of cc_times 3
                // gives 33.33, and 2 of 3 gives 66.66, not 66.67.
                progressText.text = "${
                    (done * 100).toBigDecimal()
                        .divide(it.cc_times.toBigDecimal(), 2, BigDecimal.ROUND_FLOOR).stripZeros()
                }%"
            }

            addProgressImage.forbidAccessibility {
                toast("检测到您的手机系统异常，请先卸载作弊软件或联系客服(去提现页面有提示官方QQ群)。")
            }

            // Status 1 shows the complete image and 3 the withdraw image; any other value shows
            // the add-progress image.
            addProgressImage.setImageResource(
                when (item.status) {
                    1 -> R.drawable.button_money_tree_progress_complete
                    3 -> R.drawable.button_money_tree_progress_withdraw
                    else -> R.drawable.button_money_tree_add_progress
                }
            )
        }
    }

    init {
        addChildClickViewIds(R.id.addProgressImage)
    }
}
