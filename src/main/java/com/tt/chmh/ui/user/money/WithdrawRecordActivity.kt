/*
 * Shows the withdrawal records in a list that supports pull-to-refresh and paging. The first load
 * and each refresh call loadRecords(true), which sets page back to 1 and replaces the list.
 * Load-more calls loadRecords(false), which moves to the next page and appends its records. A page
 * with fewer than 20 records ends paging, and an empty list switches the state container to its
 * empty view.
 */
package com.tt.chmh.ui.user.money

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tt.chmh.base.multistatus.onEmptyState
import com.tt.chmh.base.multistatus.onSuccessState
import com.tt.chmh.databinding.ActivityWithdrawRecordBinding
import com.zy.multistatepage.MultiStatePage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawRecordActivity : Hilt_WithdrawRecordActivity() {

    /**
     * The page number is changed before its request is made, so after two load-mores it is 3, and
     * a refresh sets it back to 1.
     */
    private var page = 1

    private val adapter by lazy { WithdrawRecordAdapter() }
    private val viewModel: BillViewModel by viewModels()
    private val binding: ActivityWithdrawRecordBinding by ActivityViewBinding(ActivityWithdrawRecordBinding::class.java, this)
    private val stateContainer by lazy {
        // The container takes the list's place inside the refresh layout, which lays out only its own content view.
        MultiStatePage.bindMultiState(binding.withdrawRecordRecyclerView).also { binding.withdrawRecordRefreshLayout.run { removeView(it); setRefreshContent(it) } }
    }

    override fun initViews() {
        super.initViews()
        immersionBar.fitsSystemWindows(true).transparentStatusBar().statusBarDarkFont(true, 0.2f).init()
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initEvents() {
        super.initEvents()
        binding.withdrawRecordRefreshLayout.setOnRefreshListener {
            // Further pages come only from the adapter's load-more module, so the refresh layout's
            // own load-more is turned off.
            binding.withdrawRecordRefreshLayout.setEnableLoadMore(false)
            loadRecords(true)
        }
        binding.withdrawRecordRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter.loadMoreModule.run {
            isEnableLoadMore = true
            isAutoLoadMore = false
            setOnLoadMoreListener {
                loadRecords(false)
            }
        }
        binding.withdrawRecordRecyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        loadRecords(true)
    }

    private fun loadRecords(firstPage: Boolean) {
        if (firstPage) {
            page = 1
        } else {
            page++
        }
        viewModel.getWithdrawRecords(page).observe(this) { records ->
            records?.let {
                if (firstPage) {
                    binding.withdrawRecordRefreshLayout.finishRefresh()
                    // A previous empty state is replaced before the new records are shown, so a
                    // refresh that returns data clears it.
                    stateContainer.onSuccessState()
                    adapter.setList(records)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (it.isNotEmpty()) {
                        adapter.addData(records)
                    }
                }
                // A short page means there is nothing more to load
                if (it.isEmpty() || it.size < 20) {
                    // For example, 20 records keeps paging open, while 19 or 0 ends it.
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
                // This check runs after both branches, so a first page with no records ends paging
                // and then shows the empty view.
                if (adapter.data.isEmpty()) {
                    stateContainer.onEmptyState()
                }
            }
        }
    }

}
