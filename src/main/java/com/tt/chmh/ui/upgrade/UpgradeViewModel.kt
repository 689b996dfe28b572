/*
 * Exposes the upgrade info from SystemRepository as LiveData. It emits the parsed data on success
 * and null on a business error, so observers handle failure as a null value.
 */
package com.tt.chmh.ui.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.UpgradeInfo
import com.tt.chmh.data.repository.SystemRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

/**
 * 软件更新(升级)业务处理ViewModel
 */
@HiltViewModel
class UpgradeViewModel @Inject constructor(
    private val systemRepository: SystemRepository
) : BaseViewModel() {
    //获取软件更新信息
    fun upgradeInfo(): LiveData<UpgradeInfo?> = liveData<UpgradeInfo?> {
        // collectLatest drops the handling of an earlier result when a newer one arrives; results
        // other than Entity or Error emit nothing, so observers keep their last value.
        systemRepository.getUpgradeInfo().asEntityFlow().collectLatest { result ->
            when (result) {
                //获取信息成功
                is BaseResult.Entity -> emit(result.data)
                //处理业务异常
                is BaseResult.Error -> emit(null)
                else -> {}
            }
        }
    }
}
