/*
 * Sets up the SmAntiFraud SDK and keeps a device id in MMKVHelper.smBoxId. init first registers a
 * server-id callback, then builds the option with organization, app id and public key, and finally
 * creates the SDK and records whether that worked. Both callback branches store an id, either the
 * server's or one from ensureDeviceId, and then run onNext at most once per init.
 */
package com.tt.chmh.platform

import android.content.Context
import com.ishumei.smantifraud.SmAntiFraud
import com.tt.chmh.app.MMKVHelper

object SMHelper {

    /**
     * Set only from the result of SmAntiFraud.create in init; while it is false, ensureDeviceId
     * writes nothing.
     */
    var antiFraudReady = false
    /**
     * Reset by each init, so every init runs its onNext once, for its first callback.
     */
    var isCallbackDone = false
        get() = field
        set(value){field= value}

    // Falls back to the SDK's local device id when no box id has been stored yet.
    fun ensureDeviceId() {
        // Both checks matter: with the SDK created and smBoxId empty, the local id is stored, but
        // a box id that is already saved is never overwritten.
        if (antiFraudReady && MMKVHelper.smBoxId.isEmpty()) {
            MMKVHelper.smBoxId = SmAntiFraud.getDeviceId()
        }
    }

    fun init(context: Context, onNext: () -> Unit = {}) {
        // onNext runs only for the first callback, success or error.
        isCallbackDone = false
        // The callback is registered before SmAntiFraud.create runs at the end of init.
        SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
            override fun onSuccess(smid: String?) {
                // A non-null smid always replaces the stored id; a null one falls back to the
                // local id only when nothing is stored yet.
                if (smid != null) MMKVHelper.smBoxId = smid else ensureDeviceId()
                if (!isCallbackDone) {
                    isCallbackDone = true
                    onNext()
                }
            }

            // The error code e is not used; only the fallback id is tried.
            override fun onError(e: Int) {
                ensureDeviceId()
                if (!isCallbackDone) {
                    isCallbackDone = true
                    onNext()
                }
            }
        })
        val option = SmAntiFraud.SmOption()
        option.setOrganization("YOUR_SM_ORGANIZATION")
        option.setAppId("YOUR_SM_APP_ID")
        option.setPublicKey("MIIDOzCCAiOgAwIBAgIBMDANBgkqhkiG9w0BAQUFADA4MQswCQYDVQQGEwJDTjENMAsGA1UECwwEQ05DQjEaMBgGA1UEAwwRZS5iYW5rLmVjaXRpYy5jb20wHhcNMTgwMjExMDg0NTIyWhcNMzgwMjA2MDg0NTIyWjA4MQswCQYDVQQGEwJDTjENMAsGA1UECwwEQ05DQjEaMBgGA1UEAwwRZS5iYW5rLmVjaXRpYy5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCkF+2AicVKj7SaHw3dbJt3i6fkL1WfLw1WRqe8r8Cc7qJOshaqNvCzW1qRX6E5H/umtl1Uj99V07uewUFk96xY/+s/GuBnbGoSrcu3OAHDgEGuY5atZo+umIk7LufAif2VUcNGY3nWxGcig20ExO/6nAf/G3Xxo4QL8fBdPG/prOXxSvtJiPls1Qg9zzSgAH+HMCAINMsuJmzDQiTt6Me8k7YHts+jWQF7KF25plITcW1Qmy3Aw8qYjVhbHn8KTAEeuQhmM5RS6KP1Hu71q4DYOWcx44QThSbiAYwG1JQBBwM8XnBfVYMpr6Qi0owibNYoZ/S6xwfRFGB0W1HeG9WfAgMBAAGjUDBOMB0GA1UdDgQWBBT0iLEXY9HIKNy5DG4d72l+R7Nf1zAfBgNVHSMEGDAWgBT0iLEXY9HIKNy5DG4d72l+R7Nf1zAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQB5MWz1RGFG537rJCtHp+LqxR9iJSFsHiW3ZoLIAeyD0oJ69RcL2gE/TNWmE9zYUkd9TdNtXqxlNPpj1P1/+x781neWnGou/n/XFS82T5S339X3DIjHc/IqOzwnxEOKH2V0NmK9iKgx6H05Q9MMvUXFsL3QK2hDMAVY28roRiC4S1yfJJaA08DfvXZf6cVx1xfWl+ks57+3knkoWap1rjwh1RdGk5ChPbzD0AnAcWTMWRCbjuJnttlmWZnI1I6mhcQUKUEMoj8sR8m11YJ5woscYPsIle/rJOOosuMghczD1vRcg3eLUaWn1A5rsBa82RyxhiuYocEQVX59Hy6v3npT");
        // Storing the Boolean from create here is what lets later callbacks use ensureDeviceId.
        antiFraudReady = SmAntiFraud.create(context, option)
    }

}
