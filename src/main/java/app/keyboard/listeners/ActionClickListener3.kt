/*
 * Handles a click by choosing one of four actions from mode, and each action casts target to a
 * different type. Mode 0 resets the keyboard height and rebuilds the IME layout. Mode 1 opens the
 * AI credits screen when the device is online. Mode 2 dismisses a dialog, and any other value
 * opens the theme editor. The caller must pair each mode with a target of the matching type,
 * because every cast is unchecked and throws ClassCastException on a mismatch.
 */
package app.keyboard.listeners

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.di2.showToast
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.AiCreditsActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity

class ActionClickListener3(
    val target: KeyEvent.Callback,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> { // From KeyboardIME
                val ime = target as KeyboardIME
                val prefs = ime.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the new height is already stored when the layout is rebuilt
                // below.
                prefs.edit().putFloat("keyboardHeight", 1.0f).apply()

                val newLayout = ime.getLettersLayout()
                val currentImeOptions = ime.imeOptions

                // Reads the stored height back; the value is not used here
                ime.getSharedPreferences("MySF", Context.MODE_PRIVATE).apply {
                    edit()
                    getFloat("keyboardHeight", 1.0f)
                }

                // The imeOptions captured above carry into the new layout, and onKeyboardReady
                // runs only after keyboardLayout has been replaced.
                ime.keyboardLayout = KeyboardLayout(ime, newLayout, currentImeOptions)
                ime.onKeyboardReady()
            }
            1 -> { // From BottomNavbarActivity
                val activity = target as BottomNavbarActivity
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // This counts as connected only when an active network exists and reports a Wi-Fi
                // or cellular transport. No active network, or null capabilities, falls through
                // the elvis to false.
                val isConnected = cm.activeNetwork?.let { network ->
                    cm.getNetworkCapabilities(network)?.let {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    }
                } ?: false

                if (isConnected) {
                    activity.startActivity(Intent(activity, AiCreditsActivity::class.java))
                } else {
                    activity.showSnackbar(
                        R.drawable.custom_snackbar_disconnected,
                        "Please check internet connection!"
                    )
                }
            }
            2 -> { // From CommonStickerActivity
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            else -> { // From DownloadedThemeActivity
                val activity = target as DownloadedThemeActivity
                // Returning here keeps the default theme out of CustomThemeActivity, so only
                // non-default themes open the editor.
                if (activity.isDefaultTheme()) {
                    showToast(activity, "Default theme cannot be edited !")
                    return
                }
                val intent = Intent(
                    activity,
                    CustomThemeActivity::class.java
                )
                intent.setFlags(0)
                activity.startActivity(intent)
            }
        }
    }
}
