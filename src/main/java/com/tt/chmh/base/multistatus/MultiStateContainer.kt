/*
 * Extension functions on MultiStateContainer that show the empty or success state. Each one passes
 * the shown state object, cast to its concrete type, to a callback that does nothing by default.
 */
package com.tt.chmh.base.multistatus

import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.OnNotifyListener
import com.zy.multistatepage.state.SuccessState

/**
 * 多状态默认为空
 */
fun MultiStateContainer.onEmptyState(callBack: (MultiEmptyState) -> Unit = { }) {
    show(MultiEmptyState::class.java, true, OnNotifyListener {
        callBack.invoke(it as MultiEmptyState)
    })
}

/**
 * 成功状态默认为空
 */
fun MultiStateContainer.onSuccessState(callBack: (SuccessState) -> Unit = {}) {
    show(SuccessState::class.java, true, OnNotifyListener {
        callBack.invoke(it as SuccessState)
    })
}
