package com.tt.chmh.kt

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator

/**
 * 重置动画
 */
fun Animator?.reset(){
    // Listeners are removed before cancel, so no onAnimationCancel or onAnimationEnd callback
    // fires during the reset; a null receiver is a no-op.
    this?.let {
        it.removeAllListeners()
        it.cancel()
    }
}

/**
 * 重置动画
 */
fun AnimatorSet?.reset(){
    this?.let {
        it.removeAllListeners()
        it.cancel()
    }
}

/**
 * 重置动画
 */
fun ValueAnimator?.reset(){
    this?.let {
        // Listeners of both kinds are removed before cancel, as in the other overloads.
        it.removeAllListeners()
        it.removeAllUpdateListeners()
        it.cancel()
    }
}
