/*
 * Exchanges an auth response code for a user through UserRepository and reports the outcome as
 * LiveData: true once the user is stored via MMKVHelper.onLogin, or false after the error message
 * is posted.
 */
package com.tt.chmh.ui.user.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(private val userRepository: UserRepository) :
    BaseViewModel() {

    /**
     * Each call builds a new LiveData whose block runs only while it is observed, and results that
     * are neither Entity nor Error emit nothing.
     */
    fun login(authRespCode: String): LiveData<Boolean> = liveData {
        userRepository.loginByCode(authRespCode).asEntityFlow().collect {
            if (it is BaseResult.Entity) {
                MMKVHelper.onLogin(user = it.data)
                emit(true)
            }
            if (it is BaseResult.Error) {
                postMessage(it.message)
                emit(false)
            }
        }
    }

}
