/*
 * Hosts the custom keyboard theme editor: it inflates and checks its layout, builds a keyboard
 * preview, and pages through five editor fragments in a ViewPager2 tied to a TabLayout. A picked
 * background image comes back through onActivityResult, which stores its path in the "MySF"
 * preferences and rebuilds the preview with setupKeyboard. Network changes drive the rest of the
 * shared state: after a reconnect, the five lazily created view models reload their data, and a
 * banner ad and the pager's bottom padding are shown or hidden. setupViews must run before the
 * launcher field, the permission array or the binding's views are used.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import app.background.ClickDispatcher
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity
import app.background.FontsFragment
import app.background.KeyFragment
import app.background.BackgroundFragment
import app.background.EffectFragment
import app.background.SoundFragment

import app.adapters.TabFragmentAdapter

import app.ads.AdHelper as AdManager

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import app.background.ThemeClickListener

import app.ui.handlers.CameraButtonPageListener
import app.ui.handlers.CustomThemeBaseActivity
import app.ui.handlers.CustomThemeLayoutListener
import app.ui.handlers.MultiCallbackAdapter
import app.ui.handlers.TabColorListener

import databinding.ActivityCustomThemeBinding

import app.helper.KeyboardSetup.setupKeyboard

import app.splash.NetworkChangeReceiver

import app.config.ProxyListener

import app.di2.dpToPx
import app.di2.showToast

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.BackgroundThemeVM
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.CustomKeyViewModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.FontThemeVM
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.KeysThemeVM
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.SoundsViewModel

import java.io.File

/**
 * Overrides the inflateBinding, setupViews and onConnectionChanged hooks of
 * CustomThemeBaseActivity, and its binding is the ActivityCustomThemeBinding that inflateBinding
 * builds.
 */
class CustomThemeActivity : CustomThemeBaseActivity<ActivityCustomThemeBinding>() {

    /**
     * Assigned only in setupViews, and reading it earlier throws
     * UninitializedPropertyAccessException; results of launches through it go to ProxyListener.
     */
    lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>

    /**
     * Each lazy is scoped to this activity's ViewModelStore, and the view model is only created
     * when .value is first read, which here happens only in onConnectionChanged after a reconnect.
     */
    private val soundsViewModelLazy = ViewModelLazy(SoundsViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    private val customKeyViewModelLazy = ViewModelLazy(CustomKeyViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    private val fontThemeViewModelLazy = ViewModelLazy(FontThemeVM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    private val keysThemeViewModelLazy = ViewModelLazy(KeysThemeVM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    private val backgroundThemeViewModelLazy = ViewModelLazy(BackgroundThemeVM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })


    /**
     * Filled in setupViews with a set that depends on the SDK level.
     */
    lateinit var permissions: Array<String>
    val permissionRequestCode = 1
    @JvmField var tempImageFile: File? = null
    @JvmField var backgroundImageFile: File? = null
    /**
     * Matched in onActivityResult, and because cropRequestCode has the same value, crop results
     * are handled by the same branch.
     */
    val pickImageRequestCode = 1153

    /** ProxyListener starts the crop of a camera photo under this code; onActivityResult saves it. */
    @JvmField val cropRequestCode = pickImageRequestCode

    /** The permissions the camera button asks for, and the code of that request. */
    val PERMISSIONSCAMERA get() = permissions
    val defaultSelection get() = permissionRequestCode
    private var currentSnackbar: Snackbar? = null
    /**
     * Holds the pager index asked for by the launching intent, and stays 0 when the intent has no
     * "currentItem" extra.
     */
    var currentItem = INITIAL_TAB

    companion object {
        /**
         * Index of the tab whose icon gets tinted in setupViews.
         */
        private const val INITIAL_TAB = 0
        const val THEME_REQUEST = 0
    }

    /**
     * missingId always names the view checked last, so a failed lookup leaves the run block with
     * that id, and the thrown message names the missing view; for example, if cameraBtn is absent,
     * missingId is R.id.cameraBtn. Only after every lookup succeeds does the return inside run
     * leave the whole function. Several views are checked only for presence, and seven are passed
     * to the binding.
     */
    override fun inflateBinding(): ActivityCustomThemeBinding {
        val view = layoutInflater.inflate(R.layout.activity_custom_theme, null, false)
        var missingId = R.id.appBarLayout
        // Every required child view must be present before the binding is built
        run {
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) == null) return@run
            missingId = R.id.banner_ad_container
            val bannerAdContainer = ViewBindings.findChildViewById<View>(view, R.id.banner_ad_container) ?: return@run
            missingId = R.id.btnSaveTheme
            val btnSaveTheme = ViewBindings.findChildViewById<ImageView>(view, R.id.btnSaveTheme) ?: return@run
            missingId = R.id.cameraBtn
            val cameraBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.cameraBtn) ?: return@run
            missingId = R.id.collapsingToolbar
            if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsingToolbar) == null) return@run
            missingId = R.id.constraintLayout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout) == null) return@run
            missingId = R.id.container_keyboard_main
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.container_keyboard_main) == null) return@run
            // If the layout root is not a LinearLayout, this throws ClassCastException instead of
            // the missing-view exception.
            val root = view as LinearLayout
            missingId = R.id.hiddenText
            if (ViewBindings.findChildViewById<EditText>(view, R.id.hiddenText) == null) return@run
            missingId = R.id.loadBGView
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.loadBGView) == null) return@run
            missingId = R.id.mainKeyboard
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.mainKeyboard) == null) return@run
            missingId = R.id.menuDrawerBtn
            val menuDrawerBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.menuDrawerBtn) ?: return@run
            missingId = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout) ?: return@run
            missingId = R.id.toolbar
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar) == null) return@run
            missingId = R.id.toolbarTitle
            if (ViewBindings.findChildViewById<TextView>(view, R.id.toolbarTitle) == null) return@run
            missingId = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager) ?: return@run
            return ActivityCustomThemeBinding(root, bannerAdContainer, btnSaveTheme, cameraBtn, menuDrawerBtn, tabLayout, viewPager)
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun setupViews() {
        // Registration has to happen before the activity reaches STARTED, or
        // registerForActivityResult throws IllegalStateException.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProxyListener(this))


        setupKeyboard(this)




        // Above S_V2 (API 33 and later), READ_MEDIA_IMAGES replaces the two storage permissions,
        // so the array has two entries there and three on older versions.
        permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
        ) else
            arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        binding.cameraBtn.setOnClickListener(ThemeClickListener(4, this))
        binding.menuDrawerBtn.setOnClickListener(ClickDispatcher(this, 5))

        // Opens TestActivity with no extras.
        binding.btnSaveTheme.setOnClickListener { startActivity(Intent(this, TestActivity::class.java)) }
        // The order in which fragments are added fixes the page indices: BG 0, Button 1, Effect 2,
        // Fonts 3, Sound 4. The "currentItem" extra refers to these.
        val tabAdapter = TabFragmentAdapter(this).apply {
            addFragment(BackgroundFragment(), "BG", R.drawable.tab_background_img)
            addFragment(KeyFragment(), "Button", R.drawable.tab_key_img)
            addFragment(EffectFragment(), "Effect", R.drawable.tab_effect_img)
            addFragment(FontsFragment(), "Fonts", R.drawable.tab_font_img)
            addFragment(SoundFragment(), "Sound", R.drawable.tab_sound_img)
        }
        binding.viewPager.adapter = tabAdapter
        binding.viewPager.registerOnPageChangeCallback(CameraButtonPageListener(this))

        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter, so it has to follow
        // the adapter assignment above.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            MultiCallbackAdapter(tabAdapter, this)
        ).attach()
        val tabListener = TabColorListener(this)
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        // Tab 0 is already selected when attach populates the tabs, before the listener is added,
        // so the listener never sees that first selection and its icon is tinted here directly.
        val selectedTab = binding.tabLayout.getTabAt(INITIAL_TAB)
        val selectedColor = ContextCompat.getColor(this, R.color.selected_color)
        selectedTab?.icon?.setColorFilter(selectedColor, android.graphics.PorterDuff.Mode.SRC_IN)

        val i = intent
        if (i.hasExtra("currentItem")) {
            currentItem = i.getIntExtra("currentItem", 0)
            binding.root.apply {
                // An extra of 3 opens the Fonts page right away if the root is already laid out;
                // otherwise the jump is handed to a layout-change listener.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    binding.viewPager.setCurrentItem(currentItem)
                } else {
                    addOnLayoutChangeListener(CustomThemeLayoutListener(this@CustomThemeActivity))
                }
            }

        }

    }


    /**
     * Dismissing the previous snackbar first means a new message replaces the old one instead of
     * queuing behind it. Margins are 24dp at each side and 70dp at the bottom, and both casts
     * expect the snackbar view's layout params to be FrameLayout.LayoutParams.
     */
    private fun showSnackbar(drawableId: Int, message: String) {
        currentSnackbar?.dismiss()

        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).apply {
            view.apply {
                background = ContextCompat.getDrawable(this@CustomThemeActivity, drawableId)
                updateLayoutParams<FrameLayout.LayoutParams> {
                    setMargins(24.dpToPx(), 0, 24.dpToPx(), 70.dpToPx())
                }
                findViewById<TextView>(R.id.snackbar_text).apply {
                    setTextColor(ContextCompat.getColor(this@CustomThemeActivity, R.color.white))
                    setTypeface(null, Typeface.BOLD)
                }
                // Keep the Snackbar at the bottom
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.BOTTOM
                }
            }
            // Slide in and out
            setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
            show()
            currentSnackbar = this
        }
    }


    /**
     * Only pickImageRequestCode is handled, and any exception inside the try, including from the
     * preference writes or setupKeyboard, ends in a generic toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
        when (requestCode) {
            pickImageRequestCode -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // getExternalFilesDir returns null when shared storage is unavailable, and
                        // the deletion is then skipped; a failure while deleting is only printed,
                        // so the preference update still runs.
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { file ->
                            try {
                                if (file.exists()) {
                                    file.deleteRecursively()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                        backgroundImageFile?.absolutePath?.let { absolutePath ->
                            getSharedPreferences("MySF", MODE_PRIVATE).edit().remove("keyboard_topbar_background").apply()
                            getSharedPreferences("MySF", MODE_PRIVATE).edit().putString("background", absolutePath).apply()
                            setupKeyboard(this)
                        }
                    }

                    // Cropping failed
                    96 -> {
                        showToast("Please try with a different image!")
                    }
                }
            }
        }
    }catch (e : Exception)
    {
        showToast("An error occurred. Please try with a different image.")
    }
    }

    /**
     * Keeps the first CONNECTED event from reloading data or showing a snackbar. For example,
     * CONNECTED gives no snackbar, DISCONNECTED gives the warning, and the next CONNECTED reloads
     * all five view models and reports success.
     */
    private var firstConnection = true

    override fun onConnectionChanged(state: NetworkChangeReceiver.NetworkState) {
        when (state) {
            NetworkChangeReceiver.NetworkState.CONNECTED -> {
                if (!firstConnection) {
                    // The first .value read creates each view model, so a view model is only built
                    // once a reconnect happens.
                    soundsViewModelLazy.value.loadSounds()
                    customKeyViewModelLazy.value.loadKeyThemes()
                    fontThemeViewModelLazy.value.loadFontThemes()
                    keysThemeViewModelLazy.value.loadKeyThemes()
                    backgroundThemeViewModelLazy.value.loadBackgroundThemes()
                    showSnackbar(R.drawable.custom_snackbar_connected, "Connected Successfully!")
                }
                firstConnection = false

                // The banner is shown on every CONNECTED event, including the first. The 60dp
                // bottom padding becomes pixels through density, so at density 2.0 it is 120px,
                // which leaves room for the banner.
                findViewById<FrameLayout>(R.id.banner_ad_container).visibility = View.VISIBLE
                showBannerAd(findViewById(R.id.banner_ad_container), AdManager.instance.adMob.bannerAdCommon)
                val extraPadding = (60 * resources.displayMetrics.density).toInt()
                binding.viewPager.setPadding(0,0,0, extraPadding)
            }
            else -> {
                // Every state other than CONNECTED hides the banner, removes the padding and shows
                // the warning, including the very first event.
                findViewById<FrameLayout>(R.id.banner_ad_container).visibility = View.GONE
                binding.viewPager.setPadding(0,0,0,0)
                showSnackbar(R.drawable.custom_snackbar_disconnected, "Please check internet connection!")
            }
        }
    }


}
