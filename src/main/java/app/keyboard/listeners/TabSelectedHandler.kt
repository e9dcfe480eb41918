/*
 * Loads content for a newly selected tab only when no GIF adapter exists yet or its noMore flag is
 * false; otherwise the selection loads nothing.
 */
package app.keyboard.listeners

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import talriza.Category2
import kotlin.jvm.internal.Lambda

class TabSelectedHandler(
    val ime: KeyboardIME
) : Lambda<Unit>(1), Function1<Category2, Unit> {
    override fun invoke(tab: Category2) {
        val adapter = ime.gifAdapter
        if (adapter == null || !adapter.noMore) ime.loadContent(tab)
    }
}
