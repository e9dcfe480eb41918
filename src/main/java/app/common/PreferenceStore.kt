/*
 * Wraps one SharedPreferences file and implements FeaturePreferences on it. The keyboard language
 * is stored as an int resource id under a fixed key, and feature switches are stored as booleans
 * keyed by their id.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import preferences.FeatureCallback
import preferences.FeaturePreferences

/**
 * A named SharedPreferences file with the app's accessors. Writes go through the one shared
 * [editor] and are applied at once.
 */
class PreferenceStore(context: Context, name: String) : FeaturePreferences {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Created once and reused for every write. Each write calls apply(), which updates memory at
     * once and writes to disk in the background.
     */
    @JvmField
    val editor: SharedPreferences.Editor = preferences.edit()

    /**
     * The callback always gets onStart first and onFinish last, with onSuccess or onError between
     * them depending on whether the write threw.
     */
    override fun setKeyboardLanguage(xmlRes: Int, callback: FeatureCallback) {
        callback.onStart()
        try {
            editor.putInt(KEY_KEYBOARD_LANGUAGE, xmlRes).apply()
            callback.onSuccess()
        } catch (e: Exception) {
            // An exception without a message falls back to its toString, so onError never receives
            // null.
            callback.onError(e.message ?: e.toString())
        }
        callback.onFinish()
    }

    /**
     * Returns 0 when no language was ever set; 0 is never a valid Android resource id.
     */
    override fun getKeyboardLanguage(): Int = preferences.getInt(KEY_KEYBOARD_LANGUAGE, 0)

    override fun putBoolean(id: String, value: Boolean) {
        editor.putBoolean(id, value).apply()
    }

    /** Features are on until switched off. */
    override fun getState(id: String): Boolean = preferences.getBoolean(id, true)

    fun removePreference(key: String) {
        editor.remove(key).apply()
    }

    companion object {
        const val KEY_KEYBOARD_LANGUAGE = "PREF_KEYBOARD_LANGUAGE"
    }
}
