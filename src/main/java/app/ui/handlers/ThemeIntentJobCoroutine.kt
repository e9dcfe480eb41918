/*
 * Applies an already downloaded theme. It finds the theme's folder under the app's DCIM Themes
 * directory with a depth-first search on the IO dispatcher. It then records that folder's font,
 * background, key images and colors in the MySF preferences, broadcasts a keyboard reload and
 * opens TestActivity. If no folder is found, the preference writes are skipped, but the broadcast,
 * toast and navigation still happen. Any exception inside the try ends with a retry toast only.
 */
package app.ui.handlers

import android.content.Intent
import android.os.Environment
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.ensureActive
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.regex.Pattern

/**
 * Searches [directory] recursively and returns the path of the first directory
 * that directly contains a file named [fileName], or null if there is none.
 */
fun findDirectoryContaining(directory: File, fileName: String): String? {
    // A plain file or missing path gives null. listFiles can also give null, for example on an I/O
    // error.
    if (directory.isDirectory) {
        val files = directory.listFiles()
        if (files != null) {
            // Subdirectories are searched before later siblings, so the first match in listing
            // order wins. That order is not sorted.
            for (child in files) {
                if (child.isDirectory) {
                    val found = findDirectoryContaining(child, fileName)
                    if (found != null) {
                        return found
                    }
                } else if (child.name == fileName) {
                    // The containing folder is returned, not the file itself.
                    return directory.absolutePath
                }
            }
        }
    }
    return null
}

suspend fun CommonSubThemeActivity.ThemeIntentJobCoroutine(
    coroutineScope: CoroutineScope
) {
    // This throws if the scope is already cancelled. It sits outside the try, so no toast is
    // shown.
    coroutineScope.ensureActive()
    try {
        val themeID = this.themeID
        // The file sought is named exactly themeID. For example, a file named 42 in Themes/a/b
        // yields the path of Themes/a/b.
        val foldePath: String? = withContext(
            Dispatchers.IO
        ) {
            val dcimPath: File? = getExternalFilesDir(Environment.DIRECTORY_DCIM)
            findDirectoryContaining(File(dcimPath, "Themes"), themeID)
        }
        if (foldePath != null) {
            val file = File(foldePath)
            val listFiles = file.listFiles()
            if (listFiles != null) {
                for (file2 in listFiles) {
                    // Each ttf overwrites the font key, so the last one listed is kept.
                    if (file2.isFile && "ttf" == file2.extension) {
                        val name = file2.name
                        getSharedPreferences("MySF", 0).edit().putString("font", "$foldePath/$name").apply()
                    }
                    // background.gif sets downloadedFile, while background.jpg or background.png
                    // sets previewFile. A later match replaces an earlier one.
                    run {
                        if (file2.isFile && "gif" == file2.extension && "background" == file2.nameWithoutExtension) {
                            this.downloadedFile = file2
                        }
                    }
                    run {
                        if (file2.isFile && "jpg" == file2.extension && "background" == file2.nameWithoutExtension) {
                            this.previewFile = file2
                        }
                    }
                    run {
                        if (file2.isFile && "png" == file2.extension && "background" == file2.nameWithoutExtension) {
                            this.previewFile = file2
                        }
                    }
                    // downloadedFile wins over previewFile. Both are activity fields, so values
                    // set before this call also count. Once either is set, the background key is
                    // rewritten on every entry.
                    val existingFile: File? = downloadedFile
                    if (existingFile == null) {
                        val existingFile1 = previewFile
                        if (existingFile1 == null) {
                            continue
                        } else {
                            val name2 = existingFile1.name
                            getSharedPreferences("MySF", 0).edit().putString(
                                "background",
                                "$foldePath/$name2"
                            ).apply()
                        }
                    } else {
                        val name2 = existingFile.name
                        getSharedPreferences("MySF", 0).edit().putString("background", "$foldePath/$name2").apply()
                    }
                }
            }

            // A folder named only with digits is the theme id.
            val matcher = Pattern.compile("\\d+").matcher(file.nameWithoutExtension)
            // Only an all-digit folder name is stored. For example, "123" matches but "theme123"
            // does not, so theme_id is left as it was.
            val name3 = if (matcher.matches()) matcher.group() else null
            if (name3 != null) {
                getSharedPreferences("MySF", 0).edit().putString("theme_id", name3).apply()
            }
            // These paths are stored without checking that the files exist. Each write gets its
            // own editor and apply.
            getSharedPreferences("MySF", 0).edit().putString("key_pressed", "$foldePath/key_presed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("key_unpressed", "$foldePath/key_unpresed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("dotkey_pressed", "$foldePath/dotkey_presed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("dotkey_unpressed", "$foldePath/dotkey_unpresed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("spacekey_pressed", "$foldePath/spacekey_presed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("spacekey_unpressed", "$foldePath/spacekey_unpresed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("popup_bg", "$foldePath/popup_bg.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("sidekey_unpressed", "$foldePath/sidekey_unpresed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("sidekey_pressed", "$foldePath/sidekey_presed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("delkey_unpressed", "$foldePath/delkey_unpresed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("delkey_pressed", "$foldePath/delkey_presed.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("keyboard_topbar_background", "$foldePath/keyboard_topbar_background.png").apply()
            getSharedPreferences("MySF", 0).edit().putString("menu_topbar_background", "$foldePath/menu_topbar_background.png").apply()
            // Colors are read from the same folder and stored last, after all image paths.
            CommonSubThemeActivity.storeColorsInPreferences(this, CommonSubThemeActivity.readThemeColors(this, foldePath))
        }

        // This is sent whether or not a folder was found. Receivers of this action get reInitKB
        // set to true.
        val intent = Intent("activity-2-initialized")
        intent.putExtra("reInitKB", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        Toast.makeText(this, "Already applied!", Toast.LENGTH_SHORT).show()

        // name is the activity's own property, not a file from the loop.
        getSharedPreferences("MySF", 0).edit().putString("downloaded_theme_name", name).apply()

        val nextIntent = Intent(this, TestActivity::class.java)
        nextIntent.flags = 0
        startActivity(nextIntent)

    } catch (e: Exception) {
        // Exceptions inside the try end here, including a cancellation thrown from withContext.
        // Preferences already written stay in place.
        Toast.makeText(this, "Try after some time!", Toast.LENGTH_SHORT).show()
    }
}
