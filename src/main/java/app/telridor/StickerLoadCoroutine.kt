/*
 * Asks the view model's repository for one page of stickers and discards any result.
 */
package app.telridor

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.StickerHomeScreenVM

suspend fun StickerLoadCoroutine(viewModel: StickerHomeScreenVM, pageIndex: Int) {
    viewModel.repository.getAllStickers(pageIndex)
}
