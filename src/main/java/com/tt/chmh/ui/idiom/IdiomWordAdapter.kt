/*
 * Binds word strings to item views and registers the word text as a child click target. The word
 * equal to selectedWord pulses with an endless scale animation. The animator is stored in the
 * view's tag so onViewRecycled can reset it.
 */
package com.tt.chmh.ui.idiom

import android.animation.ValueAnimator
import com.tt.chmh.R
import com.tt.chmh.base.adapter.BaseBindingAdapter
import com.tt.chmh.base.adapter.BaseBindingViewHolder
import com.tt.chmh.databinding.ItemIdiomWordBinding
import com.tt.chmh.kt.reset

/**
 * 提示词列表适配器
 */
class IdiomWordAdapter : BaseBindingAdapter<String, ItemIdiomWordBinding>(ItemIdiomWordBinding::inflate) {

    init {
        addChildClickViewIds(R.id.idiomWordText)
    }

    /**
     * Each item is compared to this by string equality in bindItem.
     */
    var selectedWord = ""

    override fun bindItem(
        binding: ItemIdiomWordBinding,
        position: Int,
        item: String
    ) {
        binding.idiomWordText.text = item
        if (selectedWord == item){
            //选中的词语具有缩放动效
            binding.idiomWordText.tag = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f).apply {
                duration = 1000L
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener{
                    val newScale = it.animatedValue as Float
                    binding.idiomWordText.scaleX = newScale
                    binding.idiomWordText.scaleY = newScale
                }
                start()
            }
        }
    }

    override fun onViewRecycled(holder: BaseBindingViewHolder<ItemIdiomWordBinding>) {
        super.onViewRecycled(holder)
        val binding = holder.binding
        // Only a tag that is a ValueAnimator is reset; any other tag is left alone.
        if (binding.idiomWordText.tag != null) {
            binding.idiomWordText.tag.let {
                if (it is ValueAnimator) {
                    it.reset()
                }
            }
        }
    }
}
