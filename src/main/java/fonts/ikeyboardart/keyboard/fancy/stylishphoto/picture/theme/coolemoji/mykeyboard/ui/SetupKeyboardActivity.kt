/*
 * Leads the user through enabling and selecting this app's keyboard, then moves on. On start,
 * setupViews opens the input settings after half a second if the keyboard is not enabled. If it is
 * enabled but not the default, it opens the picker instead. The button repeats the same choice on
 * demand. Each time the window regains focus, for example on returning from settings or the
 * picker, the system default input method is checked, and a match opens the next screen and closes
 * this one.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast

import app.common.Helpers
import app.databinding.ActivitySetupKeyboardBinding
import app.ui.binding.AbstractBindingHolder

import plugin.adsdk.service.AppOpenManager

class SetupKeyboardActivity : AbstractBindingHolder<ActivitySetupKeyboardBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun inflateBinding(): ActivitySetupKeyboardBinding {
        return ActivitySetupKeyboardBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // The shared flag is set before the user is sent to system screens.
        AppOpenManager.isShowingAd = true
        if (!Helpers.Utils.isInputMethodEnabled(this)) {
            Toast.makeText(this, "Enable keyboard!", Toast.LENGTH_SHORT).show()
            // The toast is shown first, and the settings screen follows 500 ms later on the main
            // looper.
            Handler(Looper.getMainLooper())
                .postDelayed({
                    Helpers.Utils.openKeyboardInputLanguageSettings(
                        this@SetupKeyboardActivity
                    )
                }, 500)
        } else if (!Helpers.Utils.isKeyboardDefault(this)) {
            Toast.makeText(this, "Keyboard is not selected!", Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper())
                .postDelayed(
                    { Helpers.Utils.showKeyboardSelectorDialog(this@SetupKeyboardActivity) },
                    500
                )
        }
        binding.btnLetsStart.setOnClickListener {
            if (!Helpers.Utils.isInputMethodEnabled(this)) {
                Helpers.Utils.openKeyboardInputLanguageSettings(this)
            } else {
                Helpers.Utils.showKeyboardSelectorDialog(this)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The value is the component's short name, such as "a.b/.services.KeyboardIME" for
            // package a.b. A null value never matches.
            val setting = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD
            )
            // Move on once this app's keyboard is the default input method
            if (setting == "$packageName/.services.KeyboardIME") {
                val prefs = getSharedPreferences("MyAds", MODE_PRIVATE)
                val editor = prefs.edit()
                // The flag defaults to true when it was never stored, so a fresh install goes to
                // UnlockFeatureActivity.
                if (prefs.getBoolean("userFirstTime", true)) {
                    val it = Intent(this, UnlockFeatureActivity::class.java)
                    it.setFlags(0)
                    startActivity(it)
                    // Finishing keeps the back button from returning to this setup screen.
                    finish()
                } else {
                    val it = Intent(this, StartNowActivity::class.java)
                    it.setFlags(0)
                    startActivity(it)
                    finish()
                }
            }
        }
    }
}
