/*
 * Handles a click in one of two ways chosen by mode. Mode 0 copies the IME's current text to the
 * system clipboard and shows a toast. Any other value stores a keyboard height of 1.3 and rebuilds
 * the letters layout, the same steps as mode 0 of ActionClickListener3 with a larger factor.
 */
package app.keyboard.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME

class CopyClickListener(
    val ime: KeyboardIME,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val clipboard = ime.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Copied text" is only the clip's label, and the clip body is currentText.
                val clip = ClipData.newPlainText("Copied text", ime.currentText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(ime, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val prefs = ime.getSharedPreferences("MySF", Context.MODE_PRIVATE)

                prefs.edit().putFloat("keyboardHeight", 1.3f).apply()
                val newLayout = ime.getLettersLayout()
                val currentImeOptions = ime.imeOptions

                // Reads the stored height back; the value is not used here
                ime.getSharedPreferences("MySF", Context.MODE_PRIVATE).apply {
                    edit()
                    getFloat("keyboardHeight", 1.0f)
                }
                // The rebuilt layout keeps the current imeOptions, and onKeyboardReady is called
                // only after the replacement.
                ime.keyboardLayout = KeyboardLayout(ime, newLayout, currentImeOptions)
                ime.onKeyboardReady()
            }
        }
    }
}
