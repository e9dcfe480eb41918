/*
 * Builds the fixed list of keyboard layouts, each pairing a display name from string resources
 * with an XML layout resource id, and publishes it as LiveData for the activity. Applying a layout
 * is handed to FeaturePreferences.setKeyboardLanguage, whose callback forwards success to the
 * caller's lambda and resets a loading flag. isLanguageSelected compares a row's id against the
 * layout the preferences report, and onLanguageSelected re-emits the current list so observers
 * redraw.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.KeyboardLanguageItem
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import preferences.FeatureCallback
import preferences.FeaturePreferences

class KeyboardLanguageViewModel(
    val pref: FeaturePreferences
) : ViewModel() {

    /**
     * Private mutable holder. Outside code sees only the read-only languages view.
     */
    private val languagesData = MutableLiveData<List<KeyboardLanguageItem>>()
    val languages: LiveData<List<KeyboardLanguageItem>> = languagesData

    /**
     * Set false in onFinish once a layout request ends.
     */
    private val loadingState = MutableLiveData<Boolean>()


    /**
     * The order of the adds is the order of the rows. The three English variants share one
     * translated name and differ only in the bracketed suffix, which the activity strips at "(".
     */
    fun loadLanguages(context: Context) {
        val keyboardRedLanguages = mutableListOf<KeyboardLanguageItem>()

        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_english) + " (QWERTY)",
                R.xml.keys_letters_qwerty
            )
        )
        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_english) + " (QWERTZ)",
                R.xml.keys_letters_english_qwertz
            )
        )
        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_english) + " (DVORAK)",
                R.xml.keys_letters_english_dvorak
            )
        )

        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_bengali),
                R.xml.keys_letters_bengali
            )
        )
        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_bulgarian),
                R.xml.keys_letters_bulgarian
            )
        )

        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_french),
                R.xml.keys_letters_french
            )
        )

        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_german),
                R.xml.keys_letters_german
            )
        )
        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_greek),
                R.xml.keys_letters_greek
            )       )
        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_lithuanian),
                R.xml.keys_letters_lithuanian
            )
        )
        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_romanian),
                R.xml.keys_letters_romanian
            )
        )
        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_slovenian),
                R.xml.keys_letters_slovenian
            )
        )
        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_spanish),
                R.xml.keys_letters_spanish_qwerty
            )
        )
        keyboardRedLanguages.add(
            KeyboardLanguageItem(
                context.getString(R.string.translation_turkish) + " (Q)",
                R.xml.keys_letters_turkish_q
            )
        )


        // Uses setValue, so this must run on the main thread. Each call replaces the whole list
        // and notifies observers.
        languagesData.value = keyboardRedLanguages
    }

    /**
     * Changes only the stored layout, not languagesData. The caller's lambda runs only if the
     * preferences report success.
     */
    fun selectLanguage(languageXmlRes: Int, onSuccess: () -> Unit) {
        pref.setKeyboardLanguage(languageXmlRes, object : FeatureCallback {
            override fun onStart() {

            }

            fun onLoading() {

                loadingState.value = true
            }

            override fun onSuccess() {

                // Here onSuccess names the outer function's lambda parameter, not this override,
                // so this invokes the caller's callback.
                onSuccess.invoke()


            }

            // The error message is discarded, and the caller's lambda is not run on this path.
            override fun onError(message: String) {

            }

            override fun onFinish() {
                loadingState.value = false

            }
        })
    }

    fun isLanguageSelected(languageXmlRes: Int): Boolean {
        // Plain id equality: if R.xml.keys_letters_qwerty is stored, only the "English (QWERTY)"
        // row returns true.
        return pref.getKeyboardLanguage() == languageXmlRes
    }

    /** The same as [selectLanguage]. */
    fun setLanguage(languageXmlRes: Int, onSuccess: () -> Unit) = selectLanguage(languageXmlRes, onSuccess)

    /**
     * Called once a tapped language is stored: emits the list again so every row redraws its
     * tick against the new selection.
     */
    fun onLanguageSelected(activity: android.app.Activity) {
        // Setting the same list again still notifies observers, because LiveData dispatches on
        // every setValue. If nothing has been loaded yet, no value is emitted.
        languagesData.value?.let { languagesData.value = it }
    }

    /** A screen's progress and error display while a language is applied. */
    interface LanguageCallback : app.callback.ProgressCallback

    /** A language row as the language-list settings see it. */
    data class LanguageItem(val name: String, val xmlRes: Int)



}
