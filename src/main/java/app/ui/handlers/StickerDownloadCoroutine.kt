/*
 * Marks a sticker pack as downloaded. If a file named after stickerID already exists in the DCIM
 * Stickers folder, it only sets isThemeDownloaded and reports that. Otherwise it creates an empty
 * file from stickerAbsolutePath and the id on the IO dispatcher, sets the flag, records
 * isDownloadBtnStickerClicked in MySF and shows a toast.
 */
package app.ui.handlers

import android.content.Context
import android.os.Environment
import android.widget.Toast
import app.common.createEmptyFileCoroutine
import app.common.isFileExistsInDirectoryAsync
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun downloadStickerPack(activity: CommonStickerActivity) {
    val rootDir = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)
    val parentDir = File(rootDir, "Stickers")
    val operation = withContext(Dispatchers.IO) { isFileExistsInDirectoryAsync(parentDir, activity.stickerID.toString()) }
    if (operation as Boolean) {
        activity.isThemeDownloaded = true
        Toast.makeText(activity, "Sticker pack already exist!", Toast.LENGTH_SHORT).show()
        return
    }

    withContext(Dispatchers.IO) { createEmptyFileCoroutine(activity.stickerAbsolutePath, activity.stickerID.toString()) }
    // Setting isThemeDownloaded lets StickerBackCallback finish the screen without deleting the
    // pack directory.
    activity.isThemeDownloaded = true
    val sharedPref = activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()

    editor.putBoolean("isDownloadBtnStickerClicked", true).apply()
    Toast.makeText(activity, "Download Complete!", Toast.LENGTH_SHORT).show()
}
