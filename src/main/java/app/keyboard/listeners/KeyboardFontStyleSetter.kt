/*
 * Callback that takes a chosen font style and stores it as the IME's current font, which the
 * speech listener later uses to convert committed results.
 */
package app.keyboard.listeners

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import text.fonts.FontStyle

class KeyboardFontStyleSetter(val ime: KeyboardIME) : Function1<FontStyle, Unit> {
    override fun invoke(fontStyle: FontStyle) {
        ime.currentFont = fontStyle
    }
}
