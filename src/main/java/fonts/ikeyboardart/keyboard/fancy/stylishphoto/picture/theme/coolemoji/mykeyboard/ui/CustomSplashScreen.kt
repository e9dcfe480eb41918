/*
 * Chooses the screen that follows the splash from two stored flags and the current network. Both
 * flags come from the MySF preferences. The network counts as connected only when the active
 * network reports Wi-Fi or cellular transport. BottomNavbarActivity opens only when both flags are
 * true, with an isNetworkConnected=false extra when offline; every other combination opens
 * LanguageStartActivity.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ui.handlers.CustomSplashBaseActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.LanguageStartActivity

class CustomSplashScreen : CustomSplashBaseActivity() {
    override fun createMainIntent(): Intent {
        val sharedPreff = getSharedPreferences("MySF", MODE_PRIVATE)
        val editor = sharedPreff.edit()
        // A missing key reads as false, so a fresh install goes to LanguageStartActivity.
        var isKBLanguageSelectedByTick = sharedPreff.getBoolean("isKBLanguageSelectedByTick", false)

        val sharedPreff2 = getSharedPreferences("MySF", MODE_PRIVATE)
        val editor2 = sharedPreff2.edit()
        var isKBLanguageSelected = sharedPreff2.getBoolean("isKBLanguageSelected", false)

        // Check network
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
        // No active network, missing capabilities or any other transport, such as Ethernet, all
        // give false.
        val isNetworkConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

        // Example: online with isKBLanguageSelected true but isKBLanguageSelectedByTick false
        // matches no branch and falls to else, which opens LanguageStartActivity.
        return when {
            !isNetworkConnected && !isKBLanguageSelected && !isKBLanguageSelectedByTick -> Intent(this, LanguageStartActivity::class.java)
            isNetworkConnected && !isKBLanguageSelected && !isKBLanguageSelectedByTick -> Intent(this, LanguageStartActivity::class.java)
            isNetworkConnected && isKBLanguageSelected && isKBLanguageSelectedByTick -> Intent(this, BottomNavbarActivity::class.java)
            isNetworkConnected && !isKBLanguageSelected -> Intent(this, LanguageStartActivity::class.java)
            !isNetworkConnected && isKBLanguageSelected && isKBLanguageSelectedByTick-> Intent(this, BottomNavbarActivity::class.java).apply { putExtra("isNetworkConnected", false) }
            else -> Intent(this, LanguageStartActivity::class.java)
        }

    }
}
