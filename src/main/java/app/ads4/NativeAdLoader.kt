/*
 * Declares a loader that builds a ThemeAdapter from a FragmentActivity and items.
 */
package app.ads4

import androidx.fragment.app.FragmentActivity
import app.adapters.ThemeAdapter

interface NativeAdLoader {
    fun create(activity: FragmentActivity, items: List<*>): ThemeAdapter
}
