/*
 * Shows the user's AI credit balance and offers two ways to get more: watching an ad or buying
 * premium. initData warns when offline, wires the back and buy buttons, asks CreditManager to
 * refresh the credits for the device's ANDROID_ID, and fetches remote config behind a loading
 * dialog. The watch-ad button is enabled or greyed out from the last watch time and count stored
 * in "MySF". refreshCreditsView animates the shown balance up to the stored one after request 987
 * returns. CreditsRewardCallback adds AppConstants.counter to the server's balance and hands the
 * total to CreditManager.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import app.background.ClickHandler
import app.background.NavClickListener
import app.background.ThemeClickListener
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.handlers.AiCreditsBaseActivity
import app.ui.handlers.AiCreditsClickListener
import app.ui.handlers.CreditsAnimationListener
import app.ui.handlers.RemoteConfigFetchListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import androidx.core.content.ContextCompat
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.premium.CreditManager
import app.helper.AppConstants
import app.common.Utils
import kotlin.jvm.internal.Ref
import app.di2.dpToPx
import app.di2.hide
import app.di2.show2
import app.databinding.ActivityWatchAdBinding
import api.CreditsResponse
import app.splash.NetworkChangeReceiver

class AiCreditsActivity : AiCreditsBaseActivity<ViewBinding>() {
    var snackbar: Snackbar? = null
    /**
     * Value the credits label currently shows and the start of the next count animation; it starts
     * at 0, so the first refresh counts up from zero.
     */
    var shownCredits: Int = 0
    /**
     * Keeps the first CONNECTED report silent; only later reconnections announce themselves and
     * reload data.
     */
    var firstCheck = true

    /**
     * Shared with CreditsRewardCallback, which reaches it through the activity to store the
     * rewarded balance.
     */
    @JvmField val premiumManager = CreditManager()

    /**
     * Builds the binding by hand, checking each view in turn; when a lookup fails, id still holds
     * that view's id for the error. animation_view, dialogBg, toolbar, toolbarTitle and txtWatchAd
     * are checked but not passed to the binding.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_watch_ad, null, false)
        // Every required child view must be present before the binding is built
        var id = R.id.animation_view
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
            id = R.id.dialogBg
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                id = R.id.llBuyPremium
                val llBuyPremium = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (llBuyPremium != null) {
                    id = R.id.llWatchAd
                    val llWatchAd = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (llWatchAd != null) {
                        id = R.id.menuBackBtn
                        val menuBackBtn = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (menuBackBtn != null) {
                            id = R.id.toolbar
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                id = R.id.toolbarTitle
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = R.id.txtCredits
                                    val txtCredits = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (txtCredits != null) {
                                        id = R.id.txtDialogDesc
                                        val txtDialogDesc = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (txtDialogDesc != null) {
                                            id = R.id.txtPlusCredits
                                            val txtPlusCredits = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (txtPlusCredits != null) {
                                                id = R.id.txtWatchAd
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    // The cast requires the layout root to be a
                                                    // LinearLayout, or it throws ClassCastException.
                                                    return ActivityWatchAdBinding(
                                                        view as LinearLayout,
                                                        llBuyPremium,
                                                        llWatchAd,
                                                        menuBackBtn,
                                                        txtCredits,
                                                        txtDialogDesc,
                                                        txtPlusCredits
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
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // Being offline only shows a warning; the rest of the setup still runs, and a later
        // CONNECTED report reruns initData.
        if (!Utils.isNetworkAvailable(this)) {
            showSnackbar(
                R.drawable.custom_snackbar_disconnected,
                "Please check internet connection!"
            )
        }

        (binding as ActivityWatchAdBinding).menuBackBtn.setOnClickListener(ClickHandler(3, this))
        // The device's ANDROID_ID is the user key sent with the credit refresh.
        val userId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // Refresh credits
        premiumManager.refreshCredits(this, userId) { }
        // Shown before the fetch and handed to the completion listener registered below.
        val loadingDialog = Utils.createLoadingDialog(this)
        loadingDialog.show()
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // A one-second minimum interval means each initData run fetches fresh values rather than
        // reusing the cache.
        settingsBuilder.setMinimumFetchIntervalInSeconds(1L)
        val configSettings = settingsBuilder.build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Binding the listener to this activity ties its callback to the activity's lifecycle.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, RemoteConfigFetchListener(remoteConfig, this, loadingDialog))

        // Button state comes from stored values alone, so it is set without waiting for the remote
        // fetch.
        updateWatchAdButton()
        (binding as ActivityWatchAdBinding).llBuyPremium.setOnClickListener(NavClickListener(3, this))
    }

    fun refreshCreditsView() {

        val mySF: SharedPreferences =
            applicationContext.getSharedPreferences("MySF", MODE_PRIVATE)
        mySF.edit()
        // The balance is stored as a long and truncated to Int for display; it defaults to 0 if
        // absent.
        val newCredits = mySF.getLong("aichatbot_availableCredit", 0).toInt()
        val startValue = shownCredits
        val endValue = newCredits
        // Animate using ValueAnimator
        val animator = ValueAnimator.ofInt(startValue, endValue)
        // Over 1000 ms each frame's integer is passed to CreditsAnimationListener, which is bound
        // to txtCredits.
        animator.duration = 1000
        animator.addUpdateListener(CreditsAnimationListener((binding as ActivityWatchAdBinding).txtCredits))
        animator.start()
        // Set to the target at once, not when the animation ends, so a refresh mid-animation
        // starts from the new target: shown 3, stored 8 animates 3→8 and leaves shownCredits at 8.
        shownCredits = endValue
        val sharedPref: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(applicationContext)

        // Read from the default preferences, not "MySF"; it defaults to 3 when unset.
        val freeLimit = sharedPref.getLong("ai_free_limit", 3L)

        // A limit of 1 or more shows the watch-ad option with the reward count in the text; 0 or
        // less hides it and uses the other description.
        if (freeLimit >= 1) {
            (binding as ActivityWatchAdBinding).txtDialogDesc.text =
                getString(
                    R.string.daily_limit_desc,
                    AppConstants.counter
                )
            (binding as ActivityWatchAdBinding).llWatchAd.show2()
        } else {
            (binding as ActivityWatchAdBinding).txtDialogDesc.text =
                getString(R.string.daily_limit_desc2)
            (binding as ActivityWatchAdBinding).llWatchAd.hide()
        }
        (binding as ActivityWatchAdBinding).txtPlusCredits.text = "(+${AppConstants.counter} Credits)"
    }

    /**
     * Enabled (orange, reward listener) when at least 360000 ms have passed since lastWatchAdTime
     * or fewer than 2 watches are recorded. Example: count 2, last watch 100 s ago gives elapsed
     * 100000, so the button turns grey and gets ThemeClickListener.
     */
    fun updateWatchAdButton() {
        val mySF: SharedPreferences =
            applicationContext.getSharedPreferences("MySF", MODE_PRIVATE)
        mySF.edit()
        val timestamp = mySF.getLong("lastWatchAdTime", 0)
        // A mutable holder, so the click listener works on the same count read here.
        val lastWatchAdCount = Ref.LongRef()

        val mySF2: SharedPreferences = applicationContext.getSharedPreferences(
            "MySF", Context.MODE_PRIVATE
        )
        mySF2.edit()
        lastWatchAdCount.element =
            mySF2.getLong("lastWatchAdCount", 0)

        // With no stored timestamp, timestamp is 0 and elapsed is the whole epoch time, so the
        // time test passes.
        val now = System.currentTimeMillis()
        val elapsed = now - timestamp

        if (elapsed >= 360000.0 || lastWatchAdCount.element < 2) {
            (binding as ActivityWatchAdBinding).llWatchAd.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#F49B00"))
            (binding as ActivityWatchAdBinding).llWatchAd.setOnClickListener(AiCreditsClickListener(this, elapsed, lastWatchAdCount))
        } else {
            (binding as ActivityWatchAdBinding).llWatchAd.setOnClickListener(ThemeClickListener(2, this))
            (binding as ActivityWatchAdBinding).llWatchAd.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#B1B1B1"))
        }
    }

    /**
     * Only one snackbar is visible at a time; a new call replaces the previous one.
     */
    fun showSnackbar(
        drawableRes: Int,
        message: String
    ) {
        // Dismiss any existing snackbar
        snackbar?.dismiss()

        val snackbar = Snackbar.make(
            (binding as ActivityWatchAdBinding).root,
            message,
            Snackbar.LENGTH_SHORT
        )
        val snackbarView = snackbar.view
        snackbarView.background = ContextCompat.getDrawable(this, drawableRes)
        // The margins are 24 dp at the sides and 70 dp at the bottom, converted to pixels. The
        // cast expects the snackbar view to sit in a FrameLayout.
        val params = (snackbarView.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(24.dpToPx(), 0, 24.dpToPx(), 70.dpToPx())
        }
        snackbarView.layoutParams = params
        snackbarView.findViewById<TextView>(R.id.snackbar_text).apply {
            setTextColor(ContextCompat.getColor(this@AiCreditsActivity, R.color.white))
            setTypeface(null, Typeface.BOLD)
        }

        (snackbarView.layoutParams as FrameLayout.LayoutParams).apply {
            // Gravity is changed on the params object and then reassigned, so the view applies it.
            gravity = Gravity.BOTTOM
            snackbarView.layoutParams = this
            snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
        }

        snackbar.show()
        // Keep reference to the new snackbar
        this.snackbar = snackbar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 987 refreshes the balance; other results go only to super.
        if (requestCode == 987) {
            refreshCreditsView()
        }
    }

    override fun onConnectionStateChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            // The first CONNECTED report just clears the flag. Later ones show a confirmation and
            // rerun initData, which refetches credits and config.
            if (firstCheck.not()) {
                showSnackbar(
                    R.drawable.custom_snackbar_connected,
                    "Connected Successfully!"
                )
                initData()
            }
            firstCheck = false
        } else {
            // Every non-connected state warns, including the first report.
            showSnackbar(
                R.drawable.custom_snackbar_disconnected,
                "Please check internet connection!"
            )
        }
    }

    // Adds the reward credits to the current balance
    class CreditsRewardCallback(
        private val activity: AiCreditsActivity,
        private val userId: Ref.ObjectRef<String>,
        private val elapsed: Long,
        private val lastWatchAdCount: Ref.LongRef
    ) : (CreditsResponse?) -> Unit {
        override fun invoke(response: CreditsResponse?) {
            // A null response or null field counts as 0, so the new balance is counter alone.
            // Example: server 5 plus counter 2 gives 7.
            val availableCredits = response?.available_credits ?: 0
            // AiCreditsWatchAdAction gets the elapsed time and the shared count holder to continue
            // once the update completes.
            activity.premiumManager.updateAttempts(
                activity,
                userId.element,
                availableCredits + AppConstants.counter,
                AiCreditsWatchAdAction(activity, elapsed, lastWatchAdCount)
            )
        }
    }

    companion object {
        const val INITIAL_CREDITS = 0
    }
}
