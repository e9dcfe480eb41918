/*
 * The keyboard layout is stored through a progress callback, while feature state uses plain
 * boolean put and get calls keyed by the feature id.
 */
package preferences

/**
 * The app's settings store as the language screens and the feature toggles see it
 * (implemented by app.common.PreferenceStore).
 */
interface FeaturePreferences {
    /** Stores the keyboard layout (an R.xml resource) and reports through [callback]. */
    fun setKeyboardLanguage(xmlRes: Int, callback: FeatureCallback)

    /** The stored keyboard layout, or 0 when none was chosen. */
    fun getKeyboardLanguage(): Int

    /**
     * Writes a flag under the given id, such as a feature's on or off state.
     */
    fun putBoolean(id: String, value: Boolean)

    /** Whether the feature with this id is on. */
    fun getState(id: String): Boolean
}
