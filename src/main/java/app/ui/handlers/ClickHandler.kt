/*
 * Dispatches a click by the integer action fixed at construction, casting the same target to the
 * activity type that action expects. 0 opens a delete-confirmation dialog, and 1 finishes
 * DownloadedThemeActivity. 2 checks whether this app's keyboard is the default input method, then
 * either prompts for it or moves past setup. Any other value hides the soft keyboard and starts
 * TestActivity's exit flow.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.adapters.StickerDeleteClickListener
import base.BaseViewHolder
import app.config.CallbackAdapter as FragmentCallback
import app.databinding.DeleteDialogBinding
import app.keyboard.listeners.ActionClickListener3
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.SetupKeyboardActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StartNowActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.UnlockFeatureActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity

/**
 * The target must be the activity matching the action, for example a SetupKeyboardActivity when
 * action is 2. A mismatch throws ClassCastException when the click happens, not at construction.
 */
internal class ClickHandler(private val target: BaseViewHolder<*>, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = target as CommonStickerActivity
                val dialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(activity))
                val builder = AlertDialog.Builder(activity, R.style.AlertTheme)
                builder.setView(dialogBinding.root)
                builder.setCancelable(true)
                val dialog = builder.create()
                // The dialog is created first and passed to both button listeners so they act on
                // the same instance. show() comes last, after both buttons are wired.
                dialogBinding.btnDelete.setOnClickListener(StickerDeleteClickListener(activity, 1, dialog))
                dialogBinding.btnCancel.setOnClickListener(ActionClickListener3(dialog, 2))
                dialog.show()
            }
            1 -> {
                (target as DownloadedThemeActivity).finish()
            }
            2 -> {
                val activity = target as SetupKeyboardActivity
                // The stored default input method must equal the package name plus
                // /.services.KeyboardIME; for package p that is p/.services.KeyboardIME.
                if (Settings.Secure.getString(activity.contentResolver, "default_input_method") !=
                    activity.packageName + "/.services.KeyboardIME"
                ) {
                    Toast.makeText(activity, "Select Keyboard!", Toast.LENGTH_SHORT).show()
                    Handler(Looper.getMainLooper()).postDelayed({
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                    }, 500L)
                } else {
                    val sharedPreferences = activity.getSharedPreferences("MyAds", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    // A missing userFirstTime key counts as true, so a fresh install goes to
                    // UnlockFeatureActivity and only a stored false leads to StartNowActivity. In
                    // both cases the setup screen finishes, so back does not return to it.
                    if (sharedPreferences.getBoolean("userFirstTime", true)) {
                        val intent = Intent(activity, UnlockFeatureActivity::class.java)
                        intent.flags = 0
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        val intent = Intent(activity, StartNowActivity::class.java)
                        intent.flags = 0
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            }
            else -> {
                val activity = target as TestActivity
                val currentFocus = activity.currentFocus
                // With nothing focused, a new View stands in so a window token can still be read
                // for the hide call.
                val focusedView = currentFocus ?: View(activity)
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                activity.handleExit(FragmentCallback(4, activity))
            }
        }
    }
}
