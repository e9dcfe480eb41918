/*
 * Mode 0 replaces the whole text of the focused field with the IME's current text. Any other mode
 * copies the selected text to the clipboard and reports the result in a toast. A null connection
 * gives no selection and leads to the "No text selected" toast.
 */
package app.keyboard.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.ExtractedTextRequest
import android.widget.Toast
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME

class SelectionClickListener(
    val ime: KeyboardIME,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val aiPreview = ime.currentText
                if (!aiPreview.isNullOrEmpty()) {
                    ime.currentInputConnection?.let { ic ->
                        val textLength = ic.getExtractedText(ExtractedTextRequest(), 0)?.text?.length ?: 0
                        // Deleting textLength characters on both sides clears the field wherever
                        // the cursor is; for "hello" with the cursor at 2, it removes 2 before and
                        // 3 after. Null extracted text gives length 0, so the new text is only
                        // inserted.
                        ic.deleteSurroundingText(textLength, textLength)
                        // A newCursorPosition of 1 leaves the cursor just after the inserted text.
                        ic.commitText(aiPreview, 1)
                    }
                }
            }
            else -> {
                val ic = ime.currentInputConnection
                val selectedText = ic?.getSelectedText(0)
                
                if (!selectedText.isNullOrEmpty()) {
                    val clipboard = ime.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Selected Text", selectedText)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(ime, "Copied!", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(ime, "No text selected", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
