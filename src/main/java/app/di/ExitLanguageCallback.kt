/*
 * Back-press handler, enabled from creation, that stores isKBLanguageSelected as false in the MySF
 * preferences and then closes the activity together with its affinity.
 */
package app.di

import android.content.Context
import androidx.activity.OnBackPressedCallback
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.LanguageStartActivity

class ExitLanguageCallback(val activity: LanguageStartActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit().putBoolean(
            "isKBLanguageSelected", false
        ).apply()
        activity.finishAffinity()
    }
}
