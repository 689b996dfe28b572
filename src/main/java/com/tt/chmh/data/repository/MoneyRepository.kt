/*
 * Wraps each money call of MoneyApi in a cold Flow that builds a request map from commonParams(),
 * adds call-specific fields and emits the one API response. Nothing runs until a collector
 * subscribes, and each collection repeats the request. flowOn(Dispatchers.IO) moves the map
 * building and the network call off the collector's dispatcher. Calls that send ecmp also add a
 * seconds timestamp and a checkp value from generateSign over that same ecmp and timestamp, so
 * those three fields travel together.
 */
package com.tt.chmh.data.repository

import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.data.api.MoneyApi
import com.tt.chmh.data.model.BankVoucherResult
import com.tt.chmh.data.model.MoneyTreeData
import com.tt.chmh.data.model.MoneyTreeProgressReward
import com.tt.chmh.data.model.ResponseEntity
import com.tt.chmh.data.model.ResponseList
import com.tt.chmh.data.model.ViewADVoucherResult
import com.tt.chmh.data.model.VoucherRecord
import com.tt.chmh.data.model.VoucherSurpriseReward
import com.tt.chmh.data.model.VoucherWithdrawResult
import com.tt.chmh.data.model.WithdrawConfig
import com.tt.chmh.data.model.WithdrawRecord
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method follows the same build, call, emit-once pattern, so a collector receives a single
 * value, or the exception thrown by the API call.
 */
class MoneyRepository @Inject constructor(val moneyApi: MoneyApi) : BaseRepository() {
    suspend fun fetchMoneyTreeChecked(
        ccId: Int,
        ecmp: BigDecimal
    ): Flow<ResponseEntity<MoneyTreeData>> {
        // The body runs at collection time, so the timestamp below is taken when the flow is
        // collected, not when this method is called.
        return flow {
            val param = commonParams()
            param["cc_id"] = ccId.toInt()
            param["ecmp"] = ecmp
            param["ishumei"] = MMKVHelper.smBoxId
            // Whole seconds since the epoch as text, for example 1700000000123 ms divided by 1000
            // gives "1700000000". It is read once and reused for both times and the sign input, so
            // the two cannot differ.
            val times = (System.currentTimeMillis() / 1000).toString()
            param["times"] = times
            // generateSign gets the same ecmp and times already put in the map, so changing either
            // field without signing again would leave checkp out of step with them.
            param["checkp"] = generateSign(ecmp, times)
            emit(moneyApi.advanceMoneyTree(param))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchMoneyTree(): Flow<ResponseEntity<MoneyTreeData>> {
        return flow {
            val param = commonParams()
            emit(moneyApi.fetchMoneyTreeData(param))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * page is sent unchanged. limit defaults to 20 and ct_id to "all" when the caller omits them.
     */
    suspend fun loadVoucherRecords(
        page: Int,
        limit: Int = 20,
        ctId: String = "all"
    ): Flow<ResponseList<VoucherRecord>> {
        return flow {
            val param = commonParams()
            param["page"] = page
            param["limit"] = limit
            param["ct_id"] = ctId
            emit(moneyApi.fetchVoucherRecords(param))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun loadWithdrawConfigs(): Flow<ResponseList<WithdrawConfig>> {
        return flow {
            val param = commonParams()
            emit(moneyApi.fetchWithdrawConfig(param))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same paging defaults as loadVoucherRecords, plus a status filter that also defaults to
     * "all".
     */
    suspend fun loadWithdrawRecords(
        page: Int,
        limit: Int = 20,
        status: String = "all",
        ctId: String = "all"
    ): Flow<ResponseList<WithdrawRecord>> {
        return flow {
            val param = commonParams()
            param["page"] = page
            param["limit"] = limit
            param["status"] = status
            param["ct_id"] = ctId
            emit(moneyApi.fetchWithdrawRecords(param))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun loadBankVouchers(): Flow<ResponseEntity<BankVoucherResult>> {
        return flow {
            val param = commonParams()
            emit(moneyApi.requestBankVoucher(param))
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Sends cc_id and ishumei but no ecmp, times or checkp, unlike fetchMoneyTreeChecked.
     */
    suspend fun loadMoneyTreeReward(ccId: Int): Flow<ResponseEntity<MoneyTreeProgressReward>> {
        return flow {
            val param = commonParams()
            param["cc_id"] = ccId
            param["ishumei"] = MMKVHelper.smBoxId
            emit(moneyApi.fetchMoneyTreeReward(param))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun loadVoucherSurpriseReward(ecmp: BigDecimal): Flow<ResponseEntity<VoucherSurpriseReward>> {
        return flow {
            val param = commonParams()
            param["ecmp"] = ecmp
            param["ishumei"] = MMKVHelper.smBoxId
            // Same timestamp-then-sign order as fetchMoneyTreeChecked.
            val times = (System.currentTimeMillis() / 1000).toString()
            param["times"] = times
            param["checkp"] = generateSign(ecmp, times)
            emit(moneyApi.requestJinxiReward(param))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends only the common fields, with no ecmp or sign, to a different endpoint than
     * loadVoucherSurpriseReward while returning the same result type.
     */
    suspend fun loadSurpriseReward(): Flow<ResponseEntity<VoucherSurpriseReward>> {
        return flow {
            val param = commonParams()
            emit(moneyApi.requestSkipJinxiReward(param))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun loadViewAdVoucher(ecmp: BigDecimal): Flow<ResponseEntity<ViewADVoucherResult>> {
        return flow {
            val param = commonParams()
            param["ecmp"] = ecmp
            param["ishumei"] = MMKVHelper.smBoxId
            val times = (System.currentTimeMillis() / 1000).toString()
            param["times"] = times
            param["checkp"] = generateSign(ecmp, times)
            emit(moneyApi.fetchTicketVoucher(param))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends cc_id and ishumei only, with no signed fields.
     */
    suspend fun loadVoucherWithdrawResult(ccId: Int): Flow<ResponseEntity<VoucherWithdrawResult>> {
        return flow {
            val param = commonParams()
            param["cc_id"] = ccId
            param["ishumei"] = MMKVHelper.smBoxId
            emit(moneyApi.requestCashWithdraw(param))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends cc_id, ishumei and the signed ecmp and timestamp together, and asks
     * fetchAdWithdrawConfig rather than fetchWithdrawConfig for the list.
     */
    suspend fun loadWithdrawConfigsChecked(ccId: Int, ecmp: BigDecimal): Flow<ResponseList<WithdrawConfig>> {
        return flow {
            val param = commonParams()
            param["cc_id"] = ccId.toInt()
            param["ecmp"] = ecmp
            param["ishumei"] = MMKVHelper.smBoxId
            val times = (System.currentTimeMillis() / 1000).toString()
            param["times"] = times
            param["checkp"] = generateSign(ecmp, times)
            emit(moneyApi.fetchAdWithdrawConfig(param))
        }.flowOn(Dispatchers.IO)
    }
}
