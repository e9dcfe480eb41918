package app.ads4

import androidx.fragment.app.i_2
import app.adapters.ThemeAdapter

/**
 * Builds a ThemeAdapter for an activity over an untyped item list.
 */
interface NativeAdLoader {
    fun create(activity: i_2, items: List<*>): ThemeAdapter
}
