/*
 * Shows the keyboard's settings screen, where six switches control vibration, auto-capitalization,
 * word prediction, suggestions, key popups and key sounds. inflateBinding builds the view binding
 * and checks that every required view exists. setupListeners then attaches a listener to each
 * control, loads the banner ad and watches two progress streams that lock the prediction and
 * suggestion images once they reach 100. onResume reloads the six switch states from the "MySF"
 * preferences each time the screen returns. Each switch is paired with an ImageView whose drawable
 * copies the switch's state.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ads.AdHelper as AdManager
import app.background.MultiClickListener
import app.background.NavClickListener
import app.config.AutoCapitalizeListener
import app.config.MultiCallback
import app.databinding.SettingsBinding as ActivityPreferenceScreenBinding
import app.di2.makeInvisible
import androidx.viewbinding.ViewBindings
import app.listeners.SoundToggleListener
import app.ui.binding.AbstractBindingHolder
import app.ui.handlers.MultiCallbackAdapter
import app.ui.handlers.PreferenceBackCallback
import app.ui.handlers.VibrationToggleListener
import app.ui.handlers.WordPredictionToggleListener

import com.google.android.material.card.MaterialCardView
import com.suke.widget.SwitchButton

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

import androidx.viewbinding.ViewBinding

import androidx.appcompat.content.res.AppCompatResources

class PreferenceScreenActivity : AbstractBindingHolder<ActivityPreferenceScreenBinding>() {

    /**
     * Declared lateinit and never assigned here, so reading it before other code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String

    /** Path of the suggestions dictionary once downloaded (null until then). */
    var dbPath: String? = null

    /** Path of the word-prediction dictionary once downloaded (null until then). */
    var downloadedDatabase: String? = null

    companion object {
        const val ZERO = 0

        /**
         * Casts whatever binding the base holder stores to this screen's binding type; if the
         * holder stores a different type, every caller fails with ClassCastException.
         */
        private fun getBinding(it: PreferenceScreenActivity): ActivityPreferenceScreenBinding = it.binding as ActivityPreferenceScreenBinding

    }

    /**
     * Inflates the layout with no parent and builds the binding from the views it finds. A view
     * that is missing makes the method throw instead of returning a partial binding.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_preference_screen, null, false)
        // id always holds the ID currently being looked up, so when a lookup fails it still names
        // the view that was missing.
        var id = R.id.autoCapitalizeImg
        // Every required view is looked up in turn; the first one missing is reported after this block.
        run {
            // Each `?: return@run` leaves the block at the first missing view. For example, if
            // progressBar is absent, id still equals R.id.progressBar and the error names it.
            val autoCapitalizeImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.autoCapitalizeToggle
            val autoCapitalizeToggle = ViewBindings.findChildViewById(view, id) as SwitchButton? ?: return@run
            id = R.id.banner_ad_container
            val bannerAdContainer = ViewBindings.findChildViewById<android.view.View>(view, id) ?: return@run
            id = R.id.imageView40
            val imageView40 = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.materialCardView10
            // The cards, scroll view, text views and toolbar are only checked for existence. They
            // are not kept or passed to the binding, yet a missing one still aborts inflation.
            ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.materialCardView12
            ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.materialCardView7
            ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.materialCardView8
            ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.materialCardView9
            ViewBindings.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.menuBackBtn
            val menuBackBtn = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.popupOnKeypressToggle
            val popupOnKeypressToggle = ViewBindings.findChildViewById(view, id) as SwitchButton? ?: return@run
            id = R.id.popupOnKeypressToggleImg
            val popupOnKeypressToggleImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById(view, id) as ProgressBar? ?: return@run
            id = R.id.scrollView4
            ViewBindings.findChildViewById(view, id) as ScrollView? ?: return@run
            id = R.id.soundOnKeypressToggle
            val soundOnKeypressToggle = ViewBindings.findChildViewById(view, id) as SwitchButton? ?: return@run
            id = R.id.soundOnKeypressToggleImg
            val soundOnKeypressToggleImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.suggestionOnKeypressToggle
            val suggestionOnKeypressToggle = ViewBindings.findChildViewById(view, id) as SwitchButton? ?: return@run
            id = R.id.suggestionOnKeypressToggleImg
            val suggestionOnKeypressToggleImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.textView29
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView31
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView43
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView44
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView45
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView46
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView47
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView48
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView49
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView50
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.toolbarTitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.vibrateOnKeyPressToggle
            val vibrateOnKeyPressToggle = ViewBindings.findChildViewById(view, id) as SwitchButton? ?: return@run
            id = R.id.vibrateOnKeyPressToggleImg
            val vibrateOnKeyPressToggleImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.wordPredictionToggle
            val wordPredictionToggle = ViewBindings.findChildViewById(view, id) as SwitchButton? ?: return@run
            id = R.id.wordPredictionToggleImg
            val wordPredictionToggleImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            // Reached only when every lookup succeeded. The root view must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return ActivityPreferenceScreenBinding(
                view as ConstraintLayout, autoCapitalizeImg,
                autoCapitalizeToggle, bannerAdContainer, imageView40, menuBackBtn, popupOnKeypressToggle,
                popupOnKeypressToggleImg, progressBar, soundOnKeypressToggle, soundOnKeypressToggleImg, suggestionOnKeypressToggle,
                suggestionOnKeypressToggleImg, vibrateOnKeyPressToggle, vibrateOnKeyPressToggleImg, wordPredictionToggle, wordPredictionToggleImg
            )
        }
        // Turns the ID that failed into its resource name so the exception message is readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Wires each control to its handler. Every toggle listener gets this activity and the same
     * binding, so a handler can update views other than the switch that fired it.
     */
    override fun setupListeners() {

        // The number passed in is given to MultiClickListener as it stands; its meaning lies in
        // that class.
        getBinding(this).menuBackBtn.setOnClickListener(MultiClickListener(3, this))

        getBinding(this).imageView40.setOnClickListener(NavClickListener(4, this))

        // The remaining switches follow the same pattern: one listener instance per switch, each
        // built with the same activity and binding.
        getBinding(this).vibrateOnKeyPressToggle.setOnCheckedChangeListener(VibrationToggleListener(this, getBinding(this)))

        getBinding(this).autoCapitalizeToggle.setOnCheckedChangeListener(AutoCapitalizeListener(this, getBinding(this)))

        getBinding(this).wordPredictionToggle.setOnCheckedChangeListener(WordPredictionToggleListener(this, getBinding(this)))

        getBinding(this).suggestionOnKeypressToggle.setOnCheckedChangeListener(MultiCallback(this, 4, getBinding(this)))

        getBinding(this).popupOnKeypressToggle.setOnCheckedChangeListener(MultiCallbackAdapter(this, getBinding(this)))

        getBinding(this).soundOnKeypressToggle.setOnCheckedChangeListener(SoundToggleListener(this, getBinding(this)))

        // Looks up the container by ID instead of using the binding's bannerAdContainer field;
        // both refer to R.id.banner_ad_container.
        loadBanner(findViewById<ViewGroup>(R.id.banner_ad_container), AdManager.instance.adMob.bannerAdCommon)

        // Registering with this activity as owner ties the callback to its lifecycle, so back
        // presses reach PreferenceBackCallback only while the screen is started.
        onBackPressedDispatcher.addCallback(this, PreferenceBackCallback(this))

        // The observer is registered with this activity as owner, and each value it receives is
        // copied into the progress bar.
        PendingCreditEvents.creditsUpdates.observe(this) { current ->

            getBinding(this).progressBar.progress = current

            // Only exactly 100 takes this branch; 99 or 101 fall through to the else branch. At
            // 100 the prediction image shows the switch-on drawable, the progress bar is hidden,
            // and both the prediction and suggestion images stop taking clicks and focus.
            if (current == 100) {
                getBinding(this).wordPredictionToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn))
                makeInvisible(getBinding(this).progressBar)

                getBinding(this).wordPredictionToggleImg.isClickable = false
                getBinding(this).wordPredictionToggleImg.isFocusable = false

                getBinding(this).suggestionOnKeypressToggleImg.isClickable = false
                getBinding(this).suggestionOnKeypressToggleImg.isFocusable = false

            } else {
                // A value below 100, such as 40, sets the bar to 40 and keeps both images
                // interactive. This branch does not show the bar again and does not reset the
                // drawable changed at 100.
                getBinding(this).wordPredictionToggleImg.isClickable = true
                getBinding(this).wordPredictionToggleImg.isFocusable = true

                getBinding(this).suggestionOnKeypressToggleImg.isClickable = true
                getBinding(this).suggestionOnKeypressToggleImg.isFocusable = true
            }
        }

        // Runs the same routine for the second stream. Both streams write to the one progress bar,
        // so whichever emitted last sets its value.
        PendingCreditEvents.creditsErrors.observe(this) { current ->
            getBinding(this).progressBar.progress = current
            if (current == 100) {
                // The only difference from the first observer: at 100 this one changes the
                // suggestion image's drawable, not the prediction image's.
                getBinding(this).suggestionOnKeypressToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn))
                makeInvisible(getBinding(this).progressBar)
                getBinding(this).wordPredictionToggleImg.isClickable = false
                getBinding(this).wordPredictionToggleImg.isFocusable = false
                getBinding(this).suggestionOnKeypressToggleImg.isClickable = false
                getBinding(this).suggestionOnKeypressToggleImg.isFocusable = false
            } else {
                // Below 100 both images become clickable and focusable again, just as in the first
                // observer.
                getBinding(this).wordPredictionToggleImg.isClickable = true
                getBinding(this).wordPredictionToggleImg.isFocusable = true
                getBinding(this).suggestionOnKeypressToggleImg.isClickable = true
                getBinding(this).suggestionOnKeypressToggleImg.isFocusable = true
            }
        }

    }

    /**
     * Runs on every return to the screen, so changes saved elsewhere in the "MySF" file show up
     * here. Each block reads one key, sets the switch, then picks the image drawable from the
     * switch's new state.
     */
    override fun onResume() {
        super.onResume()
        val sharedPreferences = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        sharedPreferences.edit()
        // If the key was never saved, vibration defaults to on, so a fresh install shows this
        // switch checked with the on image.
        getBinding(this).vibrateOnKeyPressToggle.isChecked = sharedPreferences.getBoolean("key_vibration_toggle", true)
        if (getBinding(this).vibrateOnKeyPressToggle.isChecked) {
            getBinding(this).vibrateOnKeyPressToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn))
        } else {
            getBinding(this).vibrateOnKeyPressToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn_off))
        }

        // Each block opens the same "MySF" file again; all six read from one preferences file.
        val sharedPreferences1 = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        sharedPreferences1.edit()
        // Auto-capitalize defaults to off when its key is absent.
        getBinding(this).autoCapitalizeToggle.isChecked = sharedPreferences1.getBoolean("autoCapitalizeToggle", false)
        if (getBinding(this).autoCapitalizeToggle.isChecked) {
            getBinding(this).autoCapitalizeImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn))
        } else {
            getBinding(this).autoCapitalizeImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn_off))
        }

        val sharedPreferences2 = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        sharedPreferences2.edit()
        // Word prediction defaults to off. The drawable set here can differ from the one the
        // progress observer set at 100, depending on which ran last.
        getBinding(this).wordPredictionToggle.isChecked = sharedPreferences2.getBoolean("wordPredictionToggle", false)
        if (getBinding(this).wordPredictionToggle.isChecked) {
            getBinding(this).wordPredictionToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn))
        } else {
            getBinding(this).wordPredictionToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn_off))
        }

        val sharedPreferences3 = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        sharedPreferences3.edit()
        // Suggestions default to off. Like word prediction, the progress observers also change
        // this image's drawable.
        getBinding(this).suggestionOnKeypressToggle.isChecked = sharedPreferences3.getBoolean("suggestionOnKeypressToggle", false)
        if (getBinding(this).suggestionOnKeypressToggle.isChecked) {
            getBinding(this).suggestionOnKeypressToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn))
        } else {
            getBinding(this).suggestionOnKeypressToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn_off))
        }

        val sharedPreferences4 = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        sharedPreferences4.edit()
        // Key popups default to on when the key is absent.
        getBinding(this).popupOnKeypressToggle.isChecked = sharedPreferences4.getBoolean("key_popup", true)

        // The drawable is chosen from the switch's state after assignment, so the image always
        // matches the value just read.
        if (getBinding(this).popupOnKeypressToggle.isChecked) {
            getBinding(this).popupOnKeypressToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn))
        } else {
            getBinding(this).popupOnKeypressToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn_off))
        }

        val sharedPreferences5 = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        sharedPreferences5.edit()
        // Key sounds default to on. Together with vibration and popup, three of the six switches
        // start checked on first launch.
        getBinding(this).soundOnKeypressToggle.isChecked = sharedPreferences5.getBoolean("key_sound_toggle", true)
        // The last pairing follows the same rule: the switch-on drawable when checked, the
        // switch-off drawable otherwise.
        if (getBinding(this).soundOnKeypressToggle.isChecked) {
            getBinding(this).soundOnKeypressToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn))
        } else {
            getBinding(this).soundOnKeypressToggleImg.setImageDrawable(AppCompatResources.getDrawable(this@PreferenceScreenActivity, R.drawable.fake_switch_btn_off))
        }

    }

}
