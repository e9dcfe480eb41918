/*
 * Hosts five main tabs (home, themes, stickers, downloads, settings) in one container behind a
 * bottom navigation bar, and also starts app-update checks, a notification permission request, a
 * credit refresh and the styled toolbar title. setupViews creates the five fragments, adds home,
 * then may jump to another tab or open another screen according to launch extras. After that,
 * every tab change goes through switchFragment, which detaches currentFragment and attaches or
 * adds the target by its class-name tag. The update listener registered in setupViews is
 * unregistered in onDestroy, so setupViews must run first. Network changes drive a snackbar and
 * the banner ad container, and each resume may schedule rateusDialog once the nav bar has been
 * laid out.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ads.AdHelper as AdManager
import ads.PermissionListener
import base.BaseFragment
import callbacks.UpdateCompleteListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import app.common.Helpers
import app.di2.dpToPx
import app.di2.hide
import app.di2.show
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.ActivityBottomNavbarBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.premium.CreditManager
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.language.KeyboardLanguageActivity
import app.background.CategoryThemeFragment
import app.background.DownloadedStuffFragment
import app.background.HomeScreenFragment
import app.background.SettingsFragment
import app.background.StickersFragment
import app.ui.handlers.AppUpdateListener
import app.ui.handlers.BackExitCallback
import app.ui.handlers.BottomNavbarBaseActivity
import app.ui.handlers.UpdateDownloadedListener
import app.helper.AppConstants
import app.helper.TypefaceSpan
import listeners.UpdateFailureListener
import app.splash.NetworkChangeReceiver
import permissions.PermissionStateHolder
import app.ui.actions.UiActionRunner
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity as OneTimePlanActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.SetupKeyboardActivity as MainActivity

class BottomNavbarActivity : BottomNavbarBaseActivity<ActivityBottomNavbarBinding>() {

    /**
     * The fragment switchFragment detaches on the next switch; setupViews starts it at
     * homeFragment and each switch replaces it with the target.
     */
    var currentFragment: Fragment? = null

    lateinit var homeFragment: HomeScreenFragment
    lateinit var categoryThemeFragment: CategoryThemeFragment
    lateinit var stickersFragment: StickersFragment
    lateinit var myStuffFragment: DownloadedStuffFragment
    lateinit var settingsFragment: SettingsFragment
    private var snackbar: Snackbar? = null
    lateinit var appUpdateManager: AppUpdateManager
    private var pendingIntentCheck = true
    /**
     * Starts true and only ever becomes false, on the first CONNECTED state, so
     * onConnectionChanged stays silent for that first report and shows the connected snackbar on
     * every later one.
     */
    private var wasOffline = true
    /**
     * Built at construction so the same instance is registered in setupViews and unregistered in
     * onDestroy.
     */
    private val updateListener = UpdateDownloadedListener(this)

    companion object{
        const val INITIAL_TAB = 0
        const val INITIAL_VALUE = 0
        const val SCREEN_ID = 0

        // Posts rateusDialog 700 ms later on the main thread, but only when Helpers.Utils reports
        // the input method enabled and not the default; otherwise nothing is scheduled.
        private fun showRatingWhenReady(activity: BottomNavbarActivity) {
            if (Helpers.Utils.isInputMethodEnabled(activity) && !Helpers.Utils.isKeyboardDefault(activity)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.rateusDialog()
                }, 700)
            }
        }
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityBottomNavbarBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Holder handed to PermissionListener, which receives Dexter's result for the request
        // below.
        val permissionState = PermissionStateHolder()
        // The notification permission is requested only when it is not already granted;
        // onSameThread makes Dexter deliver the listener callbacks on the calling thread.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                .withListener(
                    CompositeMultiplePermissionsListener(
                        PermissionListener(
                            permissionState
                        )
                    )
                )
                .onSameThread()
                .check()
        }
        // Must be assigned before onDestroy, which reads this lateinit field to unregister
        // updateListener.
        appUpdateManager = AppUpdateManagerFactory.create(this@BottomNavbarActivity)
        appUpdateManager.registerListener(updateListener)
        homeFragment = HomeScreenFragment()
        categoryThemeFragment = CategoryThemeFragment()
        stickersFragment = StickersFragment()
        myStuffFragment = DownloadedStuffFragment()
        settingsFragment = SettingsFragment()
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // The free AI usage limit defaults to 3 when nothing is stored and is narrowed to Int for
        // AppConstants.counter.
        val prefFreeUsageLimit = prefs.getLong("ai_free_limit", 3L)
        val creditManager = CreditManager()
        // Credits are refreshed for the device's ANDROID_ID, and the empty callback ignores the
        // outcome.
        creditManager.refreshCredits(this, Settings.Secure.getString(
            this.contentResolver, Settings.Secure.ANDROID_ID)) { }
        AppConstants.counter = prefFreeUsageLimit.toInt()
        // The update info request is asynchronous: AppUpdateListener handles success,
        // UpdateFailureListener handles failure, and UpdateCompleteListener runs in either case.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener(
            AppUpdateListener(this))
        appUpdateInfoTask.addOnFailureListener(UpdateFailureListener())
        appUpdateInfoTask.addOnCompleteListener(UpdateCompleteListener())
        val fragmentTag = homeFragment.javaClass.simpleName
        // Home is added only when the fragment manager holds no fragment with its tag, so a
        // restored activity does not get a second copy.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(binding.container.id, homeFragment, fragmentTag)
            transaction.commit()
        }
        currentFragment = homeFragment
        // When launched with any of these five extras, the home fragment added above is removed
        // so the branch below can show another tab. The flag makes this happen only once per
        // instance.
        if (pendingIntentCheck && (intent.hasExtra("CameFromIME") || intent.hasExtra("currentPageSettings") || intent.hasExtra("isNetworkConnected") || intent.hasExtra("AiCreditActivity") || intent.hasExtra("CustomThemeActivity"))) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(homeFragment)
            transaction.commit()
            pendingIntentCheck = false
        }
        // Branches are checked in order, so isNetworkConnected wins over the others, and
        // CameFromIME with currentPageStickers must be tested before CameFromIME alone. Example:
        // extras CameFromIME and currentPageStickers select the stickers tab at index 2.
        // currentPageStickers without CameFromIME matches no branch and did not trigger the
        // removal above, so home stays shown.
        if (intent.hasExtra("isNetworkConnected")) {
            // currentFragment is pointed at myStuffFragment first, so the switch below detaches
            // that fragment, if it is added, rather than the home fragment removed above.
            currentFragment = myStuffFragment
            switchFragment(myStuffFragment, 3)
        } else if (intent.hasExtra("CameFromIME") && intent.hasExtra("currentPageStickers")) {
            switchFragment(stickersFragment, 2)
            val sharedPref = getSharedPreferences("MySF", Context.MODE_PRIVATE)
            sharedPref.edit()
            sharedPref.getBoolean("key_effects_orientation", false)
        } else if (intent.hasExtra("CameFromIME")) {
            switchFragment(categoryThemeFragment, 1)
            val sharedPref = getSharedPreferences("MySF", Context.MODE_PRIVATE)
            sharedPref.edit()
            sharedPref.getBoolean("key_effects_orientation", false)
        } else if (intent.hasExtra("currentPageSettings")) {
            // The settings tab is selected, then the language screen opens on top with cameFromIME
            // set (lowercase c, unlike the incoming extra).
            switchFragment(settingsFragment, 4)
            // Launch KeyboardLanguageActivity
            val languageIntent = Intent(this, KeyboardLanguageActivity::class.java)
            languageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Ensure it starts as a new task
            languageIntent.putExtra("cameFromIME", true)
            startActivity(languageIntent)
        } else if (intent.hasExtra("AiCreditActivity")) {
            // The themes tab is selected, and AiCreditsActivity is started with the same
            // AiCreditActivity flag.
            switchFragment(categoryThemeFragment, 1)
            val aiCreditsActivity = Intent(this, AiCreditsActivity::class.java)
            aiCreditsActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            aiCreditsActivity.putExtra("AiCreditActivity", true)
            startActivity(aiCreditsActivity)
        } else if (intent.hasExtra("CustomThemeActivity")) {
            // currentItem is forwarded to CustomThemeActivity, defaulting to 0 when absent.
            switchFragment(categoryThemeFragment, 1)
            val starting = Intent(this, CustomThemeActivity::class.java)
            starting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            starting.putExtra("currentItem", intent.getIntExtra("currentItem", 0))
            starting.putExtra("CustomThemeActivity", true)
            startActivity(starting)
        }

        // Any failure while building the title is swallowed, and the toolbar then keeps the text
        // from its layout.
        try {
            val text = "Keyboard Theme"
            val spannable = SpannableString(text)

            // Falls back to montserrat_bold when loading the requested font fails; the fallback
            // call has no guard of its own, so a second failure reaches the outer catch.
            fun safeFont(@FontRes fontRes: Int): Typeface? =
                try {
                    ResourcesCompat.getFont(this, fontRes)
                } catch (e: Exception) {
                    ResourcesCompat.getFont(this, R.font.montserrat_bold)
                }

            val widestOnHud = safeFont(R.font.montserrat_bold)
            val regularOnBee = safeFont(R.font.montserrat_bold)

            // The offsets split the 14-character "Keyboard Theme": 0 to 8 is "Keyboard" in
            // #167EE6, and 8 to 14 is " Theme", with its leading space, in #001227. Both halves
            // use montserrat_bold. The offsets are tied to the literal text and must change with
            // it.
            spannable.setSpan(
                widestOnHud?.let { TypefaceSpan(it) },
                0,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan("#167EE6".toColorInt()),
                0,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                regularOnBee?.let { TypefaceSpan(it) },
                8,
                14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan("#001227".toColorInt()),
                8,
                14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.toolbarTitle.text = spannable
        } catch (_: Exception) {
        }
        // The pro icon opens OneTimePlanActivity.
        binding.imgPro.setOnClickListener { startActivity(Intent(this, OneTimePlanActivity::class.java)) }
        binding.bottomNavigationView.setOnItemSelectedListener{
            // Re-tapping the selected tab returns true without a new transaction, so it adds no
            // back-stack entry.
            if (it.itemId == binding.bottomNavigationView.selectedItemId) return@setOnItemSelectedListener true
            when (it.itemId) {
                R.id.home -> switchFragment(homeFragment, null)
                R.id.themes -> switchFragment(categoryThemeFragment, null)
                R.id.stickers -> switchFragment(stickersFragment, null)
                R.id.download -> switchFragment(myStuffFragment, null)
                R.id.settings -> switchFragment(settingsFragment, null)
            }
            true
        }
        // Back presses go to BackExitCallback, registered with this activity as lifecycle owner,
        // so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackExitCallback(this))
        // When the input method is not enabled, MainActivity is started after 500 ms as a new task
        // that clears activities above it. Inside apply, intent still refers to this activity's
        // launch intent, so GoToPageNumThree is passed on only if it arrived here.
        if (!Helpers.Utils.isInputMethodEnabled(this)) {
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(Intent(this, MainActivity::class.java).apply {
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    if (intent.hasExtra("GoToPageNumThree")) {
                        putExtra("GoToPageNumThree", true)
                    }
                })
            }, 500)
        }
    }

    /**
     * index selects the matching bar item (0 home, 1 themes, 2 stickers, 3 download, 4 settings).
     * null, as the bar's own listener passes, leaves the bar alone, and other numbers are ignored.
     * Setting selectedItemId acts like a tap, so the bar listener in setupViews also runs for it
     * unless that item is already selected.
     */
    fun switchFragment(fragment: BaseFragment<*>, index: Int?) {
        index?.let {
            when (it) {
                0 -> binding.bottomNavigationView.selectedItemId = R.id.home
                1 -> binding.bottomNavigationView.selectedItemId = R.id.themes
                2 -> binding.bottomNavigationView.selectedItemId = R.id.stickers
                3 -> binding.bottomNavigationView.selectedItemId = R.id.download
                4 -> binding.bottomNavigationView.selectedItemId = R.id.settings
            }
        }
        // The current fragment is detached only if it is added, so a fragment that was never
        // committed is skipped. The new one is found by its simple class name as tag: it is
        // attached if present, otherwise added. Each switch goes on the back stack.
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            if (it.isAdded) {
                transaction.detach(it)
            }
        }
        val tag = fragment.javaClass.simpleName
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)
        if (existingFragment == null) {
            transaction.add(binding.container.id, fragment, tag)
        } else {
            transaction.attach(existingFragment)
        }
        transaction.addToBackStack(null)
        transaction.commit()
        currentFragment = fragment
    }

    /** Opens the settings tab's destinations by the action ids SettingsFragment navigates with. */
    val navController = SettingsNavController()

    /**
     * Maps SettingsFragment action ids to activities, and an id not listed does nothing. The
     * key-size action opens TestActivity with resize set, and the rate-us action calls
     * AdManager.rateApp instead of starting an activity.
     */
    inner class SettingsNavController {
        fun navigate(actionId: Int) {
            val activity = this@BottomNavbarActivity
            when (actionId) {
                R.id.action_settingsFragment_to_preferencesFragment -> startActivity(Intent(activity, PreferenceScreenActivity::class.java))
                R.id.action_settingsFragment_to_createThemesFragment -> startActivity(Intent(activity, CustomThemeActivity::class.java))
                R.id.action_settingsFragment_to_langSettingsFragment -> startActivity(Intent(activity, KeyboardLanguageActivity::class.java))
                R.id.action_settingsFragment_to_keySizeSettings -> startActivity(Intent(activity, fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity::class.java).putExtra("resize", true))
                R.id.action_settingsFragment_to_rateUsFragment -> AdManager.rateApp(activity)
            }
        }
    }

    /**
     * Asks the user to pick this keyboard in the system list (the enable-keyboard dialog).
     */
    fun rateusDialog() = UiActionRunner(5, this).run()

    /**
     * color is a drawable resource id used as the background. The previous snackbar is dismissed
     * first, so only the newest one stays on screen. The casts require the snackbar's parent to
     * supply CoordinatorLayout.LayoutParams; the view is pinned to the bottom with 24 dp side
     * margins and a 70 dp bottom margin.
     */
    fun showSnackbar(color: Int, message: String) {
        snackbar?.dismiss()
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.view
        val snackbarBg = ContextCompat.getDrawable(this, color)
        snackbarView.background = snackbarBg
        val layoutParams = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.setMargins(24.dpToPx(), 0, 24.dpToPx(),
            70.dpToPx()
        )
        snackbarView.layoutParams = layoutParams
        val snackTextView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
        snackTextView.setTypeface(null, Typeface.BOLD)
        val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.BOTTOM
        snackbarView.layoutParams = params
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
        snackbar.show()
        this.snackbar = snackbar
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registerListener call in setupViews.
        appUpdateManager.unregisterListener(updateListener)
    }

    override fun onResume() {
        super.onResume()
        val view = binding.navBar
        // If the nav bar is already laid out with no pending layout request, the check runs now.
        // Otherwise a one-shot listener removes itself on the first layout change and runs it
        // then, so each resume schedules it at most once.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            showRatingWhenReady(this)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    showRatingWhenReady(this@BottomNavbarActivity)
                }
            })
        }
    }

    /**
     * The banner ad is loaded into its container and shown on every CONNECTED state. Any other
     * state hides the container and shows the disconnected snackbar. Example: CONNECTED, then
     * DISCONNECTED, then CONNECTED gives no snackbar, then the disconnected one, then the
     * connected one.
     */
    override fun onConnectionChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            if (!wasOffline)
                showSnackbar(R.drawable.custom_snackbar_connected, "Connected Successfully!")
            wasOffline = false
            findViewById<ViewGroup>(R.id.banner_ad_container).showBannerAd(
                AdManager.instance.adMob.bannerAdCommon
            )
            binding.bannerAdContainer.show()
        } else {
            showSnackbar(R.drawable.custom_snackbar_disconnected, "Please check internet connection!")
            binding.bannerAdContainer.hide()
        }
    }
}
