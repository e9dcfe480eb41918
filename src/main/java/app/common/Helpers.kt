/*
 * Gathers the app's stateless helpers: network and keyboard-state checks, premium checks on the
 * MySF preference file, dialog builders, and zip and file handling under the app's external DCIM
 * folder. All zip helpers go through one private unzip. It extracts into a folder named after the
 * zip and returns null on any failure. The sticker, theme and effect helpers differ only in the
 * folder used and in how they pick the path they return. The companion object forwards a few
 * checks to Utils.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.category.CategoryModel
import com.google.android.material.button.MaterialButton
import net.lingala.zip4j.ZipFile
import java.io.File

/**
 * The app's shared helpers. Kotlin reaches them as Helpers.Utils (or app.common.Utils), Java as
 * Helpers.Utils and, for the premium checks, Helpers.Companion.
 */
class Helpers {

    object Utils {

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            // A missing service becomes null through the as? cast and ends as false. No active
            // network or a disconnected one also gives false.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return manager?.activeNetworkInfo?.isConnected == true
        }

        /** True when this app's input method is in the list of enabled input methods. */
        @JvmStatic
        fun isInputMethodEnabled(context: Context): Boolean {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Matches on package name only, so any input method this app declares counts as
            // enabled.
            return imm.enabledInputMethodList.any { it.packageName == context.packageName }
        }

        /** True when this app's keyboard is the selected (default) input method. */
        @JvmStatic
        fun isKeyboardDefault(context: Context): Boolean {
            // The setting holds the selected input method as a component name, either in short
            // form (package/.services.KeyboardIME) or fully qualified, so both forms are accepted.
            // When no default is set, the value is null, matches neither form and gives false.
            val current = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            return current == "${context.packageName}/.services.KeyboardIME" ||
                current == "${context.packageName}/${context.packageName}.services.KeyboardIME"
        }

        @JvmStatic
        fun openKeyboardInputLanguageSettings(activity: Activity) {
            // Opens the system list of input methods, where the keyboard is switched on; no result
            // comes back to the activity.
            activity.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
        }

        @JvmStatic
        fun showKeyboardSelectorDialog(context: Context) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }

        /** A plain progress dialog that the caller shows and dismisses. */
        @JvmStatic
        fun createLoadingDialog(context: Context): AlertDialog {
            // Not cancelable, so back presses and outside taps leave it open until the caller
            // dismisses it.
            val dialog = AlertDialog.Builder(context)
                .setView(ProgressBar(context).apply { setPadding(48, 48, 48, 48) })
                .setCancelable(false)
                .create()
            // The transparent window background makes only the spinner show, without a dialog card
            // behind it.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }

        /** The theme categories: each keyword names one tab and is the category the API is asked for. */
        @JvmStatic
        fun getCategories(): ArrayList<CategoryModel> = arrayListOf(
            "Trending", "Party", "Royal", "Dice", "Gaming", "Abstract", "Fire", "Neon",
            "Cat", "Love", "Nature", "Flower", "Galaxy", "Sports", "Cars", "Dog",
            "Anime", "Cartoon", "Ocean", "Music", "Space", "Dark", "Ghost", "Gradient"
        ).mapTo(ArrayList()) { CategoryModel(it) }

        /** Set only after a successful purchase (MySF isPremiumUser). */
        @JvmStatic
        fun isPremiumUser(context: Context): Boolean =
            context.getSharedPreferences("MySF", Context.MODE_PRIVATE).getBoolean("isPremiumUser", false)

        /** An item's isPremium flag: "1" marks a premium item. */
        @JvmStatic
        fun isPremium(value: String?): Boolean = value?.trim() == "1"

        /** Shows the dialog offering a premium item (its callers only wire the buttons): (go premium button, watch ad button, dialog). */
        @JvmStatic
        fun createProDialog(activity: Activity): Triple<View, View, AlertDialog> =
            createChoiceDialog(activity, "This item is premium.", "Go Premium", "Watch Ad").also { it.third.show() }

        /** Offers the dictionary download word prediction needs: (download button, cancel button, dialog). */
        @JvmStatic
        fun createWordPredictionDialog(activity: Activity): Triple<View, View, AlertDialog> =
            createChoiceDialog(activity, "Word prediction needs the dictionary. Download it now?", "Download", "Cancel")

        /** Offers the dictionary download word suggestions need: (download button, cancel button, dialog). */
        @JvmStatic
        fun createWordSuggestionDialog(activity: Activity): Triple<View, View, AlertDialog> =
            createChoiceDialog(activity, "Word suggestions need the dictionary. Download it now?", "Download", "Cancel")

        /**
         * Builds the dialog but does not show it. The buttons are returned with it so callers
         * attach their own listeners; no button closes the dialog by itself, while back or an
         * outside tap does. Views stack vertically: message, first button, second button.
         */
        private fun createChoiceDialog(activity: Activity, message: String, first: String, second: String): Triple<View, View, AlertDialog> {
            val firstButton = MaterialButton(activity).apply { text = first }
            val secondButton = MaterialButton(activity).apply { text = second }
            val content = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(48, 48, 48, 48)
                addView(TextView(activity).apply { text = message })
                addView(firstButton)
                addView(secondButton)
            }
            val dialog = AlertDialog.Builder(activity).setView(content).setCancelable(true).create()
            return Triple(firstButton, secondButton, dialog)
        }

        /** Unpacks a sticker zip into its own folder; returns the folder, or null on failure. */
        @JvmStatic
        fun extractStickers(context: Context, zipPath: String): String? =
            unzip(zipPath, null, File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Stickers"))

        /**
         * Unpacks a zip into DCIM/<folderName>/<zip name>; returns that folder, or its single top
         * folder when the zip holds exactly one, or null on failure.
         */
        @JvmStatic
        fun extractStickerFolder(context: Context, zipPath: String, password: String?, folderName: String): String? {
            // Example: zip /cache/42.zip with folderName Themes unpacks into DCIM/Themes/42. If
            // that folder then holds only a folder 42, the path DCIM/Themes/42/42 is returned.
            val target = unzip(zipPath, password, File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), folderName))
                ?: return null
            // A theme zip holds one top folder (named by the theme id): that folder is the theme's.
            val entries = File(target).listFiles() ?: return target
            // A single file, several entries or an empty folder all return the unpack folder
            // itself.
            return if (entries.size == 1 && entries[0].isDirectory) entries[0].absolutePath else target
        }

        /**
         * Unpacks an effect zip into DCIM/Effects/<zip name>; returns the effect's image in it (the
         * keyboard's effect popup loads the returned path as a picture), or null on failure.
         */
        @JvmStatic
        fun extractEffects(context: Context, zipPath: String, password: String?): String? =
            extractStickerFolder(context, zipPath, password, "Effects")?.let { dir -> File(dir).listFiles()?.firstOrNull { it.isFile }?.absolutePath }

        /**
         * The folder is named after the zip without its last extension, so fire.v2.zip unpacks
         * into fire.v2. Unpacking the same zip again writes into that same folder.
         */
        private fun unzip(zipPath: String, password: String?, parent: File): String? = try {
            val target = File(parent, File(zipPath).nameWithoutExtension)
            target.mkdirs()
            // A null or empty password both open the zip without one.
            val zip = if (password.isNullOrEmpty()) ZipFile(zipPath) else ZipFile(zipPath, password.toCharArray())
            zip.extractAll(target.absolutePath)
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        /** Downloads url into external files as fileName plus the url's extension (see app.common.downloadFile). */
        suspend fun downloadFile(context: Context, url: String, fileName: String): String? =
            app.common.downloadFile(context, url, fileName)

        /** The sticker pack's zip, downloaded on first use. */
        suspend fun getStickerFile(context: Context, zipUrl: String, name: String): String? =
            app.common.downloadFile(context, zipUrl, name)

        /** Moves a file into DCIM/<folderName>; returns the new path, or "" when nothing was stored. */
        @JvmStatic
        fun moveFile(context: Context, path: String, folderName: String): String = try {
            val source = File(path)
            val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), folderName)
            folder.mkdirs()
            val target = File(folder, source.name)
            // Skipped when the file already sits in the target folder, because copying a file onto
            // itself and then deleting it would lose it. Example: moving DCIM/Fonts/a.ttf into
            // Fonts returns that same path untouched.
            if (source.absolutePath != target.absolutePath) {
                // Copying then deleting also works across storage volumes, where a rename fails.
                // overwrite replaces a same-named file already in the folder.
                source.copyTo(target, overwrite = true)
                source.delete()
            }
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        /** The font chosen for the keyboard (MySF "font"), or null when none is set or it can't be read. */
        @JvmStatic
        fun loadSavedTypeface(context: Context): Typeface? {
            // The stored value is a file path. A missing key, an empty path or a deleted file
            // gives null before any load is tried.
            val path = context.getSharedPreferences("MySF", Context.MODE_PRIVATE).getString("font", null)
            if (path.isNullOrEmpty() || !File(path).exists()) return null
            return try {
                // createFromFile throws on a file that is not a usable font, and the catch turns
                // that into null.
                Typeface.createFromFile(path)
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean = Utils.isNetworkAvailable(context)

        @JvmStatic
        fun isPremiumUser(context: Context): Boolean = Utils.isPremiumUser(context)

        @JvmStatic
        fun isPremium(value: String?): Boolean = Utils.isPremium(value)

        @JvmStatic
        fun createProDialog(activity: Activity): Triple<View, View, AlertDialog> = Utils.createProDialog(activity)
    }
}
