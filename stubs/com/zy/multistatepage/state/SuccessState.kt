// Stand-in (replacement) for MultiStatePage's SuccessState (com.zy.multistatepage.state): the state whose
// view is the container's original target view.
package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class SuccessState : MultiState() {
    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer) =
        container.originTargetView

    override fun onMultiStateViewCreate(view: View) {}
}
