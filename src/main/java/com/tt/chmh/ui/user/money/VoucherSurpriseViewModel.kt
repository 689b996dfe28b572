/*
 * Exposes two reward requests from MoneyRepository as LiveData, each started when its LiveData
 * gains an active observer. Both read the repository result through asEntityFlow. A successful
 * reward is copied into the cached MMKVHelper.userInfo before it is emitted, so an observer that
 * reads the cache when the value arrives sees the updated fields. An error posts its message and
 * emits null, and other result kinds are ignored.
 */
package com.tt.chmh.ui.user.money

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.VoucherSurpriseReward
import com.tt.chmh.data.repository.MoneyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collect
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class VoucherSurpriseViewModel @Inject constructor(
    private val repository: MoneyRepository
) : BaseViewModel() {

    /**
     * The amount goes unchanged to loadVoucherSurpriseReward, and thirteen user fields are
     * overwritten from the reply.
     */
    fun observeRewardForAmount(ecmp: BigDecimal): LiveData<VoucherSurpriseReward?> = liveData {
        repository.loadVoucherSurpriseReward(ecmp).asEntityFlow().collect {
            when (it) {
                is BaseResult.Entity -> {
                    val reward = it.data
                    // Keep the cached user in sync with the counters returned by the server
                    MMKVHelper.userInfo?.let { user ->
                        MMKVHelper.userInfo =
                            user.copy(
                                cua_ad_i = reward.cua_ad_i,
                                cua_ad_t = reward.cua_ad_t,
                                cua_ad_rt = reward.cua_ad_rt,
                                cua_ad_r = reward.cua_ad_r,
                                cua_ad_d = reward.cua_ad_d,
                                cua_ad_jx = reward.cua_ad_jx,
                                cua_ad_jxt = reward.cua_ad_jxt,
                                u_risk = reward.u_risk,
                                u_risk_d = reward.u_risk_d,
                                cua_bank = reward.cua_bank,
                                cua_bank_y = reward.cua_bank_y,
                                cua_idiom_n = reward.cua_idiom_n,
                                cua_ticket = reward.cua_ticket
                            )
                    }
                    emit(reward)
                }
                is BaseResult.Error -> {
                    postMessage(it.message)
                    // Observers get null on failure, so they must handle a missing reward as well
                    // as the posted message.
                    emit(null)
                }
                else -> {}
            }
        }
    }

    /**
     * Only cua_ad_jxt is written to the cache here, so every other cached counter keeps its
     * previous value.
     */
    fun observeDefaultReward(): LiveData<VoucherSurpriseReward?> = liveData {
        repository.loadSurpriseReward().asEntityFlow().collect {
            when (it) {
                is BaseResult.Entity -> {
                    val reward = it.data
                    // If no user is cached, the copy is skipped but the reward is still emitted.
                    MMKVHelper.userInfo?.let { user ->
                        MMKVHelper.userInfo =
                            user.copy(cua_ad_jxt = reward.cua_ad_jxt)
                    }
                    emit(reward)
                }
                is BaseResult.Error -> {
                    postMessage(it.message)
                    emit(null)
                }
                else -> {}
            }
        }
    }
}
