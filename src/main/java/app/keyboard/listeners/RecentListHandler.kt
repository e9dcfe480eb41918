/*
 * Picks the sticker category once the recent list arrives: Recent if the list has any items,
 * Trending if it is empty. The adapter's selection is set and refreshed before that category's
 * content loads.
 */
package app.keyboard.listeners

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import talriza.Category2
import kotlin.jvm.internal.Lambda

class RecentListHandler(
    val ime: KeyboardIME
) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    override fun invoke(recents: List<*>) {
        val hasRecents = recents.isNotEmpty()
        if (hasRecents) {
            ime.stickerAdapter?.selectedCategory = Category2.Recent
            ime.stickerAdapter?.notifyDataSetChanged()
            ime.loadContent(Category2.Recent)
        } else {
            ime.stickerAdapter?.selectedCategory = Category2.Trending
            ime.stickerAdapter?.notifyDataSetChanged()
            ime.loadContent(Category2.Trending)
        }
    }
}
