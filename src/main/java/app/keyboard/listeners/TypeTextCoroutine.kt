package app.keyboard.listeners

import android.widget.ScrollView
import android.widget.TextView
import kotlinx.coroutines.delay

/** Types [text] into [textView] one character at a time, then passes the full text to [onComplete]. */

suspend fun typeTextCoroutine(
    textView: TextView,
    text: String,
    typingSpeedDelay: Long,
    scrollView: ScrollView,
    onComplete: (String) -> Unit,
) {
    textView.text = ""
    for (i in text.indices) {
        // Each step sets the whole prefix, so "abc" shows "a", then "ab", then "abc".
        textView.text = text.substring(0, i + 1)
        delay(typingSpeedDelay)
        // Scroll to the bottom
        scrollView.post {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }
    // An empty text clears the view and reaches this call at once, with "".
    onComplete(text)
}
