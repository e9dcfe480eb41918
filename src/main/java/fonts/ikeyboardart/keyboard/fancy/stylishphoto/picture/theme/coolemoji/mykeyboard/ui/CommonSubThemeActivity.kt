/*
 * Shows one sub-theme's detail screen from intent extras and moves its seven color strings between
 * the intent, a theme_colors.json file and the "MySF" preferences. setupContent reads the extras
 * into the lateinit fields, loads the preview image and title, and wires the download, unlock and
 * share buttons, hiding unlock for premium users. The companion functions form the color pipeline.
 * saveThemeColors writes the fields to JSON, readThemeColors parses that file back into an ordered
 * map, and storeColorsInPreferences copies each pair into preferences under the same key names.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

import app.ads.AdHelper as AdManager
import app.ui.binding.AbstractBindingHolder
import callbacks.ViewClickListener
import app.background.ActionClickListener
import app.background.ClickHandler
import app.background.DialogClickHandler
import androidx.lifecycle.lifecycleScope
import app.di2.hide
import app.ui.handlers.AlreadyDownloadedThemeCoroutine

import coil.load

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.ActivityCommonSubThemeBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.DialogDownloderBinding

import java.io.File
import java.io.FileWriter
import java.io.IOException

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import org.json.JSONObject

class CommonSubThemeActivity : AbstractBindingHolder<ViewBinding>() {

    /**
     * These are assigned only when the intent carries "themeZip". Reading any lateinit field here
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var themeZip: String
    lateinit var name: String
    lateinit var themeSmallPreview: String
    lateinit var themeID: String
    var downloadedFile: File? = null
    var previewFile: File? = null
    lateinit var loader: AlertDialog

    /**
     * saveThemeColors copies each of these seven fields verbatim into theme_colors.json, using the
     * field name as the JSON key.
     */
    lateinit var keyboardTopbarIconColor: String
    lateinit var allKeyboardTextColor: String
    lateinit var menuCardBackgroundColor: String
    lateinit var menuLayoutBackgroundColor: String
    lateinit var menuCardIconTintColor: String
    lateinit var suggestionTextColor: String
    lateinit var popupTextColor: String

    /**
     * Only saveThemeColors writes this map, always to the same seven keys, so it holds at most
     * seven entries across repeated saves.
     */
    private val colorMap = HashMap<String, String>()

    override fun inflateBinding(): ViewBinding {
        val inflate = ActivityCommonSubThemeBinding.inflate(layoutInflater)

        return inflate
    }

    override fun setupContent() {
        // Runs the already-downloaded check when the screen is built; onResume launches it again
        // on every return to the screen.
        // Dispatchers.Main (not immediate) posts it, so it reads themeID after setupContent has set it.
        lifecycleScope.launch(Dispatchers.Main) { AlreadyDownloadedThemeCoroutine() }
        val b = binding() as ActivityCommonSubThemeBinding
        showNativeAd(
            b.nativeAdContainer as ViewGroup,
            AdManager.instance.adMob.nativeDownloadBtnScreen,
            true
        )
        b.menuBackBtn.setOnClickListener(ViewClickListener(3, this))

        // for loading dialog
        val dialogBinding = DialogDownloderBinding.inflate(LayoutInflater.from(this))
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertTheme)
        alertDialogBuilder.setView(dialogBinding.root)
        alertDialogBuilder.setCancelable(false)
        // Cancelable is turned off on both the builder and the built dialog, so neither the back
        // button nor an outside touch can dismiss it.
        loader = alertDialogBuilder.create().apply { setCancelable(false) }

        if (intent.hasExtra("themeZip")) {
            // The string template turns a missing extra into the literal text "null" rather than
            // null. For example, with no "name" extra the toolbar title reads "null", so these
            // fields never hold null.
            themeID = "${intent.getStringExtra("themeID")}"
            themeZip = "${intent.getStringExtra("themeZip")}"
            name = "${intent.getStringExtra("name")}"
            themeSmallPreview = "${intent.getStringExtra("themeSmallPreview")}"

            keyboardTopbarIconColor = "${intent.getStringExtra("keyboardTopbarIconColor")}"
            allKeyboardTextColor = "${intent.getStringExtra("allKeyboardTextColor")}"
            menuCardBackgroundColor = "${intent.getStringExtra("menuCardBackgroundColor")}"
            menuLayoutBackgroundColor = "${intent.getStringExtra("menuLayoutBackgroundColor")}"
            menuCardIconTintColor = "${intent.getStringExtra("menuCardIconTintColor")}"
            suggestionTextColor = "${intent.getStringExtra("suggestionTextColor")}"
            popupTextColor = "${intent.getStringExtra("popupTextColor")}"

            with(binding() as ActivityCommonSubThemeBinding) {
                imageView7.load(themeSmallPreview)
                toolbarTitle.text = name
            }
        }
        if (intent.hasExtra("freeContent"))
            intent.getBooleanExtra("freeContent", false)


        with(binding() as ActivityCommonSubThemeBinding) {
            btnDownloadTheme.setOnClickListener(DialogClickHandler(1, this@CommonSubThemeActivity))
            btnUnlockAll.setOnClickListener(ActionClickListener(this@CommonSubThemeActivity, 2))
            btnShareTheme.setOnClickListener(ClickHandler(4, this@CommonSubThemeActivity))

            val sharePref = getSharedPreferences("MySF", Context.MODE_PRIVATE)
            sharePref.edit()
            // This reads the same "MySF" file that storeColorsInPreferences writes to. A missing
            // key counts as not premium and leaves the unlock button visible.
            if (sharePref.getBoolean("isPremiumUser", false))
                btnUnlockAll.hide()
        }
    }


    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { AlreadyDownloadedThemeCoroutine() }
    }


    companion object {
        const val SUB_THEME_REQUEST = 0

        @JvmStatic
        fun readThemeColors(
            activity: CommonSubThemeActivity,
            folderPath: String
        ): LinkedHashMap<String, String> {
            // The LinkedHashMap keeps keys in the order the JSON iterator yields them. A folder
            // without theme_colors.json gives an empty map.
            val themeColors = LinkedHashMap<String, String>()
            // Only IOException is caught here, so malformed JSON reaches the caller as a
            // JSONException.
            try {
                val file = File(folderPath, "theme_colors.json")
                if (file.exists()) {
                    val json = file.readText()
                    val jsonObject = JSONObject(json)
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = jsonObject.getString(key)
                        themeColors[key] = value
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return themeColors
        }

        @JvmStatic
        fun saveThemeColors(activity: CommonSubThemeActivity, folderPath: String?) {
            val colorMap = activity.colorMap

            try {
                // This needs the intent to have carried "themeZip", because these lateinit fields
                // are set only in that branch.
                colorMap["keyboardTopbarIconColor"] = activity.keyboardTopbarIconColor
                colorMap["allKeyboardTextColor"] = activity.allKeyboardTextColor
                colorMap["menuCardBackgroundColor"] = activity.menuCardBackgroundColor
                colorMap["menuLayoutBackgroundColor"] = activity.menuLayoutBackgroundColor
                colorMap["menuCardIconTintColor"] = activity.menuCardIconTintColor
                colorMap["suggestionTextColor"] = activity.suggestionTextColor
                colorMap["popupTextColor"] = activity.popupTextColor


                // With a null folderPath, File treats "theme_colors.json" as a relative path.
                // FileWriter replaces any existing file rather than appending to it.
                val file = File(folderPath, "theme_colors.json")
                val writer = FileWriter(file)
                // The map is written as one flat JSON object of string pairs, such as
                // "popupTextColor" mapped to its color string, which is the shape readThemeColors
                // iterates.
                writer.write(JSONObject(colorMap as Map<*, *>).toString())
                writer.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }


        @JvmStatic
        fun storeColorsInPreferences(
            activity: CommonSubThemeActivity,
            themeColors: LinkedHashMap<String, String>
        ) {
            val prefs: SharedPreferences = activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            for ((key, value) in themeColors) {
                // apply runs once per entry on the same editor. Each call asynchronously commits
                // everything put so far, and any stored value under the same key name is replaced.
                editor.putString(key, value).apply()
            }
        }
    }


}
