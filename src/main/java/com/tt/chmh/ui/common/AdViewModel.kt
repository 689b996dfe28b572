/*
 * Exposes ad configuration and an ad-enabled flag to the UI as LiveData made with liveData
 * builders. Configs are read from and written into the MMKVHelper.adConfigs cache by key. The
 * enabled flag comes from the user repository's status check, and each call builds a new LiveData
 * that runs that check.
 */
package com.tt.chmh.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.repository.SystemRepository
import com.tt.chmh.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@HiltViewModel
class AdViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository
) : BaseViewModel() {
    // Serves the cached config when present, otherwise fetches and caches it.
    fun loadAdConfig(key: String) = liveData {
        if (MMKVHelper.adConfigs.containsKey(key)) {
            emit(MMKVHelper.adConfigs[key])
        } else {
            // Only Entity and Error results emit; any other result from the flow is ignored, so
            // observers see nothing until one of those arrives.
            systemRepository.getAdConfig(key).asEntityFlow().collectLatest {
                when (it) {
                    is BaseResult.Entity -> {
                        val adConfig = it.data
                        // Caching before emitting means later calls with this key are answered
                        // from the cache without a request.
                        MMKVHelper.adConfigs[key] = adConfig
                        emit(adConfig)
                    }
                    is BaseResult.Error -> emit(null)
                    else -> {}
                }
            }
        }
    }

    fun observeAdEnabled(): LiveData<Boolean> {
        return liveData {
            // Any Entity counts as enabled whatever its data holds; an Error means disabled, and
            // other results emit nothing.
            userRepository.checkStatus().asEntityFlow().collectLatest {
                when (it) {
                    is BaseResult.Entity -> emit(true)
                    is BaseResult.Error -> emit(
                        false
                    )
                    else -> {}
                }
            }
        }
    }
}
