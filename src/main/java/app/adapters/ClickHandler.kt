/*
 * Handles two unrelated clicks chosen by operation: 0 for a background row, and any other value
 * for the keyboard effects button. Both inputs are typed Any and cast inside each branch, so the
 * caller must pass a BackgroundAdapter and BackgroundModel for 0, or a KeyboardIME and
 * MainKeyboardBinding otherwise, or a ClassCastException is thrown. The background branch checks
 * for a connection, then starts the adapter's backgroundOperation on the main dispatcher, gated by
 * the adapter's isFirstLoad flag. The effects branch flips the key_effects preference, swaps the
 * button icon and passes the new state to updateEffects.
 */
package app.adapters

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.di2.showToast
import app.databinding.MainKeyboardBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import background.BackgroundModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickHandler(private val inputClass: Any, private val operation: Int, private val input: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when (operation) {
            0->{
                val adapter = inputClass as BackgroundAdapter
                val background = input as BackgroundModel
                val context = adapter.context
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                // activeNetwork is null with no network, which leaves capabilities null so the
                // check below fails.
                val capabilities = activeNetwork?.let { manager.getNetworkCapabilities(it) }
                // Online only over Wi-Fi or cellular
                val isConnected = capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                if (isConnected) {
                    // Example: taps at 0 ms and 300 ms; the first clears the flag and launches,
                    // the second finds it false and launches nothing.
                    if (adapter.isFirstLoad) {
                        adapter.isFirstLoad = false
                        CoroutineScope(Dispatchers.Main).launch {
                            adapter.backgroundOperation(context, background)
                        }
                    }
                    // Posted on every connected tap, including ignored ones, so in the example the
                    // flag is back to true at 1000 ms, one second after the first tap.
                    Handler(Looper.getMainLooper()).postDelayed({ adapter.isFirstLoad = true }, 1000L)
                } else {
                    Toast.makeText(context, "Please turn on internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            else->{
                val ime = inputClass as KeyboardIME
                val binding = input as MainKeyboardBinding
                val sharedPreferences = ime.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                // A missing key reads as false, which shows the landscape message and leaves
                // effects untouched.
                if (!sharedPreferences.getBoolean("key_effects_orientation", false)) {
                    ime.showToast("Cannot show effects in landscape mode!")
                } else {
                    var enableEffects = true
                    val effectsButton = binding.effectsButton
                    // The current state decides the direction: enabled writes false with the off
                    // icon, disabled writes true with the on icon.
                    if (ime.isEffectsEnabled) {
                        // apply() writes the preference asynchronously, so a read right after
                        // still sees the new value in memory.
                        ime.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
                            .putBoolean("key_effects", false).apply()
                        effectsButton.setImageDrawable(
                            ResourcesCompat.getDrawable(ime.resources, R.drawable.effect_solo_off, ime.theme)
                        )
                        enableEffects = false
                    } else {
                        ime.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
                            .putBoolean("key_effects", true).apply()
                        effectsButton.setImageDrawable(
                            ResourcesCompat.getDrawable(ime.resources, R.drawable.effect_solo, ime.theme)
                        )
                    }
                    // enableEffects always matches the value just stored under key_effects.
                    ime.updateEffects(enableEffects)
                }
            }
        }
    }
}
