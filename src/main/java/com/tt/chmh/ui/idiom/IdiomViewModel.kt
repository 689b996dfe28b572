/*
 * Exposes the idiom quiz calls (fetch a question, submit an answer, charge energy for a wrong
 * answer, claim a reward, refill energy) as LiveData. Each call returns a new LiveData from the
 * androidx liveData builder, whose block starts collecting the repository flow once the LiveData
 * is observed. On success, chosen response fields are merged into the cached user info in
 * MMKVHelper before the result is emitted. On error, the message goes through postMessage and null
 * or false is emitted. Only submitAnswer guards against overlapping requests, through the loading
 * flag.
 */
package com.tt.chmh.ui.idiom

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.Idiom
import com.tt.chmh.data.model.IdiomAnswer
import com.tt.chmh.data.model.IdiomAnswerErrorEnergy
import com.tt.chmh.data.model.IdiomAnswerReward
import com.tt.chmh.data.repository.IdiomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.onCompletion

@HiltViewModel
class IdiomViewModel @Inject constructor(private val repository: IdiomRepository) : BaseViewModel() {

    /**
     * Shared by every LiveData that submitAnswer returns, and no other method reads or writes it.
     */
    private var loading = false

    /**
     * 获取成语问题
     */
    fun getRandomIdiom(): LiveData<Idiom?> {
        return liveData {

            // Each result is checked against both subclasses, so a result that is neither an
            // Entity nor an Error emits nothing.
            repository.fetchIdioms().asEntityFlow().collect {
                if (it is BaseResult.Entity) {
                    emit(it.data)
                }
                if (it is BaseResult.Error) {
                    postMessage(it.message)
                    emit(null)
                }
            }
        }
    }

    /**
     * 答案提交
     */
    fun submitAnswer(id: Int, answer: String): LiveData<IdiomAnswer?> {
        return liveData {
            // A second submit while one is in flight emits nothing, so its LiveData never receives
            // a value.
            if (loading)
                return@liveData
            loading = true
            // The flag is reset on the first result of either kind, before the result is handled,
            // and when the request ends in any other way (cancelled, failed, or without a result).
            repository.fetchIdiomAnswer(id, answer).asEntityFlow().onCompletion { loading = false }.collect {
                loading = false
                if (it is BaseResult.Entity) {
                    val data = it.data
                    // Only the three answer fields are replaced in the cached user info. If no
                    // user info is cached, nothing is stored, but the data is still emitted.
                    MMKVHelper.userInfo?.let { info ->
                        MMKVHelper.userInfo = info.copy(
                            cua_idiom_m = data.cua_idiom_m,
                            cua_idiom_p = data.cua_idiom_p,
                            cua_idiom_a = data.cua_idiom_a
                        )
                    }
                    // Emitted after the cache update, so an observer that reads
                    // MMKVHelper.userInfo sees the new values.
                    emit(data)
                }
                if (it is BaseResult.Error) {
                    postMessage(it.message)
                    emit(null)
                }
            }
        }
    }

    /**
     * 答错了，提交费用信息
     */
    fun fetchErrorEnergy(id: Int, energy: BigDecimal): LiveData<IdiomAnswerErrorEnergy?> {
        return liveData {

            repository.fetchAnswerErrorEnergy(id, energy).asEntityFlow().collect {
                if (it is BaseResult.Entity) {
                    val data = it.data
                    // Merges the risk fields and cua_idiom_m from the charge response. A missing
                    // cached user info skips the merge but not the emit.
                    MMKVHelper.userInfo?.let { info ->
                        MMKVHelper.userInfo = info.copy(
                            u_risk = data.u_risk,
                            u_risk_d = data.u_risk_d,
                            cua_idiom_m = data.cua_idiom_m
                        )
                    }
                    emit(data)
                }
                if (it is BaseResult.Error) {
                    postMessage(it.message)
                    emit(null)
                }
            }
        }
    }

    /**
     * 获取答题奖励
     */
    fun fetchAnswerReward(id: Int, energy: BigDecimal): LiveData<IdiomAnswerReward?> {
        return liveData {

            // Same Entity and Error handling as the other calls. The difference is the wider set
            // of fields copied from the reward.
            repository.fetchAnswerReward(id, energy).asEntityFlow().collect {
                if (it is BaseResult.Entity) {
                    val data = it.data
                    // The reward response overwrites the risk, ad, bank, ticket and cua_idiom_n
                    // fields of the cached user info. All other fields keep their cached values.
                    MMKVHelper.userInfo?.let { info ->
                        MMKVHelper.userInfo = info.copy(
                            u_risk = data.u_risk,
                            u_risk_d = data.u_risk_d,
                            cua_ad_i = data.cua_ad_i,
                            cua_ad_t = data.cua_ad_t,
                            cua_ad_rt = data.cua_ad_rt,
                            cua_ad_r = data.cua_ad_r,
                            cua_ad_d = data.cua_ad_d,
                            cua_idiom_n = data.cua_idiom_n,
                            cua_bank = data.cua_bank,
                            cua_bank_y = data.cua_bank_y,
                            cua_ticket = data.cua_ticket
                        )
                    }
                    emit(data)
                }
                if (it is BaseResult.Error) {
                    postMessage(it.message)
                    emit(null)
                }
            }
        }
    }

    /**
     * 能量补充
     */
    fun refillEnergy(): LiveData<Boolean> {
        // Callers get only a success flag. The refilled values reach them only through MMKVHelper.
        return liveData {
            repository.fetchEnergy().asEntityFlow().collect {
                if (it is BaseResult.Entity) {
                    val data = it.data
                    // lastReceiveEnergyTime is written only when user info is cached, so with no
                    // cached user the refill still emits true but stores nothing.
                    MMKVHelper.userInfo?.let { info ->
                        MMKVHelper.lastReceiveEnergyTime =
                            maxOf(data.cua_idiom_t, (System.currentTimeMillis() / 1000).toInt())
                        MMKVHelper.userInfo = info.copy(
                            cua_idiom_m = data.cua_idiom_m,
                            cua_idiom_t = info.cua_idiom_t,
                            cua_idiom_n = data.cua_idiom_n,
                            cua_idiom_p = data.cua_idiom_p,
                            cua_idiom_a = data.cua_idiom_a,
                            cua_bank = data.cua_bank,
                            cua_bank_y = data.cua_bank_y,
                            cua_ad_d = data.cua_ad_d
                        )
                    }
                    emit(true)
                }
                if (it is BaseResult.Error) {
                    postMessage(it.message)
                    // Failure emits false rather than null, because this LiveData has a non-null
                    // Boolean type.
                    emit(false)
                }
            }
        }
    }
}
