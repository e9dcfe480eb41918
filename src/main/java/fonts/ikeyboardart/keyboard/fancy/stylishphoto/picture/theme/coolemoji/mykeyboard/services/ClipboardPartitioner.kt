/*
 * Splits clipboard entries into pinned and unpinned groups and shows each group in its own list,
 * acting as a function value over the entry list. Each group's recycler view and label go to show2
 * when the group has entries and to hide when it is empty. The binding is read with null-safe
 * calls, so no view is touched while ime.binding is null.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

import app.di2.hide
import app.di2.show2
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry

class ClipboardPartitioner(
    private val ime: KeyboardIME
) : (List<ClipboardEntry>) -> Unit {

    override fun invoke(entries: List<ClipboardEntry>) {

        val unpinnedEntries = entries.filter { !it.isPinned }

        val pinnedEntries = entries.filter { it.isPinned }

        // The unpinned adapter is always updated first, so an empty input also empties it; the
        // pinned adapter is only updated when pinned entries exist.
        ime.adapter.setClipboardList(unpinnedEntries)

        val binding = ime.binding

        if (pinnedEntries.isEmpty() && unpinnedEntries.isEmpty()) {

            binding?.pinnedClipboardRecyclerView?.let { hide(it) }
            binding?.pinnedClipboardLabel?.let { hide(it) }
            binding?.clipboardLabel?.let { hide(it) }

        } else {

            if (pinnedEntries.isNotEmpty()) {
                binding?.pinnedClipboardRecyclerView?.let { show2(it) }
                binding?.pinnedClipboardLabel?.let { show2(it) }
                ime.adapterPinnedClipboard.setClipboardList(pinnedEntries)
            } else {
                binding?.pinnedClipboardRecyclerView?.let { hide(it) }
                binding?.pinnedClipboardLabel?.let { hide(it) }
            }

            if (unpinnedEntries.isNotEmpty()) {
                binding?.clipboardRecyclerView?.let { show2(it) }
                binding?.clipboardLabel?.let { show2(it) }
            } else {
                binding?.clipboardRecyclerView?.let { hide(it) }
                binding?.clipboardLabel?.let { hide(it) }
            }
        }
    }
}
