package app.ads4

import androidx.fragment.app.i_2
import app.background.CommonUtils
import app.adapters.DownloadedThemeAdapter

/**
 * Builds a DownloadedThemeAdapter from activity, untyped items and CommonUtils.
 */
interface InterstitialLoader {
    fun create(activity: i_2, data: List<*>, commonUtils: CommonUtils): DownloadedThemeAdapter
}
