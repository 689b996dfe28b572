/*
 * Shows a paged list of voucher records with pull-to-refresh and automatic load-more. Both
 * gestures go through loadData, which sets the page counter and observes the view model's LiveData
 * for that page. A refresh replaces the list and a load-more appends to it. A page with fewer than
 * 20 items ends load-more, and an empty adapter list switches the state container to its empty
 * view.
 */
package com.tt.chmh.ui.user.money

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tt.chmh.base.multistatus.onEmptyState
import com.tt.chmh.base.multistatus.onSuccessState
import com.tt.chmh.databinding.ActivityVoucherRecordBinding
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherRecordActivity : Hilt_VoucherRecordActivity() {

    private val adapter: VoucherRecordAdapter by lazy { VoucherRecordAdapter() }
    private val viewModel: BillViewModel by viewModels()
    private val binding: ActivityVoucherRecordBinding by ActivityViewBinding(ActivityVoucherRecordBinding::class.java, this)
    // The container takes the list's place inside the refresh layout, which lays out only its own content view.
    private val stateContainer: MultiStateContainer by lazy {
        MultiStatePage.bindMultiState(binding.voucherRecordRecyclerView).also { binding.voucherRecordRefreshLayout.run { removeView(it); setRefreshContent(it) } }
    }

    /**
     * The page last requested: it is reset to 1 on refresh and increased by one before each
     * load-more request.
     */
    private var page = 1

    override fun initData() {
        super.initData()
        loadData(true)
    }

    override fun initEvents() {
        super.initEvents()
        binding.voucherRecordRefreshLayout.setOnRefreshListener {
            // Turns off the refresh layout's own load-more while the list reloads from page 1.
            binding.voucherRecordRefreshLayout.setEnableLoadMore(false)
            loadData(true)
        }

        binding.voucherRecordRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter.loadMoreModule.run {
            isAutoLoadMore = true
            // Load-more does not fire while the first page doesn't fill the screen.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                loadData(false)
            }
        }
        binding.voucherRecordRecyclerView.adapter = adapter
    }

    override fun initViews() {
        super.initViews()
        immersionBar
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .statusBarDarkFont(true, 0.2f)
            .init()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun loadData(refresh: Boolean) {
        // Example: after two load-mores, page is 3, and a refresh sets it back to 1. Each call
        // observes a new LiveData for the requested page.
        if (refresh) page = 1 else page++

        viewModel.getVoucherRecords(page).observe(this) { data ->
            data?.let {
                adapter.run {
                    if (refresh) {
                        binding.voucherRecordRefreshLayout.finishRefresh()
                        // Puts the container back to its content view before the new list is set,
                        // so an earlier empty state doesn't stay shown.
                        stateContainer.onSuccessState()
                        setList(data)
                    } else {
                        loadMoreModule.loadMoreComplete()
                        // Items are appended straight to the adapter's data and the whole list is
                        // redrawn, while an empty page leaves the list as it was.
                        if (data.isNotEmpty()) {
                            this.data.addAll(data)
                            notifyDataSetChanged()
                        }
                    }

                    // fewer than a full page means there is nothing more to load
                    if (data.isNullOrEmpty() || data.size < 20) {
                        // A page of 20 keeps load-more active, while 7 items ends it. Passing
                        // false keeps the end-of-list footer shown instead of hiding it.
                        loadMoreModule.loadMoreEnd(false)
                    }

                    // This checks the adapter's whole list, so an empty load-more page after
                    // earlier items still keeps the content view.
                    if (this.data.isNullOrEmpty()) {
                        stateContainer.onEmptyState()
                    }
                }
            }
        }
    }

}
