/*
 * Holds one clipboard text, which may be null; new entries start unpinned.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel

data class ClipboardEntry(
    val id: Int = 0,
    val text: String?,
    val isPinned: Boolean = false
)
