/*
 * Shows one downloaded keyboard theme's title and preview and attaches click listeners to its
 * toolbar and action buttons. initView reads the intent extras and either shows the built-in
 * drawable under a fixed title or loads imagePath with Coil. It then gives each button a listener
 * object built from this activity and a number, and fills the banner slot. onResume labels the
 * apply button by comparing themeName with downloaded_theme_name in the MySF preferences.
 * readThemeColors parses a theme folder's theme_colors.json into an ordered map, and
 * saveThemeColors writes such a map into the same preferences.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdHelper as AdManager
import app.ads.PreloadedBannerListener
import app.common.Helpers
import databinding.ActivityDownloadedThemeBinding
import app.keyboard.listeners.ActionClickListener3
import app.keyboard.listeners.MultiActionClickListener
import app.ui.handlers.ClickHandler
import androidx.core.content.res.ResourcesCompat
import actions.ClickAction
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import base.BaseViewHolder
import org.json.JSONObject
import plugin.adsdk.service.AppOpenManager
import java.io.File
import java.io.IOException
import kotlin.properties.Delegates
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import clicks.ClickListener

class DownloadedThemeActivity : BaseViewHolder<ViewBinding>() {

    private var themeName: String? = null
    /**
     * Set only for non-default entries; reading it when isPositionZero is true throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imagePath: String
    /**
     * Assigned only when the intent carries isPositionZero; reading it otherwise, as
     * isDefaultTheme does, throws IllegalStateException.
     */
    private var isPositionZero: Boolean by Delegates.notNull()
    lateinit var loader: AlertDialog
    var backgroundGif: File? = null
    var backgroundImage: File? = null
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_downloaded_theme, null, false)
        // Binds the layout's views; fails with the id of the first missing one
        var missingId = R.id.applyTheme
        val applyTheme = ViewBindings.findChildViewById<View>(view, R.id.applyTheme) as MaterialButton?
        if (applyTheme != null) {
            missingId = R.id.banner_ad_container
            val bannerAdContainer = ViewBindings.findChildViewById<View>(view, R.id.banner_ad_container) as View?
            if (bannerAdContainer != null) {
                missingId = R.id.btnShareTheme
                val btnShareTheme = ViewBindings.findChildViewById<View>(view, R.id.btnShareTheme) as ImageView?
                if (btnShareTheme != null) {
                    missingId = R.id.deleteThemeBtn
                    val deleteThemeBtn = ViewBindings.findChildViewById<View>(view, R.id.deleteThemeBtn) as MaterialButton?
                    if (deleteThemeBtn != null) {
                        missingId = R.id.editThemeBtn
                        val editThemeBtn = ViewBindings.findChildViewById<View>(view, R.id.editThemeBtn) as MaterialButton?
                        if (editThemeBtn != null) {
                            missingId = R.id.imageView7
                            val imageView7 = ViewBindings.findChildViewById<View>(view, R.id.imageView7) as ImageView?
                            if (imageView7 != null) {
                                missingId = R.id.materialCardView2
                                // materialCardView2 and toolbar must exist but are not passed to
                                // the binding.
                                if ((ViewBindings.findChildViewById<View>(view, R.id.materialCardView2) as MaterialCardView?) != null) {
                                    missingId = R.id.menuBackBtn
                                    val menuBackBtn = ViewBindings.findChildViewById<View>(view, R.id.menuBackBtn) as ImageView?
                                    if (menuBackBtn != null) {
                                        missingId = R.id.toolbar
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.toolbar) as ConstraintLayout?) != null) {
                                            missingId = R.id.toolbarTitle
                                            val toolbarTitle = ViewBindings.findChildViewById<View>(view, R.id.toolbarTitle) as TextView?
                                            if (toolbarTitle != null) {
                                                // The root must be a ConstraintLayout, or the cast
                                                // throws ClassCastException.
                                                return ActivityDownloadedThemeBinding(
                                                    view as ConstraintLayout, applyTheme, bannerAdContainer,
                                                    btnShareTheme, deleteThemeBtn, editThemeBtn, imageView7,
                                                    menuBackBtn, toolbarTitle
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id whose lookup failed, because each id is stored just before
        // its lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // Created before any extras are read, so it exists even when the intent lacks
        // isPositionZero.
        loader = Helpers.Utils.createLoadingDialog(this)

        // Without this extra, the title and preview setup is skipped and isPositionZero stays
        // unassigned.
        if (intent.hasExtra("isPositionZero")) {
            isPositionZero = intent.getBooleanExtra("isPositionZero", false)
            if (!isPositionZero) {
                // Both extras are required here; if either is missing, !! throws
                // NullPointerException.
                imagePath = intent.getStringExtra("imagePath")!!
                themeName = intent.getStringExtra("themeName")!!
            }else{
                // The default entry still needs themeName because isThemeApplied compares against
                // it, even though the title shown is fixed.
                themeName =intent.getStringExtra("themeName")!!
            }

            if (isPositionZero) {
                (binding as ActivityDownloadedThemeBinding).toolbarTitle.text = "Classic White Theme"
                (binding as ActivityDownloadedThemeBinding).imageView7.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.official_theme, theme)
                )
            } else {
                (binding as ActivityDownloadedThemeBinding).toolbarTitle.text = themeName
                // Load the theme preview from its file path
                val imageView = (binding as ActivityDownloadedThemeBinding).imageView7
                // Coil loads asynchronously: enqueue returns at once and the image appears in
                // imageView when loading finishes.
                val imageLoader = Coil.imageLoader(imageView.context)
                val requestBuilder = ImageRequest.Builder(imageView.context)
                requestBuilder.data(imagePath)
                requestBuilder.target(imageView)
                imageLoader.enqueue(requestBuilder.build())
            }
        }

        (binding as ActivityDownloadedThemeBinding).menuBackBtn.setOnClickListener(ClickHandler(this, 1))
        (binding as ActivityDownloadedThemeBinding).btnShareTheme.setOnClickListener(MultiActionClickListener(this, 2))
        (binding as ActivityDownloadedThemeBinding).editThemeBtn.setOnClickListener(ActionClickListener3(this, 3))
        (binding as ActivityDownloadedThemeBinding).deleteThemeBtn.setOnClickListener(ClickListener(3,this))
        (binding as ActivityDownloadedThemeBinding).applyTheme.setOnClickListener(ClickAction(this, 1))
        setupRectAnchoredBannerAd()
    }

    /** The applied theme's name as the apply steps store it. */
    val downloadedThemeName: String?
        get() = themeName

    /** True for the built-in theme entry (the last one of the list). */
    fun isDefaultTheme(): Boolean = isPositionZero

    /**
     * Fills bannerAdContainer with a medium-rectangle banner, or hides it when no rectangle unit
     * id is configured. A banner preloaded in AdManager is moved into this container, AdManager's
     * slot is cleared and the next one is requested. Without a preloaded banner, a new
     * AdManagerAdView is created and loaded here.
     */
    private fun setupRectAnchoredBannerAd() {
        val containerLayout = (binding as ActivityDownloadedThemeBinding).bannerAdContainer as ViewGroup
        val adConfig = AdManager.adConfig
        if (TextUtils.isEmpty(adConfig.adMob.bannerRectAd)) {
            containerLayout.visibility = View.GONE
        } else {
            if (AdManager.isAppOpenOptimized()) AppOpenManager.addExcludedActivity(this@DownloadedThemeActivity)

            // Use the preloaded rectangle banner if there is one
            if (adConfig.preloadRectBanner && AdManager.bannerRectAd != null) {
                // Detach it from its previous parent
                if (AdManager.bannerRectAd.parent != null)
                    (AdManager.bannerRectAd.parent as ViewGroup).removeView(AdManager.bannerRectAd)
                containerLayout.removeAllViews()

                // addView would throw IllegalStateException if the banner still had its old
                // parent, hence the removal above.
                containerLayout.addView(AdManager.bannerRectAd)
                // Clearing the shared reference keeps another screen from taking this same view.
                AdManager.bannerRectAd = null

                // Load Next one
                AdManager.loadRectBannerAd(this@DownloadedThemeActivity)
            } else {
                // Otherwise load a new banner now
                val adView = AdManagerAdView(this)
                adView.setAdUnitId(adConfig.adMob.bannerRectAd)
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE)

                // Create an ad request.
                val adRequest = AdRequest.Builder().build()

                // Start loading the ad in the background.
                adView.loadAd(adRequest)
                // adView is not added to containerLayout here; both are passed to
                // PreloadedBannerListener together with this activity.
                adView.setAdListener(PreloadedBannerListener(containerLayout, this, adView))
            }
        }
    }



    /**
     * A missing key reads as an empty string, and a null themeName equals no stored string, so the
     * result is false when initView set no name. Example: stored "Neon" and themeName "Neon" give
     * true, so the button reads "Applied".
     */
    private fun isThemeApplied(): Boolean {
        val sharedPrefs = getSharedPreferences("MySF", MODE_PRIVATE)
        sharedPrefs.edit()
        val appliedTheme = sharedPrefs.getString("downloaded_theme_name", "") ?: ""
        return themeName == appliedTheme
    }

    /**
     * Recomputed on every resume, so returning from another screen after applying updates the
     * label.
     */
    override fun onResume() {
        super.onResume()
        (binding as ActivityDownloadedThemeBinding).applyTheme.text = if (isThemeApplied()) "Applied" else "Apply"
    }

    /**
     * Stores each color as a string under its own key in MySF and calls apply per entry. A key
     * equal to another preference, such as downloaded_theme_name, replaces that value.
     */
    fun saveThemeColors(activity: DownloadedThemeActivity, colors: LinkedHashMap<String, String>) {
        val sharedPreff = activity.getSharedPreferences("MySF", MODE_PRIVATE)
        val editor = sharedPreff.edit()

        for ((key, value) in colors) {
                editor.putString(key, value).apply()
        }

    }

    /**
     * Looks for theme_colors.json inside the themePath folder and copies each top-level key
     * through getString into a map that keeps the order that keys() returns. A missing file or an
     * IOException gives an empty map. Malformed JSON raises JSONException, which this catch does
     * not cover. Example: {"bg":"#000000"} yields bg mapped to #000000.
     */
    fun readThemeColors(activity: DownloadedThemeActivity, themePath: String): LinkedHashMap<String, String> {
        val colorMap = LinkedHashMap<String, String>()
        try {
            val themeColorsFile = File(themePath, "theme_colors.json")
            if (themeColorsFile.exists()) {
                // Read the theme colors file
                val jsonString = themeColorsFile.readText()
                val jsonObject = JSONObject(jsonString)
                for (key in jsonObject.keys()) {
                    val value = jsonObject.getString(key)
                    colorMap[key] = value
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return colorMap
    }
}
