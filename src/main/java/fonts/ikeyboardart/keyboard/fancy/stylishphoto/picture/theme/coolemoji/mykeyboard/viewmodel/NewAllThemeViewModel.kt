/*
 * Holds a StickerClickListener as its repository and adds no behaviour of its own.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel

import androidx.lifecycle.ViewModel
import app.paging.StickerClickListener

class NewAllThemeViewModel(val repository: StickerClickListener) : ViewModel()
