/*
 * A click listener for settings-related screens, keyed by an action code with target cast to that
 * branch's type. The KeyboardLanguageActivity branch commits the chosen language in several steps.
 * It flags the default-language tick, saves the language name, applies the stored custom index
 * through the view model, and records the previous layout. Then it either closes the whole task
 * stack or shows an ad before finishing. Each preference write uses its own editor and apply(), so
 * the values are written asynchronously in the order they appear.
 */
package app.background

import android.content.Context
import android.content.Intent
import android.view.View
import app.ads.AdBaseActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity

class SettingsClickListener(val action: Int, val target: Any) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // HomeScreenFragment
            0 -> with(target as HomeScreenFragment) {
                requireActivity().apply {
                    (this as AdBaseActivity).showInterstitialRandom {

                    }
                }
            }
            // SettingsFragment
            1 -> with(target as SettingsFragment) {
                // TestActivity is started with a "resize" extra set to true.
                Intent(requireContext(), TestActivity::class.java).apply {
                    putExtra("resize", true)
                    startActivity(this)
                }
            }
            // CategoryThemeActivity
            2 -> with(target as CategoryThemeActivity) {
                finish()
            }
            // KeyboardLanguageActivity
            else -> with(target as KeyboardLanguageActivity) {
                getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
                    .putBoolean("isKBLanguageSelectedByTickDefaultLang", true).apply()
                // Keeps the text before the first "(" and trims it; for example, "French (France)"
                // becomes "French". With no selection, it falls back to "English".
                val currentLanguage =
                    selectedLanguage?.name?.let { it.split("(")[0].trim() } ?: "English"
                getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
                    .putString("KBCurrentLanguage", currentLanguage).apply()
                // Reads the stored custom index, defaulting to 0, and hands it to setLanguage with
                // an empty callback.
                val selectedLangIndex =
                    getSharedPreferences("MySF", Context.MODE_PRIVATE).getInt("selectedLangCus", 0)
                viewModel.setLanguage(selectedLangIndex) { }
                // Stores the selected index, or the qwerty layout resource id when nothing is
                // selected.
                getSharedPreferences("MySF", Context.MODE_PRIVATE).edit().putInt(
                    "previousLang",
                    selectedLanguage?.index ?: R.xml.keys_letters_qwerty
                ).apply()
                // When started with the "cameFromIME" extra, finishAffinity closes this activity
                // and those below it in its task. Otherwise the activity finishes only after the
                // locale interstitial.
                if (intent.hasExtra("cameFromIME")) finishAffinity()
                else showInterstitialLocale {
                    finish()
                }
            }
        }
    }
}
