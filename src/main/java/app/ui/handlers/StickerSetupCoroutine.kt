/*
 * Collects the view model's sticker stream into the adapter. collectLatest cancels the block still
 * running for an older value when a newer one arrives.
 */
package app.ui.handlers

import app.adapters.StickersAdapter
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StickerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun StickerActivity.StickerSetupCoroutine(adapter: StickersAdapter) {
    val stickerModal = viewModel
    stickerModal.stickers.collectLatest { adapter.submitData(it) }
}
