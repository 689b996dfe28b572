/*
 * Lets activities react to view-model request states through one shared observer. It also gives
 * them two hooks: one run once after creation, one run on every resume.
 */
package com.tt.chmh.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import com.tt.chmh.base.state.RequestState

/**
 * Activity 观察 ViewModel 的基类：observeViewModels 在 initData 之后调用，onResumeRefresh 在每次 onResume 时调用
 */
abstract class BaseVMActivity : BaseActivity() {

    /**
     * 处理 ViewModel 的请求状态：reLogin 清除登录并回到启动页，message 提示文字，networkError 进入离线状态
     */
    val stateObserver = Observer<RequestState> { state ->
        when (state.type) {
            "reLogin" -> restartToSplash()
            "message" -> showToast(state.getMessage())
            "networkError" -> onOffline()
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModels()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate, so a refresh here also covers the initial load.
        onResumeRefresh()
    }

    @CallSuper
    open fun observeViewModels() {
    }

    @CallSuper
    open fun onResumeRefresh() {
    }
}
