/*
 * Loads sticker files from mediaStorageDir off the main thread and appends a StickerItem per file
 * path to activity.stickerList. It then shows a copy of that list in a four-column grid.
 */
package app.ui.handlers

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.CommonStickerBinding
import stickers.StickerItem
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File

internal suspend fun CoroutineScope.setupStickerUi(activity: CommonStickerActivity, mediaStorageDir: File) {
    // Throws CancellationException if the scope was already cancelled, before any listing work
    // starts.
    ensureActive()
    activity.stickerFiles = listStickerFiles(mediaStorageDir) // fetch sticker files on bg thread

    val files = activity.stickerFiles
    val length = files.size

    // An empty folder leaves stickerList and the RecyclerView unchanged.
    if (length == 0) return

    activity.stickerList.addAll(List(length) { index ->
        StickerItem(files[index].absolutePath)
    })

    val stickers = activity.stickerList.toList()

    val adapter = activity.adapterInterface.create(activity, stickers)
    (activity.binding as CommonStickerBinding).rvStickers.layoutManager = GridLayoutManager(activity, 4)
    (activity.binding as CommonStickerBinding).rvStickers.adapter = adapter
}
