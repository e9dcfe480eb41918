/*
 * Handles back presses on the sticker screen. A pack already marked downloaded just finishes the
 * activity. Otherwise a main-thread coroutine checks on the IO dispatcher whether a file named
 * after stickerID exists under the DCIM Stickers folder, and if not, deletes the
 * stickerAbsolutePath directory before finishing.
 */
package app.ui.handlers

import android.os.Environment
import androidx.activity.OnBackPressedCallback
import app.common.isFileExistsInDirectoryAsync
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

internal class StickerBackCallback(private val activity: CommonStickerActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (activity.isThemeDownloaded) {
            activity.finish()
        } else MainScope().launch {
            val rootDir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)
            val parentDir = File(rootDir, "Stickers")
            val operation = withContext(Dispatchers.IO) { isFileExistsInDirectoryAsync(parentDir, activity.stickerID.toString()) }

            if (!(operation as Boolean)) {
                // Remove the partially prepared pack when it was never downloaded
                val directory = File(activity.stickerAbsolutePath)

                if (directory.exists() && directory.isDirectory) {
                    directory.deleteRecursively()
                }

                activity.finish()
            } else activity.finish()
        }
    }
}
