/*
 * Exposes the user's risk record as LiveData. Each successful result from the repository's entity
 * flow first updates the cached user's u_risk and is then emitted. An error result emits null.
 */
package com.tt.chmh.ui.main

import androidx.lifecycle.liveData
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.UserRisk
import com.tt.chmh.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: UserRepository) : BaseViewModel() {

    fun observeUserRisk() = liveData<UserRisk?> {
        repository.getUserRisk().asEntityFlow().collect { result ->
            if (result is BaseResult.Entity) {
                val risk = result.data
                // Keep the cached user's risk level in sync before publishing it
                MMKVHelper.userInfo?.let { user ->
                    MMKVHelper.userInfo = user.copy(u_risk = risk.u_risk)
                }
                emit(risk)
            }
            // Results that are neither Entity nor Error emit nothing, so observers keep the last
            // value.
            if (result is BaseResult.Error) {
                emit(null)
            }
        }
    }
}
