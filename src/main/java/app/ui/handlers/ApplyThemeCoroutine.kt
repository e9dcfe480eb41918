/*
 * Applies a downloaded keyboard theme. It scans the folder that holds activity.imagePath and
 * writes file paths into the "MySF" shared preferences. It then broadcasts a keyboard reload and
 * opens TestActivity. The folder loop picks out the font and background files. The key, popup and
 * top bar image paths are built from fixed names and stored whether or not those files exist.
 * Progress is shown through activity.loader, which is shown at the start and dismissed on both the
 * success path and the failure path.
 */
package app.ui.handlers

import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import java.io.File
import java.util.regex.Pattern

/**
 * Holds only the activity, and every field read or set here (loader, imagePath, backgroundGif,
 * backgroundImage, downloadedThemeName) belongs to that activity.
 */
class ApplyThemeCoroutine(private val activity: DownloadedThemeActivity) {

    /**
     * Suspends only in the 3 second delay after the broadcast; all file and preference work before
     * that runs on the caller's dispatcher.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // A cancelled scope throws here, outside the try, so the loader is never shown and the
        // failure toast does not appear.
        scope.ensureActive()
        activity.loader.show()
        try {
            // parent is null when imagePath has no parent folder, for example a bare file name;
            // then every preference write below is skipped, but the broadcast, toast and
            // TestActivity launch still happen.
            val themeDirectory = File(activity.imagePath).parent
            if (themeDirectory != null) {
                val directory = File(themeDirectory)
                // listFiles returns null if the path is not a readable folder, which skips only
                // the scan; the fixed key image paths below are still stored.
                val filesList = directory.listFiles()
                if (filesList != null) {
                    for (file in filesList) {
                        // Each .ttf file overwrites "font", so with several fonts the one listed
                        // last is kept, and listFiles gives no set order.
                        if (file.isFile && file.extension == "ttf") {
                            val fontPath = file.name
                            val editor = activity.getSharedPreferences("MySF", 0).edit()
                            val fontPath2 = "$themeDirectory/$fontPath"
                            editor.putString("font", fontPath2).apply()
                        }
                        if (file.isFile && file.extension == "gif" && file.nameWithoutExtension == "background"
                        ) {
                            activity.backgroundGif = file
                        }
                        if (file.isFile && file.extension == "jpg" && file.nameWithoutExtension == "background"
                        ) {
                            activity.backgroundImage = file
                        }
                        // jpg and png both fill backgroundImage, so if both exist, the one listed
                        // later is used.
                        if (file.isFile && file.extension == "png" && file.nameWithoutExtension == "background"
                        ) {
                            activity.backgroundImage = file
                        }
                        // An animated background takes precedence over a still image
                        val backgroundFile: File? = activity.backgroundGif ?: activity.backgroundImage
                        // The background path is rewritten after every file from the fields as
                        // they stand at that point, so the value left in preferences reflects the
                        // fields after the last file.
                        if (backgroundFile != null) {
                            val bgName = backgroundFile.name
                            val editor = activity.getSharedPreferences("MySF", 0).edit()
                            val bgPath = "$themeDirectory/$bgName"
                            editor.putString("background", bgPath).apply()
                        }
                    }
                }
                val regex = Pattern.compile("\\d+")
                // matches() needs the whole folder name to be digits: a folder named "1042" stores
                // theme_id "1042", while "theme1042" stores nothing and leaves any earlier
                // theme_id in place.
                val themeId = regex.matcher(File(themeDirectory).nameWithoutExtension).run { if (matches()) File(
                    themeDirectory
                ).nameWithoutExtension else null }
                if (themeId != null) {
                    val editor = activity.getSharedPreferences("MySF", 0).edit()
                    editor.putString("theme_id", themeId).apply()
                }

                // Each path is written with its own editor and apply, so the writes are queued
                // asynchronously rather than committed before the broadcast.
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("key_pressed", "$themeDirectory/key_presed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("key_unpressed", "$themeDirectory/key_unpresed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("dotkey_pressed", "$themeDirectory/dotkey_presed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("dotkey_unpressed", "$themeDirectory/dotkey_unpresed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("spacekey_pressed", "$themeDirectory/spacekey_presed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("spacekey_unpressed", "$themeDirectory/spacekey_unpresed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("popup_bg", "$themeDirectory/popup_bg.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("sidekey_unpressed", "$themeDirectory/sidekey_unpresed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("sidekey_pressed", "$themeDirectory/sidekey_presed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("delkey_unpressed", "$themeDirectory/delkey_unpresed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("delkey_pressed", "$themeDirectory/delkey_presed.png").apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("keyboard_topbar_background", "$themeDirectory/keyboard_topbar_background.png")
                    .apply()
                activity.getSharedPreferences("MySF", 0).edit()
                    .putString("menu_topbar_background", "$themeDirectory/menu_topbar_background.png").apply()
                // Colours are read from the same theme folder and saved through the activity's own
                // methods.
                activity.saveThemeColors(activity, activity.readThemeColors(activity, themeDirectory))
            }

            // The local broadcast carries reInitKB set to true and is sent even when no theme
            // folder was found.
            val value = Intent("activity-2-initialized")
            value.putExtra("reInitKB", true)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(value)
            // The loader stays up for 3 seconds after the broadcast before the success toast
            // appears.
            delay(3000L)
            activity.loader.dismiss()
            Toast.makeText(activity, "Applied Successfully!", Toast.LENGTH_SHORT).show()

            // The theme name is stored only after the success toast, and only when the activity
            // has one.
            val themeNamenew: String? = activity.downloadedThemeName
            if (themeNamenew != null) {
                val editor = activity.getSharedPreferences("MySF", 0).edit()
                editor.putString("downloaded_theme_name", themeNamenew).apply()
            }
            val intent = Intent(activity, TestActivity::class.java)
            // Setting flags to 0 starts TestActivity with no launch flags.
            intent.flags = 0
            activity.startActivity(intent)
        } catch (error: Exception) {
            Toast.makeText(activity, "Try after some time!", Toast.LENGTH_SHORT).show()
            activity.loader.dismiss()
        }
    }
}
