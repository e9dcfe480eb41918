/*
 * Back-press callback, enabled from construction, that hands every back press to the activity's
 * handleBack wrapped in a BackPressCallback for that same activity.
 */
package app.ui.handlers

import androidx.activity.OnBackPressedCallback
import app.callbacks.BackPressCallback
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity

internal class PreferenceBackCallback(private val activity: PreferenceScreenActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.handleBack(BackPressCallback(activity))
    }
}
