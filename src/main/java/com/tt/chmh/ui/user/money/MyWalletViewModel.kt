/*
 * Exposes MoneyRepository wallet calls to the UI as LiveData, where each method runs a liveData
 * block that collects one repository flow and emits what it yields. The list loaders emit an empty
 * list on error, so observers get a list rather than nothing. The entity loaders post the error
 * message and emit null. On success, both entity loaders copy chosen response fields into the
 * cached MMKVHelper.userInfo before emitting, but only when a user is cached.
 */
package com.tt.chmh.ui.user.money

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.ViewADVoucherResult
import com.tt.chmh.data.model.VoucherWithdrawResult
import com.tt.chmh.data.model.WithdrawConfig
import com.tt.chmh.data.repository.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class MyWalletViewModel @Inject constructor(private val repository: MoneyRepository) : BaseViewModel() {

    fun loadWithdrawConfigs(): LiveData<List<WithdrawConfig>> = liveData {
        // A result that is neither List nor Error emits nothing, so the observer keeps its last
        // value.
        repository.loadWithdrawConfigs().asListFlow().collectLatest {
            if (it is BaseResult.List) {
                emit(it.data)
            }
            if (it is BaseResult.Error) {
                emit(arrayListOf<WithdrawConfig>())
            }
        }
    }

    fun loadAdVoucher(ecmp: BigDecimal): LiveData<ViewADVoucherResult?> = liveData {
        repository.loadViewAdVoucher(ecmp).asEntityFlow().collectLatest {
            if (it is BaseResult.Entity) {
                val result = it.data
                // Read-modify-write: copy keeps every field not named below, then the setter
                // replaces the cached user as a whole.
                val cuaUser = MMKVHelper.userInfo
                if (cuaUser != null) {
                    MMKVHelper.userInfo =
                        cuaUser.copy(
                            cua_ad_i = result.cua_ad_i,
                            cua_ad_t = result.cua_ad_t,
                            cua_ad_rt = result.cua_ad_rt,
                            cua_ad_r = result.cua_ad_r,
                            cua_ad_d = result.cua_ad_d,
                            cua_bank = result.cua_bank,
                            cua_bank_y = result.cua_bank_y,
                            cua_idiom_n = result.cua_idiom_n,
                            cua_ticket = result.cua_ticket,
                            u_risk = result.u_risk,
                            u_risk_d = result.u_risk_d
                        )
                }
                // Emitted even when no user is cached, so the screen still gets the response.
                emit(result)
            }
            if (it is BaseResult.Error) {
                postMessage(it.message)
                // Null tells observers the call failed, after the message has been posted.
                emit(null)
            }
        }
    }

    fun loadVoucherWithdraw(type: Int): LiveData<VoucherWithdrawResult?> = liveData {
        repository.loadVoucherWithdrawResult(type).asEntityFlow().collectLatest {
            if (it is BaseResult.Entity) {
                val result = it.data
                val cuaUser = MMKVHelper.userInfo
                if (cuaUser != null) {
                    MMKVHelper.userInfo =
                        cuaUser.copy(
                            cua_ticket = result.cua_ticket,
                            cua_cash_t = result.cua_cash_t,
                            cua_cash_m = result.cua_cash_m
                        )
                }
                // The fixed success message is posted before the result is emitted, whether or not
                // a user was cached.
                postMessage("提现成功，等待打款！")
                emit(result)
            }
            if (it is BaseResult.Error) {
                postMessage(it.message)
                emit(null)
            }
        }
    }

    /**
     * Handles errors like loadWithdrawConfigs, but passes type and ecmp to the repository's
     * checked query.
     */
    fun loadWithdrawConfigsByAmount(type: Int, ecmp: BigDecimal): LiveData<List<WithdrawConfig>> = liveData {
        repository.loadWithdrawConfigsChecked(type, ecmp).asListFlow().collectLatest {
            if (it is BaseResult.List) {
                emit(it.data)
            }
            if (it is BaseResult.Error) {
                emit(arrayListOf<WithdrawConfig>())
            }
        }
    }
}
