/*
 * When enabled, reloads the IME file adapter's sticker list from the directory, newest first,
 * using an empty list if the directory cannot be listed, then tells the adapter to redraw.
 */
package app.keyboard.listeners

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import java.io.File

class FileListRefresher(val enabled: Boolean, val directory: File, val ime: KeyboardIME) :
    Function0<Unit> {
    override fun invoke() {
        if(enabled) {
            ime.fileAdapter?.let { fileAdapter ->
                fileAdapter.stickers = directory.listFiles()?.sortedWith(app.keyboard.listeners.FileRecencyComparator()) ?: emptyList()
            }
            ime.fileAdapter?.notifyDataSetChanged()
        }
    }

}
