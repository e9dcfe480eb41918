/*
 * Sets the download button label for the current theme. It shows "Apply" when
 * isFileExistsInDirectoryAsync, run on the IO dispatcher, reports themeID under the app's DCIM
 * Themes directory. It then shows "Applied" when the theme_id saved in MySF equals themeID.
 */
package app.ui.handlers

import android.os.Environment
import app.common.isFileExistsInDirectoryAsync
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.ActivityCommonSubThemeBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CommonSubThemeActivity.AlreadyDownloadedThemeCoroutine() {
    val dcimPath: File? = getExternalFilesDir(Environment.DIRECTORY_DCIM)
    val themesDir = File(dcimPath, "Themes")
    if (withContext(Dispatchers.IO) { isFileExistsInDirectoryAsync(themesDir, themeID) }) {
        (binding() as ActivityCommonSubThemeBinding).btnDownloadTheme.setText("Apply")
    }
    val sharedPreferences = getSharedPreferences("MySF", 0)
    val savedThemeId = sharedPreferences.getString("theme_id", "") ?: ""
    // This check runs after the file check, so an applied theme reads "Applied" even when its
    // files are present.
    if (savedThemeId == themeID) {
        (binding() as ActivityCommonSubThemeBinding).btnDownloadTheme.setText("Applied")
    }
}
