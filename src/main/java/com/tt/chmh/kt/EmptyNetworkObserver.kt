/*
 * No-op network observer that always reports online and ignores shutdown.
 */
package com.tt.chmh.kt

class EmptyNetworkObserver : NetworkObserver {
    override fun isOnline(): Boolean {
        return true
    }

    override fun shutdown() {
    }

}
