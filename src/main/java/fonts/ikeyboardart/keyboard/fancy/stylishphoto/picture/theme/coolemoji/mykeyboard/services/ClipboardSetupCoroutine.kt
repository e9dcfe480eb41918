/*
 * Loads every clipboard entry from the DAO and lays the entries out into the pinned and unpinned
 * clipboard lists, using the same split and show/hide steps as ClipboardPartitioner.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

import app.di2.hide
import app.di2.show2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must run in a coroutine: withContext suspends until the query returns, then resumes on the
 * caller's dispatcher for the adapter and view calls.
 */
suspend fun clipboardSetupCoroutine( ime: KeyboardIME) { // Fetch entries
    // Run database operations on a background IO thread
    val entries = withContext(Dispatchers.IO) { ime.clipboardEntryDao.getAll() }


    // filter keeps DAO order within each group, e.g. [A pinned, B, C pinned] gives unpinned [B]
    // and pinned [A, C].
    val unpinnedEntries = entries.filter { !it.isPinned }

    val pinnedEntries = entries.filter { it.isPinned }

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
