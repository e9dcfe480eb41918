/*
 * Passes the entry's id at index i and its inverted isPinned flag to the DAO's prune call.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

suspend fun clipboardPinToggle(
    ime: KeyboardIME, ca: KeyboardIME.ClipboardEntryAdapter, i: Int
) {
    ime.clipboardEntryDao.prune(ca.clipboardEntries[i].id, ca.clipboardEntries[i].isPinned.not())
}
