/*
 * Registered enabled, so it takes over the default back handling and simply finishes the activity.
 */
package navigation

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back on a plain list screen (CommonThemeActivity, RepeatStickerActivity) closes it.
 */
class BackPressedCallback(private val activity: Activity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
