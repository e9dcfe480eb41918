/*
 * Dispatches one tap to one of six actions, chosen by the integer code fixed at construction,
 * after casting `target` to the component that code belongs to; a mismatched pair throws
 * ClassCastException on click. The image branch chooses, by API level and grant state, between
 * opening the picker at once, showing a permission snackbar, or asking for the permissions. The
 * home branch does not do its work here: it wraps it in an ActionRunnable and passes it to the
 * host's interstitial call. Any code above 4 falls to the else branch, which expects a
 * CustomThemeActivity.
 */
package app.background

import android.Manifest
import android.content.ComponentCallbacks
import android.content.pm.PackageManager
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.tasks.ActionRunnable
import app.di2.showPermissionSnackbar
import app.ads.AdHelper as AdManager
import app.ads.AdBaseActivity as BaseActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity

class ClickDispatcher(val target: ComponentCallbacks, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // BackgroundFragment: open the image picker once the storage/media permissions are granted
            0 -> {
                val frag = target as BackgroundFragment
                // API 33 and up use READ_MEDIA_IMAGES alone; older versions need both legacy
                // storage permissions, so the array holds one or two entries.
                val permissions = if (Build.VERSION.SDK_INT > 32)
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                else
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                if (Build.VERSION.SDK_INT <= 32) {
                    // On API 32 and below, both legacy permissions must be granted; granting only
                    // one still leads to the request path below.
                    if (permissions.all {
                            ContextCompat.checkSelfPermission(frag.requireActivity(), it) == PackageManager.PERMISSION_GRANTED
                        }) {
                        frag.openImagePicker()
                        // Returning here skips the rationale and request logic once access is
                        // already granted.
                        return
                    }
                }
                if (Build.VERSION.SDK_INT > 32) {
                    if (ContextCompat.checkSelfPermission(
                            frag.requireActivity(),
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        frag.openImagePicker()
                        return
                    }
                }
                // The snackbar appears only when at least one permission has a rationale pending
                // and the device runs API 30 or later. Otherwise, including a first ask or API 29
                // and below, the system dialog is requested, and its result reaches the host
                // activity tagged with frag.imageRequestCode.
                if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(frag.requireActivity(), it) } &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    frag.requireActivity().showPermissionSnackbar()
                } else {
                    ActivityCompat.requestPermissions(frag.requireActivity(), permissions, frag.imageRequestCode)
                }
            }

            // HomeScreenFragment: show an interstitial before running the action
            1 -> {
                val frag = target as HomeScreenFragment
                val activity = frag.requireActivity() as BaseActivity
                // The host must be a BaseActivity or the cast throws; the fragment's work travels
                // inside ActionRunnable with code 1.
                activity.showInterstitialRandom(ActionRunnable(1, frag))
            }

            // SettingsFragment
            2 -> {
                val frag = target as SettingsFragment
                AdManager.shareApp(frag.requireContext() as BaseActivity)
            }

            // KeyboardIME: move the cursor one position to the right
            3 -> {
                val ime = target as KeyboardIME
                // In selection mode, after the right-arrow press, the selection is set from offset
                // 0 to the length of all text before the cursor. That extends the selection from
                // the start of the field to the cursor. A null result from the editor gives a
                // length of 0.
                if(ime.isSelectionMode){
                    var event = KeyEvent(KeyEvent.ACTION_DOWN , KeyEvent.KEYCODE_DPAD_RIGHT)
                    var con= ime.currentInputConnection
                    con?.sendKeyEvent(event)

                    val ic = ime.currentInputConnection
                    // Int.MAX_VALUE asks for all preceding text, but an editor may return less,
                    // which would make the end offset smaller than the real cursor position.
                    ic?.setSelection(0, ic.getTextBeforeCursor(Int.MAX_VALUE, 0)?.length ?: 0)
                }else{
                    var event = KeyEvent(KeyEvent.ACTION_DOWN , KeyEvent.KEYCODE_DPAD_RIGHT)
                    var con= ime.currentInputConnection
                    con?.sendKeyEvent(event)
                }
            }

            // CommonStickerActivity: go back
            4 -> {
                val activity = target as CommonStickerActivity
                // Going through the dispatcher lets any registered OnBackPressedCallback handle
                // the back press before the default finish.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // CustomThemeActivity: close the screen
            else -> {
                val activity = target as CustomThemeActivity
                activity.finish()
            }
        }
    }
}
