/*
 * Suspending calls that read all Sticker rows, insert a list of them and delete every row; callers
 * must run them inside a coroutine.
 */
package db.sticker

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker

/**
 * The Stickers table of StickersDb: the cached sticker packs of the last online page.
 */
interface StickerDao {
    suspend fun getAllStickers(): List<Sticker>

    suspend fun insertStickers(stickers: List<Sticker>)

    suspend fun deleteAllStickers()
}
