/*
 * Shows a chat result by typing it into the result view in a debounced coroutine and by swapping
 * the progress layout for the result layout. A completed result is also stored as ime.currentText.
 * The send callback goes through ime.updateCredit. In Translator mode with a completed result,
 * that callback replaces the input field's text.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

import android.view.inputmethod.ExtractedTextRequest
import app.di2.hide
import app.di2.show2
import app.keyboard.listeners.typeTextCoroutine
import chat.ChatMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultDisplayHandler(
    private val ime: KeyboardIME,
    private val mode: ChatMode
) : (Boolean, String) -> Unit {

    override fun invoke(completed: Boolean, result: String) {
        if (completed) ime.currentText = result

        val debouncer = ime.debouncer
        val binding = ime.binding

        // Both views are force-unwrapped, so invoke requires a binding with these views present.
        val editText = binding?.resultTextView!!
        val scrollView = binding?.resultScrollView!!

        val onSendClicked: (String) -> Unit = { text ->
            ime.updateCredit({ _ ->
                if (mode == ChatMode.Translator && completed) {
                    val inputConnection = ime.currentInputConnection
                    val currentText = inputConnection?.getExtractedText(ExtractedTextRequest(), 0)
                    val length = currentText?.text?.length ?: 0
                    // Only Translator mode with a completed result clears the field's text, before
                    // and after the cursor, and commits the result in its place.
                    inputConnection?.deleteSurroundingText(length, length)
                    // Cursor position 1 places the cursor just after the committed text.
                    ime.currentInputConnection?.commitText(text, 1)

                }
            }, true)
        }

        // Replace any running job with a new one
        debouncer.provider?.cancel()
        debouncer.provider = CoroutineScope(Dispatchers.Main).launch {
            typeTextCoroutine(editText, result, 30L, scrollView, onSendClicked)
        }

        // These lines run at once because launch returns without waiting, so the result layout
        // appears while the text is still being typed.
        binding?.progressLayout?.let { hide(it) }
        binding?.resultLayout?.let { show2(it) }
    }
}
