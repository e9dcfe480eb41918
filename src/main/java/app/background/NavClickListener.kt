/*
 * Another action-coded click listener, where action chooses a branch and target is cast to the
 * object that branch needs. Depending on the code, it shows an ad, opens the language or premium
 * screens, sends a key code to the keyboard view, or closes the language screen. The
 * AiCreditsActivity branch first checks for a Wi-Fi or cellular network. Only then does it open
 * the premium screen for a result; otherwise it shows a snackbar. Pairing a code with the wrong
 * target type throws ClassCastException when the view is clicked.
 */
package app.background

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.ads.AdBaseActivity
import app.databinding.MainKeyboardBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageActivity

class NavClickListener(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> with(target as HomeScreenFragment) {
                // After the interstitial finishes, the callback sets cameFromOnResume to true.
                requireActivity().apply {
                    (this as AdBaseActivity).showInterstitialRandom { cameFromOnResume = true }
                }
            }
            1 -> with(target as SettingsFragment) {
                requireActivity().apply {
                    Intent(this, KeyboardLanguageActivity::class.java).apply {
                        flags = 0
                        startActivity(this)
                    }
                }
            }

            2 -> with(target as MainKeyboardBinding) {
                // Forwards -5 to the keyboard's action listener; when that listener is null, the
                // click does nothing.
                keyboardView.mOnKeyboardActionListener?.onItemSelected(-5)
            }

            3 -> with(target as AiCreditsActivity) {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // activeNetwork is null when there is no default network, and that case falls
                // through to false.
                val activeNetwork = connectivityManager.activeNetwork
                val isConnected = activeNetwork?.let {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(it)
                    // Only Wi-Fi and cellular count as connected. A network offering neither
                    // transport, or one with null capabilities, is treated as offline.
                    capabilities?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    }
                } ?: false
                if (isConnected) {
                    // The result comes back to this activity's onActivityResult under request code
                    // 987, which that handler must match.
                    startActivityForResult(
                        Intent(
                            this,
                            PremiumActivity::class.java
                        ), 987
                    )
                } else {
                    // Reached whenever isConnected is false, so no premium screen opens while
                    // offline.
                    showSnackbar(
                        R.drawable.custom_snackbar_disconnected,
                        "Please check internet connection!"
                    )
                }
            }

            4 -> with(target as PreferenceScreenActivity) {
                Intent(this, PremiumActivity::class.java).apply {
                    flags = 0
                    startActivity(this)
                }
            }
            // KeyboardLanguageActivity
            else -> with(target as KeyboardLanguageActivity) {
                // Closes the language screen and returns to whatever is below it.
                finish()
            }
        }
    }
}
