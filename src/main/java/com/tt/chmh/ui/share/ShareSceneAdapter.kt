package com.tt.chmh.ui.share

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.tt.chmh.base.adapter.BaseBindingAdapter
import com.tt.chmh.base.adapter.BaseBindingViewHolder
import com.tt.chmh.databinding.ItemShareSceneBinding
import com.tt.chmh.kt.reset

class ShareSceneAdapter : BaseBindingAdapter<ShareScene, ItemShareSceneBinding>(ItemShareSceneBinding::inflate) {
    private fun updateScale(binding: ItemShareSceneBinding, animator: ValueAnimator) =
        (animator.animatedValue as Float).let {
            binding.shareSceneImage.run {
                scaleX = it
                scaleY = it
            }
        }

    /**
     * The scale and tag are never cleared for items without isScale, so a recycled view keeps
     * whatever the reset leaves behind.
     */
    override fun bindItem(binding: ItemShareSceneBinding, position: Int, item: ShareScene) {
        with(binding) {
            shareSceneNameText.text = item.name
            shareSceneImage.setImageResource(item.resId)
            // Pulse the icon endlessly; the animator is kept in the tag so it can be reset on recycle
            if (item.isScale) shareSceneImage.run {
                // Shrinks to 80% and back once per second while shown, until reset on recycle.
                val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f)
                animator.duration = 1000L
                animator.repeatCount = ValueAnimator.INFINITE
                // Writes go through the bound view, so the animator must be stopped before the
                // view shows another item.
                animator.addUpdateListener { updateScale(binding, it) }
                animator.start()
                tag = animator
            }
        }
    }

    /**
     * A pulse runs only while its icon is in a window: closing the list or its screen pauses it,
     * and showing the icon again resumes it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        super.onCreateDefViewHolder(parent, viewType).apply {
            binding.shareSceneImage.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    (v.tag as? ValueAnimator)?.resume()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    (v.tag as? ValueAnimator)?.pause()
                }
            })
        }

    /**
     * Only a ValueAnimator stored in the tag is reset; any other tag value is ignored.
     */
    override fun onViewRecycled(holder: BaseBindingViewHolder<ItemShareSceneBinding>) {
        super.onViewRecycled(holder)
        with (holder.binding) {
            if (shareSceneImage.tag != null) {
                (shareSceneImage.tag as? ValueAnimator)?.reset()
            }
        }
    }
}
