/*
 * Loads the downloaded themes into a DownloadedThemesFragment and builds its grid. The folder scan
 * runs on the IO dispatcher and its result is stored in the fragment's themeList. An "Official
 * Theme" entry with no data is then appended, or becomes the only entry when the scan returns
 * null. Next the recycler view gets a two-column grid and an adapter over that same list. Last, a
 * native ad is shown only when the list is long enough.
 */
package app.background

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdBaseActivity
import app.ads.AdHelper as AdManager
import app.di2.hide
import app.di2.show
import app.theme.ThemeData as KeyItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkDownloadedThemes(fragment: DownloadedThemesFragment) {
    fragment.themeList = withContext(Dispatchers.IO) { scanThemeFiles(fragment) }
    // After this step themeList is never null, which is what the later !! relies on.
    fragment.themeList?.apply { add(KeyItemModel("Official Theme", null)) } ?: run {
        fragment.themeList = arrayListOf(
            KeyItemModel("Official Theme", null)
        )
    }
    fragment.themeList?.apply {
        fragment.binding.recyclerView.layoutManager = fragment.requireContext().let { GridLayoutManager(it, 2) }
        fragment.binding.recyclerView.adapter =
            fragment.adapterInterface.create(fragment.requireActivity(), this, Any())
    }
    // For example, three scanned themes plus the official entry gives 4, so the ad is shown. Two
    // scanned themes give 3, so it is hidden.
    if (fragment.themeList!!.size > 3) {
        fragment.binding.nativeAdContainer.show()
        fragment.requireActivity().apply {
            (this as AdBaseActivity).showSmallNativeAd(
                fragment.binding.nativeAdContainer as ViewGroup,
                AdManager.instance.adMob.nativeListingAd,
                false
            )
        }
    } else {
        fragment.binding.nativeAdContainer.hide()
    }
}
