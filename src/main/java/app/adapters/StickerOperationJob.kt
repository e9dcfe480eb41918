/*
 * Downloads a sticker pack's zip, extracts it and opens CommonStickerActivity on the extracted
 * path, with the adapter's loader shown while this runs. The download and the extraction each run
 * on the IO dispatcher. A null result from either step ends without a message, and the loader is
 * dismissed at the end. An exception shows a toast instead.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.Toast
import app.common.downloadFile
import app.common.Helpers
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

@SuppressLint("WrongConstant")
suspend fun StickersAdapter.stickerOperation(mSticker: Sticker, freeContent: Boolean){
    loader.show()
    // Throws CancellationException here if the calling job is already cancelled, before any
    // download starts.
    coroutineContext.ensureActive()
    try {
        val credentials = withContext(Dispatchers.IO){
            downloadFile(activity, mSticker.zipData, mSticker.name)}
        if (credentials != null) {
            val stickerPath = withContext(Dispatchers.IO){
                Helpers.Utils.extractStickers(activity, credentials)}
            if (stickerPath != null) {
                // Dismissed before the activity starts; the final dismiss runs again on this path
                // too.
                loader.dismiss()
                withContext(Dispatchers.Main) {
                    val emojiIntent = Intent(activity, CommonStickerActivity::class.java)
                    emojiIntent.putExtra("stickerAbsolutePath", stickerPath)
                    emojiIntent.putExtra("stickerSmallPreview", mSticker.smallPreview)
                    emojiIntent.putExtra("freeContent", freeContent)
                    emojiIntent.putExtra("StickerID", mSticker.id)
                    activity.startActivity(emojiIntent)
                }
            }
        }

    }
    catch (e: Exception) {
        // The toast and the dialog are touched on the main thread, whichever dispatcher the
        // exception came from.
        withContext(Dispatchers.Main){
            Toast.makeText(activity, "Try after some time!", Toast.LENGTH_SHORT).show()
            loader.dismiss()
        }
        // Returns so the final dismiss is skipped, since it already ran above.
        return
    }
    // Reached on success and when the download or extraction returns null, so the loader is
    // dismissed on every path that does not throw.
    loader.dismiss()
}
