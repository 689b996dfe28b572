// Stand-in (replacement) for MultiStatePage (com.zy.multistatepage), written from the app's callers:
// bindMultiState wraps a view in a MultiStateContainer that swaps the success view and state views.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

/**
 * Swaps a view's place in its parent for a MultiStateContainer holding that view; each show call
 * removes every child except the original target, hides or reveals the target, fades the new view
 * in over MultiStatePage.config.alphaDuration milliseconds when that is positive, then notifies
 * the listener.
 */
object MultiStatePage {
    internal var config = MultiStateConfig()

    @JvmStatic
    fun config(config: MultiStateConfig): MultiStatePage = apply { this.config = config }

    /** Puts a container in the target's place in its parent, with the target inside as the success view. */
    @JvmStatic
    fun bindMultiState(targetView: View): MultiStateContainer {
        val parent = targetView.parent as ViewGroup
        val index = parent.indexOfChild(targetView)
        val layoutParams = targetView.layoutParams
        parent.removeView(targetView)
        return MultiStateContainer(targetView.context, targetView).also { parent.addView(it, index, layoutParams) }
    }
}

class MultiStateConfig(val alphaDuration: Long = 500) {
    class Builder {
        private var alphaDuration = 500L
        fun alphaDuration(duration: Long) = apply { alphaDuration = duration }
        fun build() = MultiStateConfig(alphaDuration)
    }
}

abstract class MultiState {
    abstract fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View
    abstract fun onMultiStateViewCreate(view: View)
}

fun interface OnNotifyListener<T : MultiState> {
    fun onNotify(multiState: T)
}

class MultiStateContainer(context: Context, val originTargetView: View) : FrameLayout(context) {
    init {
        addView(originTargetView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean = true, onNotifyListener: OnNotifyListener<T>? = null) =
        show(clazz.getDeclaredConstructor().newInstance(), enableAnimator, onNotifyListener)

    inline fun <reified T : MultiState> show(enableAnimator: Boolean = true, onNotifyListener: OnNotifyListener<T>? = null) =
        show(T::class.java, enableAnimator, onNotifyListener)

    /** Shows the state's view over the hidden success view (SuccessState shows the success view alone). */
    fun <T : MultiState> show(multiState: T, enableAnimator: Boolean = true, onNotifyListener: OnNotifyListener<T>? = null) {
        val view = multiState.onCreateMultiStateView(context, LayoutInflater.from(context), this)
        for (i in childCount - 1 downTo 0) if (getChildAt(i) !== originTargetView) removeViewAt(i)
        if (view === originTargetView) {
            view.visibility = VISIBLE
        } else {
            originTargetView.visibility = INVISIBLE
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        multiState.onMultiStateViewCreate(view)
        val duration = MultiStatePage.config.alphaDuration
        if (enableAnimator && duration > 0) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(duration).start()
        }
        onNotifyListener?.onNotify(multiState)
    }
}
