/*
 * Function object called with no arguments after a language tap. It records in shared preferences
 * that a language was chosen, then hands control back to the activity's view model with the
 * activity itself.
 */
package common

import android.content.Context
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageActivity

/**
 * Runs once KeyboardLanguageActivity's view model has stored the tapped layout: marks a language
 * as chosen and redraws the list, so only the chosen row shows its tick.
 */
class LanguageSelectedCallback(private val activity: KeyboardLanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
            .putBoolean("isKBLanguageSelected", true).apply()
        activity.viewModel.onLanguageSelected(activity)
    }
}
