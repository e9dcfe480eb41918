/*
 * Extension that returns the connectivity manager's current default network.
 */
package app.system

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.getActiveNetwork(): Network? {
    return activeNetwork
}
