/*
 * Re-exposes the stickers repository's stateView so the UI reads it through a ViewModel.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel

import androidx.lifecycle.ViewModel
import app.repository.StickersRepository

class StickerHomeScreenVM(val repository: StickersRepository) : ViewModel() {
    val stateView = repository.stateView
}
