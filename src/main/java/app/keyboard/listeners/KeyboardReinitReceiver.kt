/*
 * Handles broadcasts that ask the running keyboard service to rebuild its layout or to capture an
 * image of itself. Each recognised extra key triggers its own independent if-block, so one intent
 * carrying several extras runs several blocks in order. Rebuilding means replacing the IME's
 * keyboard with a new KeyboardLayout built from the current letters layout and editor options,
 * then calling onKeyboardReady. The capture path changes bar visibility, waits, and copies the
 * root view's pixels into a bitmap handed to a copy listener.
 */
package app.keyboard.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.PixelCopy
import androidx.core.content.edit
import androidx.core.view.isVisible
import app.common.BitmapCopyListener
import app.common.BitmapScaleHandler
import app.di2.hide
import app.di2.makeInvisible
import app.di2.show2
import app.databinding.MainKeyboardBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KeyboardReinitReceiver(val ime: KeyboardIME) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // The new height factor is saved under keyboardHeight in the MySF preferences before the
        // rebuild; 1.0 is used if the extra holds no float.
        if (intent.hasExtra("floatValue")) {
            val value = intent.getFloatExtra("floatValue", 1.0f)
            // The androidx edit extension applies asynchronously by default, but the in-memory
            // preferences update at once, so the read below already sees the new value.
            ime.getSharedPreferences("MySF", Context.MODE_PRIVATE).edit {
                putFloat("keyboardHeight", value)
            }
            ime.apply {
                // the stored height is read but not passed on to the layout
                getSharedPreferences("MySF", Context.MODE_PRIVATE).getFloat("keyboardHeight", 1.0f)
                keyboard = KeyboardLayout(
                    ime,
                    lettersLayout,
                    imeOptions
                )
                onKeyboardReady()
            }
        }
        // Runs on the main dispatcher because it changes and reads views; a fresh scope is created
        // for each broadcast.
        if (intent.hasExtra("isUploadBtnClicked")) {
            CoroutineScope(Dispatchers.Main).launch {
                // Before capturing, the top bar and overlay are made invisible, the watermark is
                // shown and the bottom panel is hidden, so the copied pixels reflect that
                // arrangement.
                val b = ime.binding as? MainKeyboardBinding
                if (b != null) {
                    if (b.topBarLayout != null)
                        b.topBarLayout?.makeInvisible()
                    if (b.watermarkLayout != null)
                        b.watermarkLayout?.show2()
                    if (b.bottomPanelLayout != null)
                        b.bottomPanelLayout?.hide()
                    if (b.overlayLayout != null)
                        b.overlayLayout?.makeInvisible()
                }
                // The 200 ms pause gives the visibility changes time to lay out and draw before
                // the copy.
                delay(200)
                // PixelCopy needs the IME dialog's Window and the keyboard root, and the !! makes
                // a null value for either throw here.
                val window = ime.window.window!!
                val view = (ime.binding as? MainKeyboardBinding)?.keyboardRoot!!
                val scaledHandler = BitmapScaleHandler(context)
                // An invisible root is skipped, so no bitmap is produced and the bars keep the
                // visibility set above.
                if (view.isVisible) {
                    val bitmap =
                        Bitmap.createBitmap(
                            view.width,
                            view.height,
                            Bitmap.Config.ARGB_8888
                        )
                    // Example: a root at window position (0, 300) sized 1080 by 800 gives the rect
                    // from (0, 300) to (1080, 1100).
                    val location = IntArray(2)
                    view.getLocationInWindow(location)
                    // Copies a region the size of the root, starting at the root's position in
                    // the window.
                    val rect = Rect(
                        location[0],
                        location[1],
                        location[0] + view.width,
                        location[1] + view.height
                    )
                    // The copy runs asynchronously, and BitmapCopyListener receives the result on
                    // the root view's handler along with the target bitmap and the scale handler.
                    PixelCopy.request(
                        window, rect, bitmap, BitmapCopyListener(
                            scaledHandler,
                            bitmap
                        ), view.handler
                    )
                }
            }
        }
        // When this signal arrives, the layout is rebuilt only if initDatabases returns true.
        if (intent.hasExtra("isDbExists")) {
            if (ime.initDatabases()) {
                ime.apply {
                    getSharedPreferences("MySF", Context.MODE_PRIVATE).getFloat("keyboardHeight", 1.0f)
                    keyboard = KeyboardLayout(
                        this,
                        lettersLayout,
                        imeOptions
                    )
                    onKeyboardReady()
                }
            }
        }
        // Performs the same rebuild as the height path, but saves nothing first.
        if (intent.hasExtra("reInitKB")) {
            ime.apply {
                getSharedPreferences("MySF", Context.MODE_PRIVATE).getFloat("keyboardHeight", 1.0f)
                keyboard = KeyboardLayout(
                    this,
                    lettersLayout,
                    imeOptions
                )
                onKeyboardReady()
            }
        }
        // Any change to the key set triggers the same full rebuild rather than an update of
        // individual keys.
        if (intent.hasExtra("keyboardKeysChanged")) {
            ime.apply {
                getSharedPreferences("MySF", Context.MODE_PRIVATE).getFloat("keyboardHeight", 1.0f)
                keyboard = KeyboardLayout(
                    this,
                    lettersLayout,
                    imeOptions
                )
                onKeyboardReady()
            }
        }
        // A language change first asks the system to hide the keyboard with no flags, then
        // rebuilds it.
        if (intent.hasExtra("keyboardLangChange")) {
            ime.apply {
                requestHideSelf(0)
                getSharedPreferences("MySF", Context.MODE_PRIVATE).getFloat("keyboardHeight", 1.0f)
                keyboard = KeyboardLayout(
                    this,
                    lettersLayout,
                    imeOptions
                )
                onKeyboardReady()
            }
        }
        // This rebuild skips the stored-height read entirely.
        if (intent.hasExtra("configKbChange")) {
            ime.apply {
                keyboard = KeyboardLayout(
                    this,
                    lettersLayout,
                    imeOptions
                )
                onKeyboardReady()
            }
        }
    }
}
