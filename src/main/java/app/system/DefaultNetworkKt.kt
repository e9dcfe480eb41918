/*
 * Extension that registers a callback which follows the system default network.
 */
package app.system

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback

fun ConnectivityManager.registerDefaultCallback(callback: NetworkCallback) {
    registerDefaultNetworkCallback(callback)

}
