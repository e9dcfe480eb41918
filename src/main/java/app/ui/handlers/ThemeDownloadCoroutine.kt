/*
 * Downloads a theme archive, unpacks it and applies it by writing file paths and color values into
 * the "MySF" shared preferences. It then broadcasts a keyboard re-initialization and opens
 * TestActivity. The download and extraction run on Dispatchers.IO. The loader, toasts and
 * preference writes run on the dispatcher of the coroutine that calls run, so run should be
 * launched from a main-thread scope. Every exit path, whether success, a null download, a failed
 * extraction or an exception, dismisses the loader; cancellation is rethrown instead.
 */
package app.ui.handlers

import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.Helpers
import app.common.createEmptyFileCoroutine
import app.common.downloadFile as downloadFileCoroutine
import data.config
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Reads and writes state held on the activity: its loader, themeID, color fields and the
 * downloadedFile and previewFile slots.
 */
class ThemeDownloadCoroutine(
    private val activity: CommonSubThemeActivity,
    private val themeUrl: String,
    private val themeName: String
) {

    /**
     * The steps run in a fixed order: download, extract, scan the files, save the colors and
     * marker, store the preferences, broadcast, then navigate. An early return stops the later
     * steps.
     */
    suspend fun run() {
        try {
            activity.loader.show()

            // A null path means the download failed. The elvis branch returns the Unit from
            // dismiss(), so run ends with nothing stored.
            val downloadedZipPath = withContext(Dispatchers.IO) {
                downloadFileCoroutine(activity, themeUrl, themeName)
            } ?: return activity.loader.dismiss() // the download toasted why; nothing is stored

            // Unpacks the archive under "Themes" using config.video. A null folder path shows a
            // generic toast and stops before any preference is written.
            val themeFolder = withContext(Dispatchers.IO) {
                Helpers.Utils.extractStickerFolder(
                    activity,
                    downloadedZipPath,
                    config.video,
                    "Themes"
                )
            } ?: run {
                activity.loader.dismiss()
                Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                return
            }

            // Process extracted files
            File(themeFolder).listFiles()?.forEach { file ->
                if (file.extension == "ttf" || file.extension == "otf") {
                    // When several font files exist, the last one listed overwrites the earlier
                    // ones. listFiles gives no guaranteed order.
                    val fontFileName = file.name
                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("font", "$themeFolder/$fontFileName").apply()
                }
                // A background.gif fills downloadedFile, while background.jpg and background.png
                // both fill previewFile, so the later-listed of those two wins.
                if (file.isFile && file.extension == "gif"
                    && file.nameWithoutExtension == "background"
                ) {
                    activity.downloadedFile = file
                }
                if (file.isFile && file.extension == "jpg"
                    && file.nameWithoutExtension == "background"
                ) {
                    activity.previewFile = file
                }
                if (file.isFile && file.extension == "png"
                    && file.nameWithoutExtension == "background"
                ) {
                    activity.previewFile = file
                }
                (activity.downloadedFile ?: activity.previewFile)?.let {
                    // This write repeats on each iteration once either slot is set, so the gif
                    // wins over a still image. For example, a folder with background.gif and
                    // background.png ends with "<folder>/background.gif" stored.
                    val fileName = it.name
                    activity.getSharedPreferences("MySF", 0).edit()
                        .putString("background", "$themeFolder/$fileName").apply()
                }
            }

            CommonSubThemeActivity.saveThemeColors(activity, themeFolder)

            val savedThemeId = activity.themeID
            // Passes the theme folder together with the activity's current themeID.
            createEmptyFileCoroutine(themeFolder, savedThemeId)

            // Each entry uses its own edit() and apply(), so every key is committed asynchronously
            // and independently of the others.
            activity.getSharedPreferences("MySF", 0).edit()
                .putString("theme_id", activity.themeID).apply()
            // These paths are built from the folder plus fixed file names and are stored whether
            // or not the files exist.
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("key_pressed", "$themeFolder/key_presed.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("key_unpressed", "$themeFolder/key_unpresed.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("dotkey_pressed", "$themeFolder/dotkey_presed.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("dotkey_unpressed", "$themeFolder/dotkey_unpresed.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("spacekey_pressed", "$themeFolder/spacekey_presed.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("spacekey_unpressed", "$themeFolder/spacekey_unpresed.png")
                .apply()
            activity.getSharedPreferences("MySF", 0).edit()
                .putString("popup_bg", "$themeFolder/popup_bg.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("sidekey_unpressed", "$themeFolder/sidekey_unpresed.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("sidekey_pressed", "$themeFolder/sidekey_presed.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("delkey_unpressed", "$themeFolder/delkey_unpresed.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("delkey_pressed", "$themeFolder/delkey_presed.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("keyboard_topbar_background", "$themeFolder/keyboard_topbar_background.png").apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("menu_topbar_background", "$themeFolder/menu_topbar_background.png").apply()
            // These color strings are copied as-is from the activity fields, so a null field is
            // stored as null.
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("keyboardTopbarIconColor", activity.keyboardTopbarIconColor).apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("allKeyboardTextColor", activity.allKeyboardTextColor).apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("menuCardBackgroundColor", activity.menuCardBackgroundColor).apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("menuLayoutBackgroundColor", activity.menuLayoutBackgroundColor).apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("menuCardIconTintColor", activity.menuCardIconTintColor).apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("suggestionTextColor", activity.suggestionTextColor).apply()
            activity.getSharedPreferences("MySF", 0)
                .edit().putString("popupTextColor", activity.popupTextColor).apply()

            // Broadcast a keyboard re-initialization request
            val intent = Intent("activity-2-initialized")
            // The intent goes through LocalBroadcastManager, so only receivers in this app process
            // that are registered for this action get the reInitKB flag.
            intent.putExtra("reInitKB", true)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)

            activity.getSharedPreferences("MySF", 0).edit()
                .putString("downloaded_theme_name", themeName).apply()

            // This is a suspending 2000 ms pause. If the coroutine is cancelled here, the dismiss,
            // toast and navigation below are skipped.
            delay(2000)
            activity.loader.dismiss()
            Toast.makeText(activity, "Theme applied successfully!", Toast.LENGTH_SHORT).show()
            activity.startActivity(
                Intent(activity, TestActivity::class.java).setFlags(0)
            )
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the parent scope cancel normally instead of treating it
            // as a failure and showing the toast.
            throw e
        } catch (e: Exception) {
            // Any other exception leaves in place any preferences already written before the
            // failure.
            Toast.makeText(activity, "Try after some time!", Toast.LENGTH_SHORT).show()
            activity.loader.dismiss()
        }
    }
}
