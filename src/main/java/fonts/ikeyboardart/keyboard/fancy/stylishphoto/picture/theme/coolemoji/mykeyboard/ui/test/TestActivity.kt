/*
 * A test screen for the keyboard. It binds a fixed set of views, asks for the microphone
 * permission and shows or hides the resize panel depending on a "resize" extra. Its buttons get
 * listeners that share one Intent, its list gets fixed feature texts, and its container gets a
 * native ad. After the permission answer it either finishes the task or runs the enable-keyboard
 * flow. That flow either shows a dialog, schedules a delayed task or focuses the text field, and
 * onResume repeats the last two checks each time the screen comes back.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test

import app.keyboard.listeners.ActionClickListener2
import app.keyboard.listeners.KeyboardActionClickListener
import adapters.FeatureListAdapter
import app.ads.AdHelper as AdManager
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ui.binding.AbstractBindingHolder
import databinding.ActivityTestBinding
import app.databinding.DialogBinding
import app.di2.hide
import app.di2.show2
import app.ui.handlers.ClickHandler
import androidx.viewbinding.ViewBinding
import app.adapters.DialogActionClickListener
import app.adapters.DispatchClickListener
import app.adapters.MultiActionClickListener
import app.adapters.StickerClickListener2
import navigation.BackPressCallback
import tasks.DelayedTask as DelayedRunnable
import tasks.DelayedTask
import app.common.Utils
import androidx.viewbinding.ViewBindings

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Every view access below goes through requireBinding() cast to ActivityTestBinding, the concrete
 * type that createBinding builds, so the cast holds only as long as createBinding keeps returning
 * that class.
 */
class TestActivity : AbstractBindingHolder<ViewBinding>() {
    /**
     * Starts false and changes only when the launching Intent carries a "resize" extra; initialize
     * reads it once to choose the resize panel's visibility.
     */
    var resize = false
    /**
     * Both permission request paths use this code, and onRequestPermissionsResult handles only
     * this code, so a result for any other code is ignored apart from the super call.
     */
    val permissionRequestCode = 1

    // Binds every required child view; a missing one is reported by its resource name.
    override fun createBinding(): ViewBinding {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root, which is later cast to ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.activity_test, null, false)
        // id always holds the view currently being looked up. When a lookup returns null, the
        // nesting falls straight through to the throw with id still naming that view: if et_text
        // is absent, the message names R.id.et_text.
        var id = R.id.btnResizeHuge
        val btnResizeHuge = ViewBindings.findChildViewById(view, R.id.btnResizeHuge) as ImageView?
        if (btnResizeHuge != null) {
            id = R.id.btnResizeLarge
            val btnResizeLarge = ViewBindings.findChildViewById(view, R.id.btnResizeLarge) as ImageView?
            if (btnResizeLarge != null) {
                id = R.id.btnResizeMedium
                val btnResizeMedium = ViewBindings.findChildViewById(view, R.id.btnResizeMedium) as ImageView?
                if (btnResizeMedium != null) {
                    id = R.id.btnResizeSmall
                    val btnResizeSmall = ViewBindings.findChildViewById(view, R.id.btnResizeSmall) as ImageView?
                    if (btnResizeSmall != null) {
                        id = R.id.btnThemeUpload
                        val btnThemeUpload = ViewBindings.findChildViewById(view, R.id.btnThemeUpload) as Button?
                        if (btnThemeUpload != null) {
                            id = R.id.et_text
                            val etText = ViewBindings.findChildViewById(view, R.id.et_text) as EditText?
                            if (etText != null) {
                                id = R.id.et_text_auto
                                // This view, like et_text_number, imageView16, imageView17,
                                // toolbar and toolbarTitle2, is only checked for presence and is
                                // not passed into the binding.
                                if ((ViewBindings.findChildViewById(view, R.id.et_text_auto) as AppCompatAutoCompleteTextView?) != null) {
                                    id = R.id.et_text_number
                                    if ((ViewBindings.findChildViewById(view, R.id.et_text_number) as EditText?) != null) {
                                        id = R.id.imageView16
                                        if ((ViewBindings.findChildViewById(view, R.id.imageView16) as ImageView?) != null) {
                                            id = R.id.imageView17
                                            if ((ViewBindings.findChildViewById(view, R.id.imageView17) as ImageView?) != null) {
                                                id = R.id.menuBackBtn
                                                val menuBackBtn = ViewBindings.findChildViewById(view, R.id.menuBackBtn) as ImageView?
                                                if (menuBackBtn != null) {
                                                    id = R.id.native_ad_container
                                                    // Looked up as a plain View, so initialize has to
                                                    // cast it to ViewGroup before loading the ad into
                                                    // it.
                                                    val nativeAdContainer = ViewBindings.findChildViewById<android.view.View>(view, R.id.native_ad_container)
                                                    if (nativeAdContainer != null) {
                                                        id = R.id.recyclerView
                                                        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                                                        if (recyclerView != null) {
                                                            id = R.id.resizeLayout
                                                            val resizeLayout = ViewBindings.findChildViewById(view, R.id.resizeLayout) as ConstraintLayout?
                                                            if (resizeLayout != null) {
                                                                id = R.id.toolbar
                                                                if ((ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?) != null) {
                                                                    id = R.id.toolbarTitle2
                                                                    if ((ViewBindings.findChildViewById(view, R.id.toolbarTitle2) as TextView?) != null) {
                                                                        // Reached only when all sixteen lookups succeed; the
                                                                        // root plus ten of the found views form the binding.
                                                                        return ActivityTestBinding(
                                                                            view as ConstraintLayout, btnResizeHuge,
                                                                            btnResizeLarge, btnResizeMedium, btnResizeSmall,
                                                                            btnThemeUpload, etText, menuBackBtn,
                                                                            nativeAdContainer, recyclerView, resizeLayout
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
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, so id is the resource that failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initialize() {
        // Requests the permission here only when no "audioPermission" extra is present; the chain
        // below covers the case with the extra, so a launch triggers at most one request.
        checkPermissions()

        // The guard means resize is overwritten only when the extra exists; otherwise it keeps its
        // field default of false.
        if (intent.hasExtra("resize")) {
            resize = intent.getBooleanExtra("resize", false)
        }

        // Each takeIf yields null when its test fails, so the request runs only if the extra is
        // present and RECORD_AUDIO is not yet granted.
        intent.takeIf { it.hasExtra("audioPermission") }
            ?.takeIf { ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED }
            ?.let { ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), permissionRequestCode) }

        // The resize panel's visibility follows the resize flag read just above, so reading the
        // extra must come first.
        if (resize) show2((requireBinding() as ActivityTestBinding).resizeLayout)
        else hide((requireBinding() as ActivityTestBinding).resizeLayout)

        (requireBinding() as ActivityTestBinding).apply {
            // This single Intent object, with action "activity-2-initialized", is handed to all
            // five button listeners.
            val intent = Intent("activity-2-initialized")

            btnResizeSmall.setOnClickListener(KeyboardActionClickListener(intent, this@TestActivity, 2))

            btnResizeMedium.setOnClickListener(ActionClickListener2(intent, 2, this@TestActivity))

            btnResizeLarge.setOnClickListener(DispatchClickListener(intent, 3, this@TestActivity))

            btnResizeHuge.setOnClickListener(MultiActionClickListener(intent, 2, this@TestActivity))

            btnThemeUpload.setOnClickListener(StickerClickListener2(intent, 2, this@TestActivity))

            initializeRecyclerView()

            menuBackBtn.setOnClickListener(ClickHandler(this@TestActivity, 3))

            // The cast relies on native_ad_container being a ViewGroup in the layout; any other
            // view type would throw ClassCastException here.
            loadNativeAd(nativeAdContainer as ViewGroup, AdManager.instance.adMob.nativeTestActivity, false)
        }

        // Registered with this activity as LifecycleOwner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    /**
     * The permission check only runs when the activity was not launched with the "audioPermission"
     * extra.
     */
    private fun checkPermissions() {
        if (!intent.hasExtra("audioPermission") && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), permissionRequestCode)
        }
    }

    private fun initializeRecyclerView() {
        // Ten fixed strings, passed to FeatureListAdapter in this order.
        val list = listOf(
                "Experience a fully customizable keyboard with personalized themes, custom click sounds, and animated backgrounds.",
                "Enhance your typing experience with our keyboard's unique features like custom keys, special functions, and interactive click effects.",
                "Express yourself with a wide range of emojis from our extensive emoji library. Easily access and insert emojis with our built-in emoji picker.",
                "Type effortlessly with our smart auto-correction and word prediction, ensuring accurate and efficient typing in multiple languages.",
                "Discover a collection of stunning themes to personalize your keyboard. Change the look and feel of your keyboard with just a few taps.",
                "Enjoy a delightful typing experience with our responsive and customizable click sounds. Choose from a variety of click sound options or even add your own.",
                "Stand out with our animated backgrounds that bring your keyboard to life. Select from a range of captivating animations to suit your style.",
                "Take control of your typing experience with advanced text formatting options. Bold, italicize, underline, and adjust font sizes to create visually appealing text.",
                "Switch seamlessly between languages with our multi-language support. Effortlessly type in different languages and let our keyboard handle language-specific characters.",
                "Test and preview your customizations in real-time with our dedicated testing activity. Try out themes, sound effects, backgrounds, and more to tailor your keyboard to perfection."
        )

        (requireBinding() as ActivityTestBinding).recyclerView.apply {
            // A LinearLayoutManager with only a context lays items out vertically.
            layoutManager = LinearLayoutManager(this@TestActivity)
            adapter = FeatureListAdapter(list)
            // Add and remove animations last 500 ms each; they only take effect if the adapter
            // later inserts or removes items.
            itemAnimator = DefaultItemAnimator().apply {
                addDuration = 500L
                removeDuration = 500L
            }
        }
    }


    /**
     * There are three outcomes: if the input method is not enabled, show a dialog; if it is
     * enabled but not the default, run DelayedTask with argument 5 after 500 ms; otherwise focus
     * etText.
     */
    fun showEnableKeyboardDialog() {
        if (!Utils.isInputMethodEnabled(this)) {
            val binding = DialogBinding.inflate(LayoutInflater.from(this))
            // run inside apply keeps the same builder as receiver, so both calls configure this
            // builder.
            val builder = AlertDialog.Builder(this, R.style.AlertTheme).apply {
                run {
                    setView(binding.root)
                    // With cancelable false, the back key and outside taps do not dismiss the
                    // dialog.
                    setCancelable(false)
                }
            }
            // The dialog is created before the button listener so the listener can be given this
            // dialog instance.
            val alertDialog = builder.create()

            val spannableWithBlackText = SpannableString(
                "Select \"Keyboard Background - themes, effects\" in your keyboard list and create your own themes with interesting features."
            )

            val blueColor = Color.parseColor("#167EE6")
            val blackColor = Color.parseColor("#001227")

            // Offsets follow the message text. "Select " is 7 characters, and the quoted name with
            // both quotes is 39, ending at 46. So [7,46) is blue, while [0,7) and [46,length) are
            // black, with no overlap.
            spannableWithBlackText.setSpan(ForegroundColorSpan(blueColor), 7, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableWithBlackText.setSpan(ForegroundColorSpan(blackColor), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableWithBlackText.setSpan(ForegroundColorSpan(blackColor), 46, spannableWithBlackText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.messageText.text = spannableWithBlackText

            // The enable button gets the dialog, this activity and the argument 2.
            binding.enableButton.setOnClickListener(
                DialogActionClickListener(alertDialog, this, 2)
            )

            alertDialog.show()
        } else if (!Utils.isKeyboardDefault(this)) {
            // Enabled but not yet the default keyboard: follow up after 500 ms.
            Handler(Looper.getMainLooper()).postDelayed(DelayedTask(
                5, this),500)

        } else (requireBinding() as ActivityTestBinding).etText.requestFocus()
    }

    /**
     * Only permissionRequestCode is handled.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            permissionRequestCode -> {
                // An empty grantResults array, which Android returns when the request is
                // interrupted, is treated like a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (intent.hasExtra("audioPermission")) {
                        // Granted with the "audioPermission" extra: finishAffinity closes this
                        // activity and those below it in the same task.
                        finishAffinity()
                    } else {
                        // Granted without the extra: continue to the enable-keyboard flow.
                        showEnableKeyboardDialog()
                    }
                } else {
                    // A denial also continues to the enable-keyboard flow, whether or not the
                    // extra was given.
                    showEnableKeyboardDialog()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmField
        val defaultActivityCode = 0
    }

    /**
     * When the input method is not enabled, onResume does nothing, because the outer if has no
     * else. In that case only showEnableKeyboardDialog shows the dialog.
     */
    override fun onResume() {
        super.onResume()
        // Same check as the middle branch of showEnableKeyboardDialog, but DelayedRunnable is an
        // alias of DelayedTask and here it gets argument 4 instead of 5.
        if (Utils.isInputMethodEnabled(this)) if (!Utils.isKeyboardDefault(this)) {
            // Enabled but not yet the default keyboard: follow up after 500 ms.
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedRunnable(4, this), 500
            )
        } else {
            (requireBinding() as ActivityTestBinding).etText.requestFocus()
        }
    }
}
