/*
 * Exposes three LiveData streams for the screen. Each is built by a liveData block that collects a
 * repository call's entity flow, emits the payload on success and emits null on error. The reward
 * and check calls also copy selected fields into the cached user in MMKVHelper before emitting, so
 * that stored record follows the server's latest counters. The plain fetch leaves the cached user
 * untouched. Each call builds a new LiveData, so observers should keep the returned instance
 * rather than calling again.
 */
package com.tt.chmh.ui.user.money

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.MoneyTreeData
import com.tt.chmh.data.repository.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import java.math.BigDecimal
import javax.inject.Inject

/**
 * 摇钱树
 */
@HiltViewModel
class MoneyTreeViewModel @Inject constructor(private val moneyRepository: MoneyRepository) :
    BaseViewModel() {

    fun observeTree(): LiveData<MoneyTreeData?> = liveData {
        moneyRepository.fetchMoneyTree()
            .asEntityFlow()
            .collectLatest {
                // Null stands for failure here, so observers cannot tell an error from an absent
                // tree. Any other result kind is dropped without emitting.
                when (it) {
                    is BaseResult.Entity -> {
                        emit(it.data)
                    }
                    is BaseResult.Error -> {
                        emit(null)
                    }
                    else -> {}
                }
            }
    }

    fun observeProgress(life: Int): LiveData<MoneyTreeData?> = liveData {
        moneyRepository.loadMoneyTreeReward(life)
            .asEntityFlow()
            .collectLatest {
                when (it) {
                    is BaseResult.Entity -> {
                        val limitData = it.data
                        // 更新用户信息
                        val user = MMKVHelper.userInfo
                        // With no cached user the write-back is skipped, but the tree is still
                        // emitted.
                        if (user != null) {
                            MMKVHelper.userInfo =
                                user.copy(
                                    cua_ad_i = limitData.cua_ad_i,
                                    cua_ad_t = limitData.cua_ad_t,
                                    cua_ad_rt = limitData.cua_ad_rt,
                                    cua_ad_r = limitData.cua_ad_r,
                                    cua_ad_d = limitData.cua_ad_d,
                                    cua_bank = limitData.cua_bank,
                                    cua_bank_y = limitData.cua_bank_y,
                                    cua_idiom_n = limitData.cua_idiom_n,
                                    cua_cash_t = limitData.cua_cash_t,
                                    cua_cash_m = limitData.cua_cash_m,
                                )
                        }
                        // Only the nested tree is emitted, so observers get the same type that
                        // observeTree returns.
                        emit(it.data.tree)
                    }
                    is BaseResult.Error -> {
                        // This is the only one of the three methods that also surfaces the error
                        // message before emitting null.
                        postMessage(it.message)
                        emit(null)
                    }
                    else -> {}
                }
            }
    }

    fun observeTreeDetail(
        life: Int,
        ecmp: BigDecimal

    ): LiveData<MoneyTreeData?> = liveData {
        // The life value and the BigDecimal amount are passed through unchanged to the check
        // request.
        moneyRepository.fetchMoneyTreeChecked(
            life,
            ecmp
        )
            .asEntityFlow()
            .collectLatest {
                when (it) {
                    is BaseResult.Entity -> {
                        val data = it.data
                        // 更新用户信息
                        val user = MMKVHelper.userInfo
                        if (user != null) {
                            MMKVHelper.userInfo =
                                user.copy(
                                    u_risk = data.u_risk,
                                    u_risk_d = data.u_risk_d,
                                    cua_ad_t = data.cua_ad_t,
                                    cua_ad_rt = data.cua_ad_rt,
                                )
                        }
                        // Emits the whole response, whereas observeProgress emits only its nested
                        // tree.
                        emit(data)
                    }
                    is BaseResult.Error -> emit(null)
                    else -> {}
                }
            }
    }

}
