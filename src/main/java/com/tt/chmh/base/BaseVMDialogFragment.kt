package com.tt.chmh.base

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.tt.chmh.base.state.RequestState

/**
 * 观察 ViewModel 的弹窗
 */
abstract class BaseVMDialogFragment(@LayoutRes contentLayoutId: Int) : BaseDialogFragment(contentLayoutId) {

    /**
     * 处理 ViewModel 的请求状态：reLogin 由宿主 Activity 回到启动页，message 提示文字，networkError 让宿主进入离线状态
     */
    val stateObserver = Observer<RequestState> { state ->
        when (state.type) {
            "reLogin" -> (activity as? BaseActivity)?.restartToSplash()
            "message" -> showMessage(state.getMessage())
            "networkError" -> (activity as? BaseActivity)?.onOffline()
        }
    }
}
