/*
 * Contract for a language list: it reports its item count, turns a named language on or off, and
 * handles selecting the item at a position.
 */
package app.download

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageViewModel

interface FeaturePreferences {
    fun getCount(): Int
    fun setLanguageEnabled(languageName: String?, isChecked: Boolean)
    fun onLanguageSelected(position: Int, languageViewModel: KeyboardLanguageViewModel.LanguageItem)
}
