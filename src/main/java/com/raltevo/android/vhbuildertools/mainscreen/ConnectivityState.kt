/*
 * Keeps the result of the last connectivity check, starting as connected until checkConnection has
 * run.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device had internet access when last checked.
 */
class ConnectivityState {
    var isConnected = true
        private set

    fun checkConnection(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        // No manager, no active network or no capabilities all count as offline.
        isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
