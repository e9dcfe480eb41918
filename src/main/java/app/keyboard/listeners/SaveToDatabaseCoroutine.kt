/*
 * Stores non-empty text as a new clipboard entry, then refreshes the keyboard's clipboard list.
 * Empty text returns before any insert or refresh.
 */
package app.keyboard.listeners

import app.databinding.MainKeyboardBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveToDatabase(ime: KeyboardIME, content: String) {
    if (content.isEmpty()) return
    val item = ClipboardEntry(text = content)
    // The entry built from the text alone is inserted as a new row.
    ime.clipboardEntryDao.insert(item)
    // View updates must run on the main thread, so the refresh switches to it after the insert.
    withContext(Dispatchers.Main) {
        (ime.binding as MainKeyboardBinding?)?.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
