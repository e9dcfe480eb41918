package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.util.Xml

import attrs.KeyboardAttrs

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

import kotlin.math.roundToInt

/**
 * Loads an XML description of a keyboard and stores the attributes of the keys. A keyboard
 * consists of rows of keys.
 */
@SuppressLint("ResourceType")
class KeyboardLayout {

    object SizeAttributes {

        /** Reads a dimension, or a fraction of [base], falling back to [defaultValue]. */
        fun readSize(array: TypedArray, index: Int, base: Int, defaultValue: Int): Int {
            val peekValue = array.peekValue(index)

            // A missing attribute or a plain number falls back to defaultValue.
            return when (peekValue?.type) {
                // Dimensions are truncated to whole pixels.
                TypedValue.TYPE_DIMENSION -> array.getDimensionPixelOffset(index, defaultValue)
                // Both % and %p fractions scale base, since both bases are the same; for example,
                // 10%p of 1080 px gives 108.
                TypedValue.TYPE_FRACTION -> Math.round(array.getFraction(index, base, base, defaultValue.toFloat()))
                else -> defaultValue
            }
        }
    }

    /**
     * Multiplies every row's key_height; set once in the constructor.
     */
    var keyboardHeightScale = 1f
    val rows = ArrayList<Row>()
    val keys = ArrayList<Key>()
    var mode = 1
    /** Shift state of the letters: 0 off, 1 one-shot, 2 locked. */
    var shiftState = 0
    var totalHeight = 0
    /**
     * Sum of all closed row heights, set after parsing finishes.
     */
    var contentHeight = 0
    /** The widest row and the total height, as the keyboard view measures itself. */
    val minWidth: Int get() = totalHeight
    val height: Int get() = contentHeight
    var spare = 0
    val displayWidth: Int
    var verticalGap = 0
    var horizontalGap: Int

    constructor(context: Context, xmlLayoutResId: Int, mode: Int) {
        displayWidth = context.resources.displayMetrics.widthPixels
        // For example, a 1080 px wide display gives a 108 px gap; the Keyboard tag may override
        // it.
        horizontalGap = displayWidth / 10 // Default gap is 1/10 of display width
        // Landscape always uses 0.7; portrait uses the stored keyboardHeight preference,
        // defaulting to 1.
        keyboardHeightScale = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                .7f
            }
            else -> {
                val sharedPreferences = context.getSharedPreferences("MySF", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                sharedPreferences.getFloat("keyboardHeight", 1f)
            }
        }
        // Must be set before loading, because the enter key's icon is chosen from it.
        this.mode = mode
        // Falls back to the QWERTY layout when the requested layout is missing
        loadKeyboard(
            context, try {
                context.resources.getXml(xmlLayoutResId)
            } catch (e: Resources.NotFoundException) {
                context.resources.getXml(R.xml.keys_letters_qwerty)
            }
        )
    }

    private fun loadKeyboard(
        context: Context, parser: XmlResourceParser?
    ) {
        val resources = context.resources
        // Offset within the current row; reset at each Row tag.
        var currentY = 0
        // Sum of the heights of rows already closed; each new key takes it as its row top.
        var keyboardHeight = 0
        var row: Row? = null
        var key: Key? = null
        var inKey = false
        var inRow = false

        try {
            var event: Int
            while (parser!!.next().also { event = it } != XmlResourceParser.END_DOCUMENT) {
                when (event) {
                    XmlResourceParser.START_TAG -> {
                        // A null tag name matches no case and is ignored.
                        when (parser.name.orEmpty()) {
                            "Row" -> {
                                inRow = true
                                currentY = 0
                                row = Row(resources, this, parser)
                                rows.add(row)
                            }
                            "Key" -> {
                                inKey = true
                                // A Key must sit inside a Row; currentY and keyboardHeight become
                                // the key's y and rowTop.
                                key = Key(resources, row!!, currentY, keyboardHeight, parser)
                                keys.add(key)
                                if (key.code == -4) {
                                    // The enter key's icon depends on the mode
                                    val iconRes: Int = when (mode) {
                                        // Modes 2 and 5 share the arrow; any unlisted mode gets
                                        // the plain enter icon.
                                        2 -> {
                                            R.drawable.ic_keyboard_arrow_right
                                        }
                                        3 -> {
                                            R.drawable.ic_keyboard_search
                                        }
                                        4 -> {
                                            R.drawable.ic_keyboard_send
                                        }
                                        5 -> {
                                            R.drawable.ic_keyboard_arrow_right
                                        }
                                        6 -> {
                                            R.drawable.ic_keyboard_done
                                        }
                                        else -> {
                                            R.drawable.ic_keyboard_enter
                                        }
                                    }
                                    key!!.icon = context.resources.getDrawable(iconRes, context.theme)
                                }
                                // Keys go into both the flat list and their row, in XML order.
                                row!!.keys.add(key)
                            }
                            "Keyboard" -> {
                                // Index 0 is the vertical gap and index 1 the horizontal gap, both
                                // relative to the display width.
                                val a = resources.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.SIZE)
                                val keyboardWidth = displayWidth
                                horizontalGap = SizeAttributes.readSize(a, 1, keyboardWidth, displayWidth / 10)
                                resources.getDimension(R.dimen.key_height)
                                verticalGap = SizeAttributes.readSize(a, 0, keyboardWidth, 0)
                                // Recycled right after reading, as TypedArray requires.
                                a.recycle()
                            }
                        }

                    }
                    // A Key's end tag clears inKey, so the following Row end tag reaches the else
                    // branch; the Keyboard end tag changes nothing.
                    XmlResourceParser.END_TAG -> if (inKey) {
                        currentY += key!!.verticalGap + key.horizontalGap
                        // totalHeight keeps the largest offset seen in any row.
                        if (currentY > totalHeight) {
                            totalHeight = currentY
                        }
                        inKey = false
                    } else if (inRow) {
                        // Row heights add up here and end as contentHeight.
                        keyboardHeight += row!!.height
                        inRow = false
                    }
                }
            }
        } catch (e: Exception) {
        }

        contentHeight = keyboardHeight
    }

    /**
     * Container for keys in the keyboard. All keys in a row are at the same Y-coordinate.
     */
    class Row(res: Resources, parent: KeyboardLayout, parser: XmlResourceParser?) {
        val keys = ArrayList<Key>()
        val layout: KeyboardLayout = parent
        /** The vertical gap before this row. */
        val verticalGap: Int
        /** Row height.  */
        val height: Int
        /**
         * Default horizontal gap for this row. Individual keys can override this value.
         */
        val horizontalGap: Int


        init {
            val a = res.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.SIZE)
            // Unset gaps fall back to the layout's values, so a Keyboard tag must come before its
            // rows to affect them.
            horizontalGap = SizeAttributes.readSize(a, 1, parent.displayWidth, parent.horizontalGap)
            val second = res.getDimension(R.dimen.key_height)
            // For example, a 150 px key_height at scale 0.7 rounds to 105 px; every row gets the
            // same height.
            height = (second * parent.keyboardHeightScale).roundToInt()
            verticalGap = SizeAttributes.readSize(a, 0, parent.displayWidth, parent.verticalGap)
            a.recycle()

        }
    }

    /**
     * Class for describing the position and characteristics of a single key in the keyboard.
     */
    class Key(res: Resources, row: Row, x: Int, y: Int, parser: XmlResourceParser?) {
        var spare = false
        var code = 0
        /** X coordinate of the key in the keyboard layout.  */
        var x: Int
        /** Y coordinate of the key (the top of its row), its width, the gap before it and its height. */
        val y: Int get() = rowTop
        val width: Int get() = horizontalGap
        val gap: Int get() = verticalGap
        val height: Int get() = rowHeight
        /** Drawn in the pressed state while held. */
        var pressed = false
        /** Repeats while held (delete, and space for the cursor slide). */
        var repeatable = false
        /** Non-zero for a sticky key (shift). */
        var sticky = 0
        /** Small text drawn at the key's top right: its popup characters. */
        val hint: String get() = popupCharacters ?: ""

        /** The horizontal gap before this key.  */
        var horizontalGap: Int
        /**
         * The vertical gap before this key.
         */
        var verticalGap: Int
        /**
         * Resource id for the popup label text.
         */
        val popupResId: Int
        /** True if this key is modifier key  */
        val modifier: Boolean
        val edgeFlags: Int
        /** Key label text, or empty  */
        var label: CharSequence = ""
        /** Icon to display, or null  */
        var icon: Drawable? = null
        var popupCharacters: String? = ""

        val rowHeight: Int

        val rowTop: Int

        /**
         * Gaps start from the row and are overridden by the key's own attributes; unset ones keep
         * the row's values.
         */
        init {

            horizontalGap = row.horizontalGap
            verticalGap = row.verticalGap
            rowHeight = row.height
            // Height of all closed rows above this one.
            rowTop = y
            val layout = row.layout
            val keyWidth = layout.displayWidth
            val a = res.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.SIZE)
            horizontalGap = SizeAttributes.readSize(a, 1, keyWidth, horizontalGap)
            verticalGap = SizeAttributes.readSize(a, 0, keyWidth, verticalGap)
            // Offset within the row plus this key's vertical gap.
            this.x = x + verticalGap
            a.recycle()
            // Index 0 is the code, 1 modifier, 2 edge flags, 3 icon, 4 label, 6 popup resource, 7
            // popup text, 8 popup characters.
            val e: TypedArray = res.obtainAttributes(Xml.asAttributeSet(parser), KeyboardAttrs.KEY)
            val code = e.getInt(0, 0)
            this.code = code
            e.getText(5)
            popupResId = e.getResourceId(6, 0)
            modifier = e.getBoolean(1, false)
            edgeFlags = e.getInt(2, 0)
            icon = e.getDrawable(3)
            if (icon != null) {
                // A Drawable has empty bounds until they are set, so XML icons get their intrinsic
                // size.
                icon!!.setBounds(0, 0, icon!!.intrinsicWidth, icon!!.intrinsicHeight)
            }
            // A missing label or popup text becomes an empty string, never null.
            label = e.getText(4) ?: ""
            val popupCharacters = e.getText(7) ?: ""
            this.popupCharacters = e.getString(8) ?: ""
            // Unless the code is -1 or -2, it comes from the label; a space label takes the popup text's first character
            if (label!!.isNotEmpty() && code != -2
                && code != -1
            ) {
                // For example, the label "a" yields code 97, replacing any code from the XML.
                this.code = label!![0].code
                if (this.code == 32) {
                    this.code = popupCharacters[0].code
                }
            }
            repeatable = e.getBoolean(9, false)
            sticky = if (e.getBoolean(10, false)) 1 else 0
            e.recycle()
        }
    }
}
