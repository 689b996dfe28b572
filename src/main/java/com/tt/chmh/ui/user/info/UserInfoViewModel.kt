/*
 * Turns user and system repository requests into LiveData for observers. Each member collects a
 * request's entity flow: an Entity result emits its data (or true), and an Error result emits null
 * (or false). The logout, profile and QQ-binding paths write the returned user into MMKVHelper
 * before emitting, so saved state is already updated when observers react. Getters start a new
 * request on every read, while functions start one per call with their argument.
 */
package com.tt.chmh.ui.user.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.http.BaseResult
import com.tt.chmh.data.model.LogoffCommand
import com.tt.chmh.data.model.QQGroupInfo
import com.tt.chmh.data.model.User
import com.tt.chmh.data.repository.SystemRepository
import com.tt.chmh.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@HiltViewModel
class UserInfoViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val systemRepository: SystemRepository
) : BaseViewModel() {

    /**
     * A getter, not a stored property: every read builds a new liveData block and starts a fresh
     * logout request, so observers should read it once and keep the result.
     */
    val loggedOutUser:LiveData<User?>
        get() = liveData {
        userRepository.logout().asEntityFlow().collectLatest {
            if (it is BaseResult.Entity) {
                // The user is saved before emit so that code reading MMKVHelper.userInfo from an
                // observer sees the returned user, not the earlier one.
                MMKVHelper.userInfo = it.data
                emit(it.data)
            }
            if (it is BaseResult.Error){
                emit(null)
            }
        }
    }

    val userProfile:LiveData<User?>
        get() = liveData {
        userRepository.getCurrentUser().asEntityFlow().collectLatest {
            if (it is BaseResult.Entity) {
                // This goes through onLogin rather than setUserInfo, unlike loggedOutUser and
                // bindQqNumber.
                MMKVHelper.onLogin(it.data)
                emit(it.data)
            }
            if (it is BaseResult.Error){
                emit(null)
            }
        }
    }

    fun bindQqNumber(qqNumber:String):LiveData<User?> = liveData {

        // Only Entity and Error results are handled; any other result type is ignored and emits
        // nothing.
        userRepository.bindQq(qqNumber).asEntityFlow().collectLatest {
            if (it is BaseResult.Entity) {
                MMKVHelper.userInfo = it.data
                // Store the QQ number on the saved user when it has none yet
                var user = MMKVHelper.userInfo
                // The comparison with true is false when user or u_qq is null, so only an empty,
                // non-null u_qq is filled. For example, with u_qq "" and qqNumber "12345", a copy
                // with u_qq "12345" is saved.
                if (user?.u_qq?.isEmpty() == true){
                    user = user?.copy(u_qq = qqNumber)
                    MMKVHelper.userInfo = user
                }
                emit(it.data)
            }
            if (it is BaseResult.Error){
                // This is the only member that passes an error message to postMessage; the others
                // just emit null or false.
                postMessage(it.message)
                emit(null)
            }
        }
    }
    /**
     * Takes an id and goes through userRepository, unlike the qqGroupInfo getter.
     */
    fun getQqGroupInfoById(id:Int):LiveData<QQGroupInfo?> = liveData {

        userRepository.getQqGroupInfo(id).asEntityFlow().collectLatest {
            if (it is BaseResult.Entity) {
                emit(it.data)
            }
            if (it is BaseResult.Error){
                emit(null)
            }
        }
    }

    fun executeCommand(command:String):LiveData<Boolean> = liveData {
        // The response body is dropped, so true means only that the request returned an Entity.
        userRepository.sendCommand(command).asEntityFlow().collectLatest {
            if (it is BaseResult.Entity){
                emit(true)
            }
            if (it is BaseResult.Error){
                emit(false)
            }
        }
    }

    /**
     * Like loggedOutUser, each read starts a new request; this one goes through systemRepository
     * without an id, unlike getQqGroupInfoById.
     */
    val qqGroupInfo: LiveData<QQGroupInfo?>
        get() = liveData {
            systemRepository.getQqGroupInfo().asEntityFlow().collectLatest {
                if (it is BaseResult.Entity){
                    emit(it.data)
                }
                if (it is BaseResult.Error){
                    emit(null)
                }
            }
        }

    val logoffCommand: LiveData<LogoffCommand?>
        get() = liveData {
            // An Error result emits null, so observers have to handle a null LogoffCommand.
            userRepository.getLogoffCommand().asEntityFlow().collectLatest {
                if (it is BaseResult.Entity){
                    emit(it.data)
                }
                if (it is BaseResult.Error){
                    emit(null)
                }
            }
        }
}
