/*
 * Sorts clipboard entries so pinned ones come first; every element must be a ClipboardEntry, or
 * the casts throw.
 */
package app.keyboard.listeners

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry

class PinnedComparator<T> : Comparator<T> {
    /**
     * The arguments are swapped so that true ranks first: with a pinned and b not,
     * compareValues(false, true) returns -1.
     */
    override fun compare(a: T, b: T): Int {
        // Sort pinned items to top
        return compareValues((b as ClipboardEntry).isPinned, (a as ClipboardEntry).isPinned)
    }
}
