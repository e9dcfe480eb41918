/*
 * Suspend helper that saves one GIF item through the repository database's GIF DAO, with no checks
 * of its own.
 */
package app.repository

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.gifs.GifItem

suspend fun insertRecentGif(repository: GifsRepository, gifItem: GifItem) {
    val db = repository.database
    db.gifDao().insert(gifItem)
}
