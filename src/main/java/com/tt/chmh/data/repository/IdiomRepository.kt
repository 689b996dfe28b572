/*
 * Exposes the idiom game's server calls as flows. Each method wraps one IdiomApi call in a cold
 * flow that emits a single response, and the request runs on Dispatchers.IO only when the flow is
 * collected. Every request body starts from commonParams and adds call-specific keys. The reward
 * claim also sends a seconds timestamp and a check value built from that same timestamp and the
 * eCPM.
 */
package com.tt.chmh.data.repository

import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.data.api.IdiomApi
import com.tt.chmh.data.model.Idiom
import com.tt.chmh.data.model.IdiomAnswer
import com.tt.chmh.data.model.IdiomAnswerErrorEnergy
import com.tt.chmh.data.model.IdiomAnswerReward
import com.tt.chmh.data.model.IdiomEnergy
import com.tt.chmh.data.model.ResponseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.math.BigDecimal
import javax.inject.Inject

class IdiomRepository @Inject constructor(private val idiomApi: IdiomApi) : BaseRepository() {
    suspend fun fetchIdioms(): Flow<ResponseEntity<Idiom>> = flow {
        emit(idiomApi.fetchIdiomData(commonParams()))
    }.flowOn(Dispatchers.IO)

    suspend fun fetchIdiomAnswer(ilId: Int, answer: String): Flow<ResponseEntity<IdiomAnswer>> = flow {
        emit(idiomApi.submitIdiomAnswer(commonParams().apply {
            put("il_id", ilId)
            put("answer", answer)
        }))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the eCPM and the stored smBoxId under ishumei alongside the id.
     */
    suspend fun fetchAnswerErrorEnergy(miId: Int, ecmp: BigDecimal): Flow<ResponseEntity<IdiomAnswerErrorEnergy>> = flow {
        emit(idiomApi.requestIdiomAd(commonParams().apply {
            put("mi_id", miId)
            put("ecmp", ecmp)
            put("ishumei", MMKVHelper.smBoxId)
        }))
    }.flowOn(Dispatchers.IO)

    suspend fun fetchAnswerReward(miId: Int, ecmp: BigDecimal): Flow<ResponseEntity<IdiomAnswerReward>> = flow {
        emit(idiomApi.claimIdiomReward(commonParams().apply {
            put("mi_id", miId)
            put("ecmp", ecmp)
            put("ishumei", MMKVHelper.smBoxId)
            // Milliseconds divided by 1000 give whole seconds; the one string is used for both
            // times and checkp, so the two always carry the same timestamp.
            System.currentTimeMillis().div(1000).toString().let { times ->
                put("times", times)
                put("checkp", generateSign(ecmp, times))
            }
        }))
    }.flowOn(Dispatchers.IO)

    suspend fun fetchEnergy(): Flow<ResponseEntity<IdiomEnergy>> = flow {
        emit(idiomApi.sendIdiomEnergy(commonParams()))
    }.flowOn(Dispatchers.IO)
}
