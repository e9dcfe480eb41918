/*
 * Supplies numbered pages of stickers to Paging, asking the repository when a Wi-Fi or cellular
 * network is active and the sticker database otherwise. Offline state, an unsuccessful response
 * and any exception all return the whole cached list as one page with no neighbouring keys, which
 * stops further loading. A successful non-empty page replaces the cache with that page's stickers.
 */
package app.paging

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.stickerdb.StickersDb
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.StickerRepository

import androidx.paging.PagingSource
import androidx.paging.PagingState

class StickerPagingSource(
    val context: Context,
    val repository: StickerRepository,
    val stickersDb: StickersDb
) : PagingSource<Int, Sticker>() {

    /**
     * Returning null makes every refresh call load with a null key, so it restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Sticker>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Sticker> {
        // Keys are 1-based; a null key on the first load or a refresh means page 1.
        val page = params.key ?: 1
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val nc = activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // No active network, or any transport other than Wi-Fi or cellular, counts as offline.
        val isOnline = nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                       nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

        // If offline, try to fetch from DB immediately
        if (!isOnline) {
            val cachedStickers = stickersDb.stickerDao().getAllStickers()
            // Null previous and next keys mark this as the only page, so the pager requests
            // nothing more.
            return LoadResult.Page(
                cachedStickers,
                null,
                null
            )
        }

        return try {
            val response = repository.getStickers(page = page)

            // Check for API failure
            if (!response.isSuccessful) {
                val cachedStickers = stickersDb.stickerDao().getAllStickers()
                return LoadResult.Page(
                    cachedStickers,
                    null,
                    null
                )
            }

            // Safe Data Extraction
            val stickerList = response.body()?.stickerList?.let { it.toMutableList() }

            // Insert an ad placeholder before the first sticker when the cache is empty
            val finalData = mutableListOf<Sticker>()

            // Only the first iteration queries the cache, so at most one placeholder is added per
            // page.
            stickerList?.forEachIndexed { index, sticker ->
                if (index == 0) {
                    val cachedStickers = stickersDb.stickerDao().getAllStickers()
                    if (cachedStickers.isEmpty()) {
                        // The placeholder carries blank strings and zero and is told apart by
                        // isAd.
                        val dummySticker = Sticker("", "", 0, "", "", "", "")
                        dummySticker.isAd = true
                        finalData.add(dummySticker)
                    }
                }
                finalData.add(sticker)
            }


             // Cache logic
            // An empty page (the list's end) leaves the cached one.
            if (stickerList?.isNotEmpty() == true) stickersDb.stickerDao().deleteAllStickers()
            // The raw stickerList is stored, not finalData, so the placeholder never reaches the
            // cache.
            stickersDb.stickerDao().insertStickers(stickerList!!)

            // Page 3 gives keys 2 and 4, while page 1 has no previous key and an empty list has no
            // next key.
            LoadResult.Page(
                finalData,
                if (page == 1) null else page - 1,
                if (stickerList?.isEmpty() == true) null else page + 1
            )
        } catch (e: Exception) {

            // On any error, fall back to the cached stickers
            val cachedStickers = stickersDb.stickerDao().getAllStickers()
            // Already shown pages stay, but this single cached page has no keys and ends paging.
            LoadResult.Page(
                cachedStickers,
                null,
                null
            )
        }
    }
}
