package app.helper

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan

// Bold style span that draws and measures text with the given typeface.
class TypefaceSpan(val typeface: Typeface) : StyleSpan(Typeface.BOLD) {

    /**
     * No super call, so the inherited BOLD style is never applied; only the typeface changes.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }

}
