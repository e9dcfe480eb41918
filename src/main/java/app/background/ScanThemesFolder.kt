/*
 * Builds theme entries from a list of folders, adding one for each entry accepted by
 * FilterByMode(0) that holds an album icon.
 */
package app.background

import app.theme.ThemeData as KeyItemModel
import text.util.CapitalizeFirst
import java.io.File

fun scanThemesFolder(themeFolders: List<File>): List<KeyItemModel> {
    val themes = ArrayList<KeyItemModel>()
    for (themeFolder in themeFolders) {
        val subFolders = themeFolder.listFiles(FilterByMode(0))
        // listFiles gives null for a folder that is not a directory or cannot be read; such
        // folders are skipped.
        if (subFolders != null) {
            for (folder in subFolders) {
                val jpgIcon = File(folder, "album_icon.jpg")
                val pngIcon = File(folder, "album_icon.png")
                // album_icon.jpg wins when both exist; an entry with neither is left out.
                val icon = if (jpgIcon.exists()) {
                    jpgIcon
                } else if (pngIcon.exists()) {
                    pngIcon
                } else {
                    null
                }
                if (icon != null) {
                    // The title comes from the parent themeFolder, so all its entries share it:
                    // "neon_glow" becomes "neon glow", split("_") yields that one string, and
                    // CapitalizeFirst is applied to it once.
                    themes.add(
                        KeyItemModel(
                            themeFolder.name.replace("_", " ").split("_").joinToString(" ", transform = CapitalizeFirst),
                            icon.absolutePath
                        )
                    )
                }
            }
        }
    }
    return themes
}
