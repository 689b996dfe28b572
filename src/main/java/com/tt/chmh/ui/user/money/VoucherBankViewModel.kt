/*
 * Loads the bank voucher figures and exposes them as LiveData. Before emitting, it copies the
 * returned fields into the cached user info, so other screens reading that cache see the new
 * totals. On an error result it posts the message and emits null, so observers still receive a
 * value.
 */
package com.tt.chmh.ui.user.money

import androidx.lifecycle.liveData
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.repository.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class VoucherBankViewModel @Inject constructor(
    private val repository: MoneyRepository,
) : BaseViewModel() {

    /**
     * 银行凭证-刷新金额
     */
    fun bankVoucherLiveData() = liveData {
        repository.loadBankVouchers().asEntityFlow().collectLatest { data ->
            if (data is BaseResult.Entity) data.data.let {
                // The cache is updated only when a user is already stored; with no user, the data
                // is still emitted.
                MMKVHelper.userInfo?.let { user ->
                    MMKVHelper.userInfo = user.copy(
                        cua_ad_i = it.cua_ad_i,
                        cua_ad_t = it.cua_ad_t,
                        cua_ad_rt = it.cua_ad_rt,
                        cua_ad_r = it.cua_ad_r,
                        cua_ad_d = it.cua_ad_d,
                        cua_bank = it.cua_bank,
                        cua_bank_y = it.cua_bank_y,
                        cua_idiom_n = it.cua_idiom_n,
                        cua_ticket = it.cua_ticket,
                    )
                }
                emit(it)
            }
            // An error emits null, which observers can use to tell a failed load apart from a
            // successful one.
            if (data is BaseResult.Error) {
                postMessage(data.message)
                emit(null)
            }
        }
    }
}
