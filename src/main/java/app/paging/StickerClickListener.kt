/*
 * Loads one page of themes for the current category. Online, it asks the repository for that page,
 * may prepend an ad placeholder, replaces the category's cached rows and returns the page with its
 * neighbour keys. Offline, on an unsuccessful response or on any exception, it returns every
 * cached row of the category as one page. That page has no keys, so paging stops there. The
 * returned data and the cache differ only by that placeholder.
 */
package app.paging

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.paging.PagingSource
import androidx.paging.PagingState

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.themedb.AllThemesDb
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme

/**
 * Pages through the themes of one category (stateView, the themetype) the way StickerPagingSource
 * pages through sticker packs: online pages come from the content backend and replace that type's
 * rows in AllThemesDb; offline, or on any error, the stored rows of the type are one last page.
 */
class StickerClickListener(
    val context: Context,
    val repository: StickerRepository,
    val allThemesDb: AllThemesDb
) : PagingSource<Int, Theme>() {

    /** The category keyword (themetype) to load; set before the pager asks for a page. */
    var stateView: String = ""

    /**
     * No refresh key is offered; a load with no key starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Theme>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Theme> {
        // Keys are 1-based page numbers; e.g. key 3 gives prevKey 2 and nextKey 4 unless the page
        // comes back empty.
        val page = params.key ?: 1
        // Read once, so a change to stateView during this load cannot mix two categories in one
        // page.
        val type = stateView
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nc = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // Only Wi-Fi or cellular counts as online; other transports use the cache.
        val isOnline = nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        if (!isOnline) {
            // Both keys are null, so the cached rows end the list and no further page is
            // requested.
            return LoadResult.Page(allThemesDb.allThemesDao().requestWithConfig(type), null, null)
        }
        return try {
            val response = repository.getallThemesByCategory(page, type)
            if (!response.isSuccessful) {
                return LoadResult.Page(allThemesDb.allThemesDao().requestWithConfig(type), null, null)
            }
            // A successful response without body or data throws here, and the catch below turns
            // that into the cached page.
            val themeList = response.body()?.getData()?.getThemeList()!!
            // As for stickers, an ad row goes before the first theme only when this type has
            // nothing cached yet.
            val finalData = mutableListOf<Theme>()
            // Checked before the delete below, so an empty result means the type had no rows from
            // any earlier load.
            if (themeList.isNotEmpty() && allThemesDb.allThemesDao().requestWithConfig(type).isEmpty()) {
                // A placeholder theme whose fields are empty or zero except the type; only its
                // isAd flag tells the list to put an ad in its place.
                val adTheme = Theme("", "", 0, 0, 0, "", "", "", "", "", "", "", "", type, "")
                adTheme.isAd = true
                finalData.add(adTheme)
            }
            finalData.addAll(themeList)
            // The cache keeps only this page of the type; an empty page (the list's end) leaves it.
            if (themeList.isNotEmpty()) allThemesDb.allThemesDao().request(type)
            // Only the server's themes are stored; the ad placeholder exists only in the returned
            // page.
            allThemesDb.allThemesDao().requestBatch(themeList)
            // prevKey is null on page 1, and nextKey is null once a page is empty, which stops
            // further appends.
            LoadResult.Page(
                finalData,
                if (page == 1) null else page - 1,
                if (themeList.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Page(allThemesDb.allThemesDao().requestWithConfig(type), null, null)
        }
    }
}
