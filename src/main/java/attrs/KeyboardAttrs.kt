package attrs

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

/**
 * The attribute arrays of the key layouts and of MainKeyboard (res/values/kbd_attrs.xml). Each
 * array's index order is the declaration order there.
 */
object KeyboardAttrs {
    /** [0] gap before the key, [1] key width; read on Keyboard, Row and Key. */
    @JvmField
    val SIZE: IntArray = R.styleable.KeyboardSize

    /** [0] code, [1] modifier, [2] edge flags, [3] icon, [4] label, [5] output text, [6] popup keyboard, [7] popup text, [8] popup characters, [9] repeatable, [10] sticky. */
    @JvmField
    val KEY: IntArray = R.styleable.KeyboardKey

    /** [0] text size of one-character keys. */
    @JvmField
    val KEYBOARD_VIEW: IntArray = R.styleable.KeyboardView
}
