/*
 * Turns paged voucher and withdrawal records from the money repository into LiveData lists; each
 * getter collects the repository's list flow inside a liveData builder, emitting the page's data
 * on success and an empty list on error.
 */
package com.tt.chmh.ui.user.money

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.VoucherRecord
import com.tt.chmh.data.model.WithdrawRecord
import com.tt.chmh.data.repository.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class BillViewModel @Inject constructor(
    private val moneyRepository: MoneyRepository
) : BaseViewModel() {

    fun getVoucherRecords(
        page: Int
    ): LiveData<List<VoucherRecord>> = liveData {
        moneyRepository.loadVoucherRecords(page).asListFlow().collectLatest {
            // Only List and Error results emit, so any other BaseResult kind leaves observers
            // holding the last emitted list.
            when (it) {
                is BaseResult.List -> {
                    emit(it.data)
                }
                is BaseResult.Error -> emit(arrayListOf<VoucherRecord>())
                else -> {
                }
            }
        }
    }

    fun getWithdrawRecords(
        page: Int
    ): LiveData<List<WithdrawRecord>> = liveData {
        // Mirrors the voucher getter, so a failed page also clears the shown withdrawals with an
        // empty list.
        moneyRepository.loadWithdrawRecords(page).asListFlow().collectLatest {
            when (it) {
                is BaseResult.List -> {
                    emit(it.data)
                }
                is BaseResult.Error -> emit(arrayListOf<WithdrawRecord>())
                else -> {
                }
            }
        }
    }
}
