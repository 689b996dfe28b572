/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library. It is a FrameLayout that
 * inflates its layout through view binding, sets its background and title colours from resource
 * ids, and plays a GIF given at construction. The refresh layout updates it only through
 * onStateChanged, which swaps the title text; the drag, move and animator callbacks are left
 * empty.
 */
package com.tt.chmh.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.tt.chmh.R
import com.tt.chmh.databinding.LayoutCommonRefreshHeaderBinding
import com.tt.chmh.kt.getCompatColor
import com.tt.chmh.kt.loadGif

class CommonRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private var bgColor:Int = R.color.transparent,
    @DrawableRes private var gifRes:Int, private var titleColor:Int = R.color.white): FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Property delegate that supplies the header layout's binding; its first use is from initView
     * during construction.
     */
    private val binding by ViewGroupViewBinding(LayoutCommonRefreshHeaderBinding::class.java, LayoutInflater.from(context))

    /**
     * Constructor properties are stored before this block runs, so initView can read bgColor,
     * gifRes and titleColor.
     */
    init {
        initView()
    }

    private fun initView(){
        val color = context.getCompatColor(bgColor)
        val colorDrawable = ColorDrawable(color)
        background = colorDrawable
        binding.refreshHeaderTitle.setTextColor(context.getCompatColor(titleColor))
        binding.refreshHeaderImage.loadGif(gifRes)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // With Translate, the header moves together with the content as the user pulls.
        return SpinnerStyle.Translate
    }

    override fun getView(): CommonRefreshHeader {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
       return false
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returning 0 asks for no extra delay to show the finished state before the header
        // retracts.
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // None and PullDownToRefresh show the pull prompt, ReleaseToRefresh shows the release
        // prompt and Refreshing shows the in-progress text. Any other state, such as a finishing
        // state, clears the title.
        binding.refreshHeaderTitle.text = when(newState){
            RefreshState.PullDownToRefresh, RefreshState.None -> "下拉刷新"
            RefreshState.ReleaseToRefresh  -> "释放立即刷新"
            RefreshState.Refreshing -> "正在刷新"
            else -> ""
        }
    }

    /**
     * Colours pushed by the refresh layout are ignored, so the constructor's colours stay in
     * place.
     */
    override fun setPrimaryColors(vararg colors: Int) {

    }
}
