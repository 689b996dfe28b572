/*
 * Runs the splash startup sequence as a LiveData, with each step finishing before the next in one
 * coroutine. It fetches and stores the system config and sets whether the splash is enabled. If
 * the stored IP changed, it refreshes the IP location. It then fetches the app config and logs in
 * by device, emitting a LoginStatus for the outcome.
 */
package com.tt.chmh.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.app.BaseApplication
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.repository.SystemRepository
import com.tt.chmh.data.repository.UserRepository
import com.tt.chmh.kt.checkAppInstall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val systemRepository: SystemRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private fun updateSplashEnabled(appPackage: String) {
        val splashEnabled = BaseApplication.context.run {
            // With a comma-separated list, the splash is enabled only when none of the listed
            // packages is installed. For example, with "a,b" and b installed, the result is false.
            if (appPackage.isNotEmpty() && appPackage.contains(",")) {
                appPackage.split(",")
                    .any { checkAppInstall(it) }
                    .not()
            } else {
                checkAppInstall(appPackage).not()
            }
        }
        MMKVHelper.splashEnabled = splashEnabled
    }

    fun loginStatus(): LiveData<LoginStatus> = liveData {
        val errorMsg = ""
        // lim_code from the system config is recorded here but not checked below
        var limCode = ""
        var ipChanged = false
        systemRepository.getSystemConfig().asEntityFlow()
            .collect {
                if (it is BaseResult.Entity) {
                    val systemConfig = it.data
                    limCode = systemConfig.lim_code
                    // ipChanged is set only when the stored IP differs, so the IP lookup below
                    // runs only after a change.
                    if (MMKVHelper.ip != systemConfig.ip) {
                        MMKVHelper.ip = systemConfig.ip
                        ipChanged = true
                    }
                    MMKVHelper.systemConfig = systemConfig
                    updateSplashEnabled(systemConfig.dni_app)
                }
            }
        if (ipChanged) {
            systemRepository.getIpInfo()
                .catch { }
                .collect { ipInfoResponse ->
                    if (ipInfoResponse.code == 100) {
                        MMKVHelper.ipLocation = ipInfoResponse.result
                    }
                }
        }

        // Collecting triggers the request, and its results are ignored here.
        systemRepository.getAppConfig().asEntityFlow().collect { }
        if (errorMsg.isNotEmpty()) {
            emit(LoginStatus(false, errorMsg))
            return@liveData
        }
        // Success is emitted only after MMKVHelper.onLogin stores the user. Results that are
        // neither Entity nor Error emit nothing.
        userRepository.loginByDevice().asEntityFlow().collect {
            if (it is BaseResult.Entity) {
                val user = it.data
                MMKVHelper.lastReceiveEnergyTime = user.cua_idiom_t
                MMKVHelper.onLogin(user)
                emit(LoginStatus(true, "登录成功"))
            }
            if (it is BaseResult.Error) {
                it.message.let { message -> emit(LoginStatus(false, message)) }
            }
        }
    }

    data class LoginStatus(val loginSuccess: Boolean, val message: String)

}
