/*
 * Drives the keyboard's speech-to-text UI from Android SpeechRecognizer callbacks. While the
 * recognizer is ready or hearing speech, it sets hasNetwork to true, shows a status line in place
 * of the four suggestion slots and switches the mic to its on image. When speech ends, fails or
 * yields results, it hides the status, restores a tinted off mic icon and clears hasNetwork. Final
 * results are committed to the current input connection after conversion through the selected font
 * style. Partial results are only set as composing text.
 */
package app.keyboard.listeners

import android.graphics.Color
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import androidx.core.graphics.drawable.DrawableCompat
import app.di2.makeInvisible
import app.di2.show2
import app.databinding.MainKeyboardBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import androidx.core.content.ContextCompat

class SpeechRecognitionListener(val ime: KeyboardIME) : RecognitionListener{
    /**
     * Called once the recognizer can accept audio; all four suggestion slots are hidden so that
     * only the status text shows.
     */
    override fun onReadyForSpeech(bundle: Bundle) {
        ime.hasNetwork = true
        val kb = ime.binding as? MainKeyboardBinding
        if (kb!=null) {
            kb?.speechStatusText?.apply {
                setText("Start speaking...")
                show2()
            }
            kb?.secondSuggestionText?.makeInvisible()
            kb?.thirdSuggestionText?.makeInvisible()
            kb?.firstSuggestionText?.makeInvisible()
            kb?.fourthSuggestionText?.makeInvisible()
            kb?.micButton?.apply {
                setImageResource(R.drawable.mic_btn_on)
            }
        }
    }
    /**
     * Sets the same UI state as onReadyForSpeech; only the status wording differs.
     */
    override fun onBeginningOfSpeech() {
        ime.hasNetwork = true
        val kb = ime.binding as? MainKeyboardBinding
        if (kb!=null) {
            kb?.speechStatusText?.apply {
                setText("Listening...")
                show2()
            }
            kb?.secondSuggestionText?.makeInvisible()
            kb?.thirdSuggestionText?.makeInvisible()
            kb?.firstSuggestionText?.makeInvisible()
            kb?.fourthSuggestionText?.makeInvisible()
            kb?.micButton?.apply {
                setImageResource(R.drawable.mic_btn_on)
            }
        }
    }
    /**
     * The level and raw-audio callbacks are left empty, so the UI does not react to volume.
     */
    override fun onRmsChanged(rmsdB: Float) {
    }
    override fun onBufferReceived(bytes: ByteArray) {
    }
    /**
     * Resets the status and mic so the next recognition starts from the idle look; results may
     * still arrive after this.
     */
    override fun onEndOfSpeech() {
        val kb = ime.binding as? MainKeyboardBinding
        if (kb!=null) {
            kb?.speechStatusText?.apply {
                setText("")
                makeInvisible()
            }
        }
        ime.updateAiViews(false)
        // keyboardTopbarIconColor must be a string Color.parseColor accepts, such as #RRGGBB;
        // otherwise parseColor throws IllegalArgumentException.
        var color = Color.parseColor(ime.keyboardTopbarIconColor)
        // The icon is mutated before tinting so that the tint does not change the drawable state
        // shared with other users of that resource.
        val micIcon = ContextCompat.getDrawable(ime, R.drawable.mic_btn_off)?.mutate()
        if (micIcon != null) {
            DrawableCompat.setTint(micIcon, color)
        }
        kb?.micButton?.setImageDrawable(micIcon)
        ime.hasNetwork = false
    }
    /**
     * Any error code gets the same reset as end of speech; the code value itself is never
     * inspected.
     */
    override fun onError(error: Int) {
        val kb = ime.binding as? MainKeyboardBinding
        if (kb!=null) {

            kb?.speechStatusText?.apply {
                setText("")
                makeInvisible()
            }
        }
        ime.updateAiViews(false)
        var color = Color.parseColor(ime.keyboardTopbarIconColor)
        val micIcon = ContextCompat.getDrawable(ime, R.drawable.mic_btn_off)?.mutate()
        if (micIcon != null) {
            DrawableCompat.setTint(micIcon, color)
        }
        kb?.micButton?.setImageDrawable(micIcon)
        ime.hasNetwork = false
    }
    override fun onResults(bundle: Bundle) {
        val kb = ime.binding as? MainKeyboardBinding
        if (kb!=null) {
            kb?.speechStatusText?.apply {
                setText("")
                makeInvisible()
            }
        }
        ime.updateAiViews(false)
        var color = Color.parseColor(ime.keyboardTopbarIconColor)
        val micIcon = ContextCompat.getDrawable(ime, R.drawable.mic_btn_off)?.mutate()
        if (micIcon != null) {
            DrawableCompat.setTint(micIcon, color)
        }
        kb?.micButton?.setImageDrawable(micIcon)
        // Only the first entry of the recognition list is used.
        val result = bundle.getStringArrayList(
            SpeechRecognizer.RESULTS_RECOGNITION
        )
        val ic = ime.currentInputConnection
        // map each recognized character through the selected font style
        if (ime.currentFont.title!="Default") {
            // Each character is looked up by its string form, and characters missing from fontMap
            // pass through unchanged. Example: with a map holding only a→𝒶, "ab" becomes "𝒶b". The
            // elvis means mapNotNull never drops a character.
            val convertedResult = result!![0].mapNotNull {
                ime.currentFont.fontMap.get(it.toString()) ?: it.toString()
            }.joinToString("")
            // A new cursor position of 1 places the cursor just after the committed text, which
            // also replaces any composing span left by partial results.
            ic?.commitText(convertedResult, 1)
        } else
            ic?.commitText(result!![0], 1)
        ime.hasNetwork = false
    }
    /**
     * A partial hypothesis replaces the composing region instead of being committed, so the next
     * partial or final result overwrites it. No font conversion applies here, and updateAiViews is
     * not called.
     */
    override fun onPartialResults(bundle: Bundle) {
        val kb = ime.binding as? MainKeyboardBinding
        if (kb!=null) {
            kb?.speechStatusText?.apply {
                setText("")
                makeInvisible()
            }
        }
        var color = Color.parseColor(ime.keyboardTopbarIconColor)
        val micIcon = ContextCompat.getDrawable(ime, R.drawable.mic_btn_off)?.mutate()
        if (micIcon != null) {
            DrawableCompat.setTint(micIcon, color)
        }
        kb?.micButton?.setImageDrawable(micIcon)
        val result = bundle.getStringArrayList(
            SpeechRecognizer.RESULTS_RECOGNITION
        )
        val ic = ime.currentInputConnection
        ic?.setComposingText(result!![0], 1)
        ime.hasNetwork = false
    }
    /**
     * Other recognizer events are ignored.
     */
    override fun onEvent(eventType: Int, bundle: Bundle) {
    }
}
