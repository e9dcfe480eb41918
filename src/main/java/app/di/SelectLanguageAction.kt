/*
 * No-argument callback that stores isKBLanguageSelected as true in the MySF preferences and then
 * passes the activity to its view model's onLanguageSelected.
 */
package app.di

import android.content.Context
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.LanguageStartActivity
import kotlin.jvm.internal.Lambda

class SelectLanguageAction(val activity: LanguageStartActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit()
            .putBoolean("isKBLanguageSelected", true).apply()
        val number = LanguageStartActivity.INITIAL_INDEX
        activity.viewModel.onLanguageSelected(activity)
    }
}
