/*
 * Declares a loader building a DownloadedThemeAdapter from an activity, list and untyped helper.
 */
package app.ads4

import androidx.fragment.app.FragmentActivity
import app.adapters.DownloadedThemeAdapter

interface InterstitialLoader {
    fun create(activity: FragmentActivity, data: List<*>, commonUtils: Any): DownloadedThemeAdapter
}
