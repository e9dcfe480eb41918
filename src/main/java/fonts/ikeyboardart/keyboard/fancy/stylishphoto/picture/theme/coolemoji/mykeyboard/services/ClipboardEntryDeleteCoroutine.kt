/*
 * Suspends while the IME's DAO deletes the adapter's entry at index i; an out-of-range i throws.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

suspend fun clipboardEntryDelete(
    ime: KeyboardIME, ca: KeyboardIME.ClipboardEntryAdapter, i: Int
) {
    ime.clipboardEntryDao.delete(ca.clipboardEntries[i])
}
