/*
 * Handles a click by first checking the active network, and only when it has Wi-Fi or cellular
 * transport asks the activity to show a rewarded ad, passing an AdWatchCallback built from the
 * activity, the timestamp and the shared lastWatchAdCount reference; otherwise it shows a
 * disconnected snackbar.
 */
package app.ui.handlers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import kotlin.jvm.internal.Ref

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity

class AiCreditsClickListener(
    private val activity: AiCreditsActivity,
    private val timestamp: Long,
    private val lastWatchAdCount: Ref.LongRef
) : View.OnClickListener {

    override fun onClick(view: View) {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

        // Only Wi-Fi and cellular transports count, so a network that has neither, or no active
        // network at all, takes the snackbar branch.
        val hasInternet = capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

        if (hasInternet) {
            activity.showRewardedAd(AdWatchCallback(activity, timestamp, lastWatchAdCount))
        } else {
            activity.showSnackbar(R.drawable.custom_snackbar_disconnected, "Please check internet connection!")
        }
    }
}
