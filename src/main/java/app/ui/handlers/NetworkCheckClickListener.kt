/*
 * Follows the same flow as DownloadClickListener. A click checks for a Wi-Fi or cellular network
 * and closes the dialog either way. If connected, it shows a long toast and the progress bar and
 * launches downloadData on the main dispatcher; otherwise it shows a toast asking for internet.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.di2.show2
import app.di2.showToast
import app.databinding.SettingsBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkCheckClickListener(
    private val activity: PreferenceScreenActivity,
    private val dialog: AlertDialog,
    private val binding: SettingsBinding
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        if (isNetworkConnected(activity)) {
            // Dismiss errors are printed and ignored, so the rest of the click still runs.
            try {
                dialog.dismiss()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            Toast.makeText(
                activity,
                "Please keep patience, it will take a minute or two!",
                Toast.LENGTH_LONG
            ).show()
            activity.binding.progressBar.show2()
            // A fresh, unreferenced scope is made for each click, so the launched work is not tied
            // to the activity's lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                downloadData(activity, binding)
            }
        } else {
            try {
                dialog.dismiss()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            activity.showToast("Please turn on internet connection!")
        }
    }
    
    /**
     * Returns true only when there is an active network whose capabilities include Wi-Fi or
     * cellular transport. getNetworkCapabilities can return null even for a non-null network, for
     * example if it disconnects between the two calls, and that also gives false.
     */
    private fun isNetworkConnected(activity: Activity): Boolean {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        
        return activeNetwork != null &&
                capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }
}
