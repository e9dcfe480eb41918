package stickers

/**
 * One downloaded sticker file of a pack, shown by the sticker pack preview rows.
 */
data class StickerItem(val stickerPath: String)
