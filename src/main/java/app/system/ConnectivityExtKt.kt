/*
 * Extension wrappers for reading network capabilities and removing a network callback. Inside
 * hasCapability, the call resolves to the platform member, because Kotlin prefers members over
 * extensions.
 */
package app.system

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.networkCapabilitiesOf(activeNetwork: Network?): NetworkCapabilities? {
    return getNetworkCapabilities(activeNetwork)
}

fun NetworkCapabilities.hasCapability(capability: Int): Boolean {
    return hasCapability(capability)
}

fun ConnectivityManager.unregisterCallback(callback: NetworkCallback) {
    unregisterNetworkCallback(callback)
}
