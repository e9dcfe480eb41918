/*
 * Turns a GIF category into one page of GifItem values. The Recent category is read from the local
 * database. Trending and titled categories are fetched through trendingGifs and searchGifs, and
 * each result item is mapped into a GifItem. Network results are built on the IO dispatcher and
 * handed back on the Main dispatcher, together with the source's has_next and current_page.
 */
package app.repository

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.gifs.GifsDatabase
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem
import talriza.Category2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The database is exposed as a JVM field, and within this class it is used only for the Recent
 * category's stored list.
 */
class GifsRepository(@JvmField val database: GifsDatabase) {

    /**
     * Recent, Trending, and every other category (searched by its title) are served by three
     * different sources, but all report back through the same onSuccess. A failed request reports
     * an empty page with nothing more to load.
     */
    fun getGifs(
        type: Category2,
        offset: Int,
        limit: Int,
        onSuccess: (gifs: List<GifItem>, hasMore: Boolean, currentPage: Int) -> Unit,
    ) {
        // Recent is answered synchronously on the caller's thread with the whole stored list. It
        // reports no further page and page 1, so offset and limit play no part here.
        if (type == Category2.Recent) {
            onSuccess(database.gifDao().getRecentGifs(), false, 1)
        }
        else if (type == Category2.Trending) {
            // The request starts on an IO coroutine. The first lambda receives the parsed page,
            // and the trailing lambda runs on failure.
            CoroutineScope(Dispatchers.IO).launch { trendingGifs(offset, limit, { data ->
                val gifs = mutableListOf<GifItem>()
                // Mapping runs in a second IO coroutine launched from the success lambda, so that
                // lambda returns before the list is built.
                CoroutineScope(Dispatchers.IO).launch {
                    for (items in data.data) {
                        val judul = items.title
                        val category = type.title
                        val blurPreview = items.blur_preview
                        // The medium size supplies only the GIF URL, while HD supplies WebP, MP4
                        // and JPG, together filling the mixed fields. XS fills the smath fields. A
                        // missing size yields nulls through the safe calls: an item with hd but no
                        // md gets mixedGif null and the other mixed URLs set.
                        val mdGif = items.file.md?.gif?.url
                        val hdWebp = items.file.hd?.webp?.url
                        val hdMp4 = items.file.hd?.mp4?.url
                        val hdJpg = items.file.hd?.jpg?.url
                        val xsGif = items.file.xs?.gif?.url
                        val xsWebp = items.file.xs?.webp?.url
                        val xsMp4 = items.file.xs?.mp4?.url
                        val xsJpg = items.file.xs?.jpg?.url
                        // Each item is stamped with its own mapping time, so items of one page may
                        // differ by a few milliseconds.
                        val created = System.currentTimeMillis()

                        val gifItem = GifItem(
                            id = items.id,
                            slug = items.slug,
                            title =  judul,
                            category = category,
                            blurPreview = blurPreview,
                            mixedGif = mdGif,
                            mixedMp4 = hdMp4,
                            mixedWebp = hdWebp,
                            mixedJpg = hdJpg,
                            smathGif = xsGif,
                            smashWebp = xsWebp,
                            smathMp4 = xsMp4,
                            smathJpg = xsJpg,
                            recAt = created
                        )
                        gifs.add(gifItem)
                    }
                    // Only the finished list crosses to Main, so onSuccess receives every mapped
                    // item of the page in one call.
                    withContext(Dispatchers.Main) {
                        onSuccess(gifs, data.has_next, data.current_page)
                    }
                }
            }) { onSuccess(listOf(), false, offset) } }
        }else{
            // Same flow as Trending, except the category's title is sent as the search term and is
            // also stored as each item's category.
            CoroutineScope(Dispatchers.IO).launch { searchGifs(offset, limit, type.title, { data ->
                val gifs = mutableListOf<GifItem>()
                CoroutineScope(Dispatchers.IO).launch {
                    for (items in data.data) {
                        val judul = items.title
                        val category = type.title
                        val blurPreview = items.blur_preview
                        val mdGif = items.file.md?.gif?.url
                        val hdWebp = items.file.hd?.webp?.url
                        val hdMp4 = items.file.hd?.mp4?.url
                        val hdJpg = items.file.hd?.jpg?.url
                        val xsGif = items.file.xs?.gif?.url
                        val xsWebp = items.file.xs?.webp?.url
                        val xsMp4 = items.file.xs?.mp4?.url
                        val xsJpg = items.file.xs?.jpg?.url
                        val created = System.currentTimeMillis()
                        gifs.add(
                            GifItem(
                                id = items.id,
                                slug = items.slug,
                                title =  judul,
                                category = category,
                                blurPreview = blurPreview,
                                mixedGif = mdGif,
                                mixedMp4 = hdMp4,
                                mixedWebp = hdWebp,
                                mixedJpg = hdJpg,
                                smathGif = xsGif,
                                smashWebp = xsWebp,
                                smathMp4 = xsMp4,
                                smathJpg = xsJpg,
                                recAt = created
                            )
                        )
                    }
                    withContext(Dispatchers.Main) {
                        onSuccess(gifs, data.has_next, data.current_page)
                    }
                }
            }) {
                // On failure, the page number reported back is the requested offset rather than a
                // server page, and this call is not switched to Main here.
                onSuccess(listOf(), false, offset)
            } }
        }
    }


}
