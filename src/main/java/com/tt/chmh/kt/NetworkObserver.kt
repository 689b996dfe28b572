/*
 * Reports whether any network offers internet access, and tells a listener on the main thread when
 * that changes. The factory function returns a callback-based observer when the connectivity
 * service and the network-state permission are available. Otherwise, or if registration throws, it
 * returns the fallback observer. The real observer registers for internet-capable networks when
 * constructed, and shutdown unregisters it.
 */
package com.tt.chmh.kt

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

/**
 * 网络状态监听
 */
interface NetworkObserver {
    fun isOnline(): Boolean

    fun shutdown()

    interface NetworkListener {
        fun onConnectivityChange(isOnline: Boolean)
    }
}

/**
 * Without a ConnectivityManager or the ACCESS_NETWORK_STATE permission, an observer that always
 * reports online is returned.
 */
fun NetworkObserver(context: Context, listener: NetworkObserver.NetworkListener): NetworkObserver {
    val connectivityManager = context.connectivityManager
    // Registering a network callback requires ACCESS_NETWORK_STATE, so checking first keeps the
    // constructor from hitting a SecurityException.
    if (connectivityManager == null || !context.isGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
        return EmptyNetworkObserver()
    }
    return try {
        RealNetworkObserver(connectivityManager, listener)
    } catch (e: Exception) {
        e.printStackTrace()
        EmptyNetworkObserver()
    }
}

private class RealNetworkObserver(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkObserver.NetworkListener
) : NetworkObserver {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Both callbacks fire per network, so losing Wi-Fi while mobile data still has internet is
     * reported as online.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = onConnectivityChange(network, true)
        override fun onLost(network: Network) = onConnectivityChange(network, false)
    }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    /**
     * Checks every current network, not only the default one.
     */
    override fun isOnline(): Boolean = connectivityManager.allNetworks.any { it.isOnline() }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    // The callback runs on a binder thread; the listener may touch views, so it is posted to the
    // main thread.
    private fun onConnectivityChange(network: Network, isOnline: Boolean) {
        // The changed network takes the callback's flag instead of a fresh query, and every other
        // network is queried. For example, Wi-Fi lost while mobile has INTERNET gives true.
        val isAnyOnline = connectivityManager.allNetworks.any {
            if (it == network) isOnline else it.isOnline()
        }
        mainHandler.post { listener.onConnectivityChange(isAnyOnline) }
    }

    private fun Network.isOnline(): Boolean =
        connectivityManager.getNetworkCapabilities(this)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
