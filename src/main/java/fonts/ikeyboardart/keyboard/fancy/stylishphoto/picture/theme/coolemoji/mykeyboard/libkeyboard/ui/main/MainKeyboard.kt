/*
 * Draws a keyboard layout as a custom Android view, turns touches on it into key codes for a
 * PopupCallback listener, and shows a preview popup above the key under the finger. setKeyboard
 * copies the layout's keys and flags the offscreen bitmap for rebuild. invalidateKey and
 * invalidateAllKeys grow a dirty rectangle, and onDraw repaints only that area of the bitmap
 * before copying the whole bitmap to the screen. onTouchEvent finds keys with getKeyIndexAt, moves
 * the highlight and preview through setPressedKey, and delivers codes through sendKeyPress. Key
 * repeat and long press run as delayed messages on keyHandler, which exists only after
 * onAttachedToWindow. Theme images, colours, sound, vibration and popup switches come from the
 * "MySF" preferences, are re-read in onVisibilityChanged, and key images arrive asynchronously
 * through Glide.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.PopupWindow
import android.widget.TextView
import attrs.KeyboardAttrs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.common.Helpers
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.MainApp
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity
import plugin.adsdk.service.AppOpenManager
import app.keyboard.popupeffect.EffectPopupRunnable
import app.keyboard.popupeffect.PopupCallback
import text.util.isNightMode
import java.io.File
import java.util.Locale
import kotlin.properties.Delegates

/**
 * The third argument is passed to View as its default style attribute and to
 * obtainStyledAttributes in init as the default style resource.
 */
class MainKeyboard(context: Context, attrs: AttributeSet?, defStyleRes: Int) : View(context, attrs, defStyleRes) {

    /**
     * Used for inflation from XML; it applies no default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout being shown, or null before setKeyboard is called. With null, onMeasure reports
     * 0x0 and onDraw only copies the existing bitmap. adjustCase dereferences it with !! for any
     * non-empty label.
     */
    var mKeyboard: KeyboardLayout? = null

    /**
     * Listener that gets callbacks when a key is pressed, released, or moved over.
     */
    var mOnKeyboardActionListener: PopupCallback? = null

    /**
     * Preview popup position: the key's position in view coordinates plus the window offset,
     * adjusted in setPressedKey.
     */
    private var popupX = 0
    private var popupY = 0
    /**
     * Top of the pressed key in window coordinates, handed to EffectPopupRunnable as its vertical
     * anchor.
     */
    private var popupBaseY = 0
    /**
     * Coordinates saved at the end of onTouchEvent, so during the next event they hold the
     * previous event's position.
     */
    private var touchX = 0
    private var touchY = 0
    /**
     * Event time of the last delivered key; repeatKey sends repeats with this same time.
     */
    private var lastKeyEventTime: Long = 0
    /**
     * Set by invalidateAllKeys; onDraw repaints the bitmap only while this, a null bitmap or
     * keyboardChanged holds.
     */
    private var needsRedraw = false
    /**
     * downTime marks ACTION_DOWN; lastEventTime is the last event time used to add to
     * holdDuration.
     */
    private var downTime: Long = 0
    private var lastEventTime: Long = 0
    /**
     * Offscreen bitmap holding the drawn keys; set to null on detach and rebuilt by onDraw.
     */
    private var buffer: Bitmap? = null
    /**
     * Key the finger slid off, kept so a very short touch on the next key can be credited back to
     * it on ACTION_UP.
     */
    private var previousKeyIndex = 0
    /**
     * Set by setKeyboard so onDraw checks the bitmap size and repaints everything.
     */
    private var keyboardChanged = false
    /**
     * Position, taken from the previous event, where the finger left previousKeyIndex; ACTION_UP
     * restores it when it re-credits the press.
     */
    private var savedX = 0
    private var savedY = 0
    private var bufferCanvas: Canvas? = null
    /**
     * Created in onAttachedToWindow; the code calls it with !! before that, so touches need an
     * attached view.
     */
    private var keyHandler: Handler? = null
    var vibrationEffect: VibrationEffect? = null
    /**
     * How long the previous key was held before the finger moved to the current one.
     */
    private var pressDuration: Long = 0
    /**
     * The effect popup still waiting on uiHandler. setPressedKey removes it before posting a new
     * one, so at most one is queued.
     */
    private var pendingPopupRunnable: EffectPopupRunnable? = null
    /**
     * Time added up while the finger stays on pressedKeyIndex; reset to 0 whenever the finger
     * moves to another key.
     */
    private var holdDuration: Long = 0
    /**
     * Set by ACTION_CANCEL and setKeyboard. While true, onTouchEvent handles only ACTION_DOWN and
     * ACTION_CANCEL; ACTION_DOWN clears it.
     */
    private var gestureCancelled = false
    /**
     * Set once the repeat timer fires on the space key. It switches ACTION_MOVE to cursor sliding
     * and stops ACTION_UP from sending a space.
     */
    private var spaceLongPressed = false
    /**
     * Anchor x for cursor sliding on space: -1 means the next slide event takes the current
     * position as the anchor; ACTION_UP and ACTION_CANCEL reset it to 0.
     */
    private var repeatStartX = 0
    /**
     * Set by a second finger; until ACTION_UP every event is consumed without key handling.
     */
    private var multiTouch = false
    /**
     * Enables the effect popup; onVisibilityChanged updates it only when "key_effects_orientation"
     * is true.
     */
    var effectsEnabled: Boolean = false
    /**
     * Preview size chosen in setPressedKey; both are 0 for the space key or when popups are off.
     */
    private var popupWidth: Int = 0
    private var popupHeight: Int = 0
    /**
     * Key currently highlighted and previewed by setPressedKey; -1 means none.
     */
    private var currentKeyIndex = -1
    /**
     * Created with Handler(), so it posts to the looper of the thread that built the view; it runs
     * the effect popup.
     */
    private val uiHandler = Handler()
    /**
     * Reused buffer: filled by getLocationInWindow, then overwritten by getLocationOnScreen inside
     * setPressedKey.
     */
    internal val windowLocation = IntArray(2)
    /**
     * Copy of the layout's key list; every key index in this class refers to this list.
     */
    private var keys = ArrayList<KeyboardLayout.Key>()
    /**
     * Key the current touch is credited to. ACTION_DOWN sets it, ACTION_MOVE and ACTION_UP follow
     * the finger, and the long-press message reads it.
     */
    private var pressedKeyIndex = NOT_A_KEY
    private val pointerKeyIndexes = IntArray(MAX_POINTERS)
    /**
     * Key driving the repeat messages. While it is set, ACTION_UP does not send that key again,
     * because ACTION_DOWN and the repeats already did.
     */
    private var repeatKeyIndex = NOT_A_KEY

    /**
     * Saved typeface for single-character labels; it is reloaded each time the view becomes
     * visible.
     */
    private var typeface: Typeface? = Helpers.Utils.loadSavedTypeface(context)

    /**
     * Both switches are refreshed from preferences in onVisibilityChanged and default to true.
     */
    var soundEnabled: Boolean = true
    var popupEnabled: Boolean = true

    /**
     * Delegates.notNull throws if this is read before onVisibilityChanged loads a sound; the read
     * in ACTION_DOWN sits inside a try, so that throw is ignored.
     */
    private var clickSoundId: Int by Delegates.notNull()

    /**
     * Loaded from bounce_animation; init targets it at the preview popup and starts it once.
     */
    val animation: Animator = AnimatorInflater.loadAnimator(context, R.animator.bounce_animation)

    /**
     * Limited to one stream, so at most one click sound plays at a time.
     */
    private val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build()).build()

    /**
     * Backgrounds for ordinary keys and the options/alt keys. keyBackground is the drawable onDraw
     * picked for the key it is painting.
     */
    var keyStateListDrawable: StateListDrawable = StateListDrawable()
    var keyBackground: StateListDrawable = StateListDrawable()

    /**
     * Per-group backgrounds: side keys (shift, mode change), delete/done, space, and comma/period.
     * onVisibilityChanged replaces each with an empty instance; onDraw and the Glide callbacks
     * then add state entries.
     */
    var sideKeyStateListDrawable: StateListDrawable = StateListDrawable()
    var delKeyStateListDrawable: StateListDrawable = StateListDrawable()
    var spaceStateListDrawable: StateListDrawable = StateListDrawable()
    var dotStateListDrawable: StateListDrawable = StateListDrawable()

    /**
     * Image paths for pressed and unpressed states of each key group. An empty string means no
     * image, and onVisibilityChanged re-reads them all.
     */
    var keyUnpressedFilePath: String = sharedPreferences("MySF").getPrefString("key_unpressed", "") ?: ""
    var keyPressedFilePath: String = sharedPreferences("MySF").getPrefString("key_pressed", "") ?: ""
    var spaceKeyUnpressedFilePath: String = sharedPreferences("MySF").getPrefString("spacekey_unpressed", "") ?: ""
    var spaceKeyPressedFilePath: String = sharedPreferences("MySF").getPrefString("spacekey_pressed", "") ?: ""
    var sideKeyUnpressedFilePath: String = sharedPreferences("MySF").getPrefString("sidekey_unpressed", "") ?: ""
    var sideKeyPressedFilePath: String = sharedPreferences("MySF").getPrefString("sidekey_pressed", "") ?: ""
    var dotKeyUnpressedFilePath: String = sharedPreferences("MySF").getPrefString("dotkey_unpressed", "") ?: ""
    var dotKeyPressedFilePath: String = sharedPreferences("MySF").getPrefString("dotkey_pressed", "") ?: ""
    var delKeyUnpressedFilePath: String = sharedPreferences("MySF").getPrefString("delkey_unpressed", "") ?: ""
    var delKeyPressedFilePath: String = sharedPreferences("MySF").getPrefString("delkey_pressed", "") ?: ""
    var popupBgPath: String = sharedPreferences("MySF").getPrefString("popup_bg", "") ?: ""
    /**
     * onDraw picks image backgrounds only when keyUnpressedFilePath is non-empty and this file
     * exists; onVisibilityChanged rebuilds it from dotKeyPressedFilePath.
     */
    var file: File = File(dotKeyPressedFilePath)
    var soundPath: String = sharedPreferences("MySF").getPrefString("key_sound", "") ?: ""

    /**
     * Union of the areas marked for redraw, in view coordinates. onDraw clips the bitmap canvas to
     * it, then empties it.
     */
    private val dirtyRect = Rect()
    /**
     * Re-read on each ACTION_DOWN: 0 turns vibration off, 1 gives a 20 ms pulse, any other value a
     * 50 ms pulse.
     */
    var vibrationIntensity: Int = 1
    private val vibrator = this.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Taken from styled attribute index 0, default 18 px. It sizes single-character key labels and
     * multi-character preview text.
     */
    private var boldTextSize = 0
    /**
     * Fixed to a non-zero layout id, so the long-press handler's != 0 check always passes.
     */
    private val miniKeyboardLayoutId: Int
    /**
     * Pixels added to each touch y before key lookup (see onTouchEvent).
     */
    private val verticalCorrection: Int
    private val labelTextSize: Int
    private val keyHeight: Int
    /**
     * Horizontal slide, in pixels, that moves the cursor one step while space is long-pressed.
     */
    private val repeatStepDistance: Int
    /**
     * Label and icon tint colour; onVisibilityChanged replaces it with "allKeyboardTextColor".
     */
    private var textColor: Int
    /**
     * Key preview window; its content is previewText, whose background comes from
     * onVisibilityChanged.
     */
    private val previewPopup: PopupWindow
    private val previewText: TextView?
    private val previewTextSize: Int
    private val miniKeyboardPopup: PopupWindow
    /**
     * Always this view. It anchors showAtLocation, and its id decides whether onTouchEvent treats
     * the view as the mini keyboard.
     */
    private val mPopupParent: MainKeyboard
    private val paint = Paint()
    private val drawableCache = HashMap<Any, Any>()
    private val accessibilityManager = this.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    /**
     * Size and offsets of the small hint text drawn near each key's top right corner.
     */
    private val hintTextSize: Float
    private val hintMarginX: Float
    private val hintMarginY: Float

    companion object {
        /**
         * Drawable state given to the preview background when the key is sticky.
         */
        private val pressedStateSet = intArrayOf(R.attr.state_long_pressable)
        /**
         * The system long-press delay, read once; it schedules MSG_LONGPRESS.
         */
        private val longPressTimeout = ViewConfiguration.getLongPressTimeout()

        /**
         * Marker for "no key", returned by getKeyIndexAt when a point hits nothing.
         */
        private const val NOT_A_KEY = -1
        private const val MAX_POINTERS = 12
        /**
         * Bits of Key.edgeFlags that let getKeyIndexAt accept touches past a key's left or right
         * side.
         */
        private const val EDGE_LEFT = 1
        private const val EDGE_RIGHT = 2

        /**
         * Special keys use negative codes; space uses its character code 32.
         */
        private const val KEYCODE_SHIFT = -1
        private const val KEYCODE_MODE_CHANGE = -2
        private const val KEYCODE_DONE = -4
        private const val KEYCODE_DELETE = -5
        private const val KEYCODE_ALT = -6
        private const val KEYCODE_OPTIONS = -7
        private const val KEYCODE_SPACE = 32

        /**
         * What values on keyHandler: hide the preview text, send the next repeat, handle a long
         * press.
         */
        private const val MSG_REMOVE_PREVIEW = 1
        private const val MSG_REPEAT = 2
        private const val MSG_LONGPRESS = 3

        /**
         * The first repeat comes 400 ms after ACTION_DOWN, then one every 50 ms. Holding delete
         * for 520 ms gives the press sent on ACTION_DOWN plus repeats at 400, 450 and 500 ms.
         */
        private const val REPEAT_INTERVAL = 50L
        private const val REPEAT_START_DELAY = 400L
        /**
         * A touch on a new key shorter than this, and shorter than the time on the previous key,
         * counts for the previous key.
         */
        private const val SHORT_PRESS_THRESHOLD = 70L
    }

    /**
     * Reads style attributes and dimensions, then builds the preview and mini-keyboard popups and
     * the label paint.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, KeyboardAttrs.KEYBOARD_VIEW, 0, defStyleRes)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        try {
            // Only attribute index 0 is used, as boldTextSize.
            for (i in 0 until typedArray.indexCount) {
                val index = typedArray.getIndex(i)
                if (index == 0) {
                    boldTextSize = typedArray.getDimensionPixelSize(index, 18)
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            typedArray.recycle()
        }
        miniKeyboardLayoutId = R.layout.keyboard_main_mini
        resources.getDrawable(R.drawable.keyboard_bg_mini_selector, context.theme)
        verticalCorrection = resources.getDimension(R.dimen.vertical_correction).toInt()
        labelTextSize = resources.getDimension(R.dimen.label_text_size).toInt()
        keyHeight = resources.getDimension(R.dimen.key_height).toInt()
        repeatStepDistance = resources.getDimension(R.dimen.frogo_dimen_8dp).toInt()
        // Both branches give system_accent1_10; onVisibilityChanged later replaces this value from
        // preferences.
        textColor = if (context.isNightMode()) {
            context.getColor(R.color.system_accent1_10)
        } else {
            context.getColor(R.color.system_accent1_10)
        }
        if (context.isNightMode()) {
            context.getColor(R.color.system_accent1_10)
        } else {
            context.getColor(R.color.system_accent1_10)
        }
        if (context.isNightMode()) {
            context.getColor(R.color.system_accent1_400)
        } else {
            context.getColor(R.color.system_accent1_400)
        }
        // The popup has no background of its own; it shows previewText, whose background is set in
        // onVisibilityChanged.
        previewPopup = PopupWindow(context)
        previewText = inflater.inflate(resources.getLayout(R.layout.item_keyboard_main), null) as TextView
        previewTextSize = context.resources.getDimension(R.dimen.preview_text_size).toInt()
        previewPopup.contentView = previewText
        previewPopup.setBackgroundDrawable(null)
        animation.setTarget(previewPopup)
        animation.start()
        // A non-touchable PopupWindow passes touches to the window beneath instead of taking them.
        previewPopup.isTouchable = false
        miniKeyboardPopup = PopupWindow(context)
        miniKeyboardPopup.setBackgroundDrawable(null)
        mPopupParent = this
        // Centre alignment makes drawText's x the middle of the label; onDraw sets the text size
        // for each label.
        paint.isAntiAlias = true
        paint.textSize = 0f
        paint.textAlign = Paint.Align.CENTER
        paint.alpha = 255
        resources.getDimension(R.dimen.popup_max_move_distance)
        // Hint text size and its distances from the key's right and top edges, used by onDraw.
        hintTextSize = resources.getDimension(R.dimen.frogo_dimen_font_10sp)
        hintMarginX = resources.getDimension(R.dimen.top_small_number_margin_width)
        hintMarginY = resources.getDimension(R.dimen.top_small_number_margin_height)
    }

    /**
     * Every setting in this class is read from the private "MySF" preferences, fetched again on
     * each call.
     */
    private fun sharedPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Returns the stored string or defValue; callers turn a null result into an empty string or a
     * default colour.
     */
    private fun SharedPreferences.getPrefString(key: String, defValue: String): String? {
        edit()
        return getString(key, defValue)
    }

    /**
     * Returns the stored boolean or defValue; used for the sound, popup and effect switches.
     */
    private fun SharedPreferences.getPrefBoolean(key: String, defValue: Boolean): Boolean {
        edit()
        return getBoolean(key, defValue)
    }

    /**
     * Returns the stored int or defValue; used for vibration intensity.
     */
    private fun SharedPreferences.getPrefInt(key: String, defValue: Int): Int {
        edit()
        return getInt(key, defValue)
    }

    /**
     * Upper-cases short labels while shift is on.
     */
    fun adjustCase(label: CharSequence?): CharSequence? {
        var label = label
        val keyboard = mKeyboard
        // Changes only labels of one or two characters that start lowercase while shiftState > 0:
        // "a" becomes "A" and "ab" becomes "AB", but "abc" and "Done" stay as they are.
        if (label != null && label.isNotEmpty() && keyboard!!.shiftState > 0 && label.length < 3 && Character.isLowerCase(
                label[0]
            )
        ) {
            // Uppercasing uses the device's default locale.
            label = label.toString().uppercase(Locale.getDefault())
        }
        return label
    }

    /**
     * Sends the code of the key at the given index to the listener.
     */
    fun sendKeyPress(keyIndex: Int, x: Int, y: Int, eventTime: Long) {
        // Out-of-range indexes and NOT_A_KEY deliver nothing and leave lastKeyEventTime unchanged.
        if (keyIndex != NOT_A_KEY && keyIndex < keys.size) {
            val key = keys[keyIndex]
            val oldKeyIndex = getKeyIndexAt(x, y)
            // The listener gets only the key code; the x and y arguments do not change what is
            // sent. With no listener nothing is delivered, but the time is still recorded.
            mOnKeyboardActionListener?.onItemSelected(key.code)
            lastKeyEventTime = eventTime
        }
    }

    /**
     * Dismisses the mini keyboard and repaints all keys.
     */
    fun dismissMiniKeyboard() {
        // Keys are repainted only if the popup was actually showing.
        val popupWindow = miniKeyboardPopup
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
            invalidateAllKeys()
        }
    }

    /**
     * Returns the index of the key in the given coordinates.
     * @param x the x-coordinate of the event
     * @param y the y-coordinate of the event
     * @return the key index where the press was located
     */
    fun getKeyIndexAt(x: Int, y: Int): Int {
        // Scans keys in order and returns the first that contains the point.
        val keys = this.keys

        for ((i, key) in keys.withIndex()) {
            val flags = key.edgeFlags
            val leftEdge = (flags and EDGE_LEFT) > 0
            val rightEdge = (flags and EDGE_RIGHT) > 0

            // Normally [x, x+width) by [y, y+height). A left-edge key also accepts any x up to its
            // right side, so a key at x=0, width 50 takes x=-5. A right-edge key also accepts any
            // x from its left side, so a key at 300, width 60 takes x=365.
            if ((x >= key.x || leftEdge && x <= key.x + key.width) &&
                (x < key.x + key.width || rightEdge && x >= key.x) &&
                y >= key.y && y < key.y + key.height
            ) {
                return i
            }
        }
        return NOT_A_KEY
    }


    /**
     * Marks a rectangular area associated with a given key as invalidated and in need of redraw.
     * Multiple invalidated areas are accumulated in a dirty rectangle for subsequent redraw in
     * onDraw. We are using Canvas.clipRect() & save/restore() to enforce this clip rectangle
     * during onDraw.
     * @param keyIndex the index of the key in the keyboard's array
     */
    fun invalidateKey(keyIndex: Int) {
        // Indexes outside the key list are ignored.
        if (keyIndex < 0 || keyIndex >= keys.size) {
            return
        }
        val startX: Int
        val startY: Int
        val right: Int
        val bottom: Int
        val key = keys[keyIndex]
        startX = key.x
        startY = key.y
        right = startX + key.width
        bottom = startY + key.height
        // The key's area is added to dirtyRect for onDraw. This does not set needsRedraw, so the
        // area is painted on the next onDraw that repaints, for example after invalidateAllKeys.
        dirtyRect.union(startX, startY, right, bottom)
        invalidate(startX, startY, right, bottom)
    }

    /**
     * Marks all the key areas as invalidated. Multiple invalidated areas are accumulated
     * in a dirty rectangle for subsequent redraw in onDraw. We use Canvas.clipRect() & save/restore()
     * to enforce this clip rectangle during onDraw.
     */
    fun invalidateAllKeys() {
        // Marks the whole view and sets needsRedraw, so the next onDraw repaints every key into
        // the bitmap.
        val viewWidth = width
        val viewHeight = height
        dirtyRect.union(0, 0, viewWidth, viewHeight)
        needsRedraw = true
        invalidate()
    }

    /**
     * Starts an asynchronous Glide load. When it finishes, KeyBackgroundCallback adds the image to
     * stateListDrawable under state and redraws all keys. A positive state means pressed; the
     * negated attribute means not pressed.
     */
    fun loadKeyDrawable(keyFilePath: String, stateListDrawable: StateListDrawable, state: Int) {
        Glide.with(context)
            .load(File(keyFilePath))
            .into(KeyBackgroundCallback(stateListDrawable, state, this))
    }

    /**
     * Reset any pending delayed keyboard actions.
     */
    fun cancelKeyMessages() {
        // Stops pending repeats and long presses but keeps a queued MSG_REMOVE_PREVIEW; it does
        // nothing before the handler exists.
        keyHandler?.let {
            it.removeMessages(MSG_REPEAT)
            it.removeMessages(MSG_LONGPRESS)
        }

    }

    /**
     * Sends the repeating key again, or marks a long press on the space key.
     *
     * @return true if there is a repeating key, false otherwise.
     */
    fun repeatKey(first: Boolean): Boolean {
        // Returns false for an invalid index, which ends the MSG_REPEAT chain in keyHandler.
        if (repeatKeyIndex in 0 until keys.size) {
            val key = keys[repeatKeyIndex]
            // On a timed repeat the space key sends nothing. It sets spaceLongPressed instead,
            // giving haptic feedback only on the first such repeat, so sliding then moves the
            // cursor.
            if (!first && key.code == KEYCODE_SPACE) {
                if (!spaceLongPressed) {
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                }
                spaceLongPressed = true
            } else {
                // Called with first=true from ACTION_DOWN to send the key at once. Timed repeats
                // use the key's own position and the stored event time.
                sendKeyPress(repeatKeyIndex, key.x, key.y, lastKeyEventTime)
            }
            return true
        }
        return false
    }


    /**
     * Sends an accessibility event describing the given key code.
     */
    fun announceKey(type: Int, primaryCode: Int) {
        // Only when accessibility is on: the event gets this view's details plus one spoken text.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain(type)
            onInitializeAccessibilityEvent(event)

            // Shift, mode change, delete and done use string resources. Other codes are read as
            // characters, so 97 becomes "a" and 32 a space.
            val text: String = when (primaryCode) {
                KEYCODE_MODE_CHANGE -> context.getString(R.string.keycode_mode_change)
                KEYCODE_SHIFT -> context.getString(R.string.keycode_shift)
                KEYCODE_DELETE -> context.getString(R.string.keycode_delete)
                KEYCODE_DONE -> context.getString(R.string.keycode_enter)
                else -> primaryCode.toChar().toString()
            }

            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Moves the highlight and accessibility focus from the old key to keyIndex, then rebuilds and
     * places the preview popup. Passing the current index changes nothing, and NOT_A_KEY clears
     * the highlight and hides the preview text after 100 ms.
     */
    fun setPressedKey(keyIndex: Int) {
        val oldKeyIndex = currentKeyIndex
        val previewPopup = previewPopup
        currentKeyIndex = keyIndex
        val keys = this.keys

        // Release the old key and press the new key
        if (oldKeyIndex != currentKeyIndex) {
            // The old key loses its pressed state and focus, and its area is repainted.
            if (oldKeyIndex != NOT_A_KEY && keys.size > oldKeyIndex) {
                val oldKey = keys[oldKeyIndex]
                oldKey.pressed = false
                invalidateKey(oldKeyIndex)
                val code = oldKey.code
                announceKey(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, code)
            }
            if (currentKeyIndex != NOT_A_KEY && keys.size > currentKeyIndex) {
                val newKey = keys[currentKeyIndex]
                val code = newKey.code

                // Only special keys show a pressed background
                if ((code == KEYCODE_DELETE) || (code == KEYCODE_DONE) || (code == KEYCODE_MODE_CHANGE) || (code == KEYCODE_SHIFT) || (code == KEYCODE_SPACE)) {
                    // Only delete, done, mode change, shift and space get the pressed background
                    // here. ACTION_DOWN separately marks whichever key it lands on as pressed.
                    newKey.pressed = true
                }
                invalidateKey(currentKeyIndex)
                announceKey(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED, code)
            }
        }
        if (oldKeyIndex != currentKeyIndex) {
            // Hiding is delayed 100 ms through MSG_REMOVE_PREVIEW, and any later key change
            // removes it, so sliding between keys keeps the preview visible.
            if (previewPopup.isShowing && keyIndex == NOT_A_KEY) {
                keyHandler!!.sendMessageDelayed(keyHandler!!.obtainMessage(MSG_REMOVE_PREVIEW), 100L)
            }
            if (keyIndex != NOT_A_KEY && keyIndex >= 0 && keys.size > keyIndex) {
                val key = keys[keyIndex]
                val popupPreview = previewText
                val icon = key.icon
                // An icon key shows its icon below the text area and keeps whatever text the
                // preview had before.
                if (icon != null) {
                    popupPreview?.setCompoundDrawables(null, null, null, icon)
                } else {
                    // Multi-character labels such as "Done" use boldTextSize in bold; single
                    // characters use previewTextSize.
                    if (key.label.length > 1) {
                        popupPreview?.setTextSize(TypedValue.COMPLEX_UNIT_PX, boldTextSize.toFloat())
                        popupPreview?.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        popupPreview?.setTextSize(TypedValue.COMPLEX_UNIT_PX, previewTextSize.toFloat())
                        popupPreview?.typeface = Typeface.DEFAULT
                    }
                    popupPreview?.setCompoundDrawables(null, null, null, null)
                    if (popupPreview != null) {
                        try {
                            // If adjustCase throws, for example when mKeyboard is null, the
                            // preview keeps its previous text.
                            popupPreview.setText(adjustCase(key.label))
                        } catch (e: Exception) {
                        }
                    }
                }
                // The effect popup further down runs only if the file at the "effect" path exists.
                val path = sharedPreferences("MySF").getPrefString("effect", "")
                val file = File(path ?: "")
                if (popupPreview != null) {
                    // The stored colour must be a string Color.parseColor accepts, such as
                    // "#363034"; otherwise parseColor throws.
                    val popupTextColor = sharedPreferences("MySF").getPrefString("popupTextColor", "#363034")
                    popupPreview.setTextColor(Color.parseColor(popupTextColor ?: "#363034"))
                }
                invalidateAllKeys()
                // Unspecified measure specs give the preview its natural width for the size
                // calculation below.
                popupPreview?.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                // Popups off or the space key: 0x0. Otherwise the width is the larger of the text
                // width and the key width (text 40 px, key 90 px gives 90), and the height is
                // keyHeight.
                if (popupEnabled) {
                    if (key.code == KEYCODE_SPACE) {
                        popupWidth = 0
                        popupHeight = 0
                    } else {
                        popupWidth = popupPreview?.let { Math.max(it.measuredWidth, key.width) }!!
                        popupHeight = keyHeight
                    }
                } else {
                    popupWidth = 0
                    popupHeight = 0
                }

                // The inflated preview may have no layout params; they are updated only when
                // present.
                val lp = popupPreview?.layoutParams
                if (lp != null) {
                    lp.width = popupWidth
                    lp.height = popupHeight
                }
                // The popup's bottom edge lines up with the key's top: a key at y=200 with a 120
                // px popup gives popupY = 80.
                popupX = key.x
                popupY = key.y - popupHeight
                popupBaseY = key.y
                keyHandler!!.removeMessages(MSG_REMOVE_PREVIEW)
                val windowLocation = this.windowLocation
                // windowLocation now holds this view's position in its window.
                getLocationInWindow(windowLocation)
                windowLocation[0] += 0
                windowLocation[1] += 0
                val background: Drawable? = popupPreview?.background

                if (background != null) {
                    // Sticky keys show the preview background in the long-pressable state; other
                    // keys show it with an empty state set.
                    background.state = if (key.sticky != 0) pressedStateSet else EMPTY_STATE_SET
                }

                // Add current window position to get absolute position.
                popupX += windowLocation[0]
                // With the view at y=1500 in its window, popupY 80 becomes 1580 and popupBaseY 200
                // becomes 1700.
                popupY += windowLocation[1]
                popupBaseY += windowLocation[1]

                // Needs effectsEnabled and an existing effect file. Any earlier pending popup is
                // removed, and the new one runs 100 ms later with the key's x and popupBaseY.
                if (effectsEnabled && file.absolutePath != "" && file.exists()) {
                    val key_x = key.x
                    // Remove any previously scheduled effect popups
                    pendingPopupRunnable?.let {
                        uiHandler.removeCallbacks(it)
                    }
                    // Create a new runnable and save reference
                    pendingPopupRunnable = EffectPopupRunnable(this, key_x, popupBaseY)
                    // Show the effect popup shortly after
                    uiHandler.postDelayed(pendingPopupRunnable!!, 100L)
                }

                // Move the popup beside the key if it would start above the screen
                getLocationOnScreen(windowLocation)
                // windowLocation now holds the view's screen position, replacing the window
                // position read above.
                val windowTop = windowLocation[1]
                // If the popup would start above the screen, it moves 2.5 key widths toward the
                // middle and back down to the key's top. A 40 px key on the left half moves 100 px
                // right.
                if (popupY + windowTop < 0) {
                    popupX = if (key.x + key.width <= (width / 2)) {
                        popupX + (key.width * 2.5).toInt()
                    } else {
                        popupX - (key.width * 2.5).toInt()

                    }
                    popupY += popupHeight
                }

                // The popup is dismissed and shown again so each key gets its own size and
                // position.
                previewPopup.dismiss()
                // Do not show the preview if there is no useful label
                if ((key.label.isNotEmpty()) && key.code != KEYCODE_MODE_CHANGE && key.code != KEYCODE_SHIFT) {
                    // Keys with an empty label, and the mode change and shift keys, get no
                    // preview; the space key and disabled popups get one of size 0x0.
                    previewPopup.setWidth(popupWidth)
                    previewPopup.setHeight(popupHeight)
                    previewPopup.showAtLocation(mPopupParent, Gravity.NO_GRAVITY, popupX, popupY)
                    popupPreview?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles hiding the preview, key repeat and the long press on the space key,
     * which opens the settings screen.
     */
    override fun onAttachedToWindow() {
        // One handler is created on first attach and kept across later attaches; it handles
        // preview hiding, repeat and long press.
        super.onAttachedToWindow()
        if (keyHandler == null) {
            keyHandler = object : Handler() {
                override fun handleMessage(msg: Message) {

                    when (msg.what) {
                        // Only the preview text is hidden; the popup window stays until it is next
                        // dismissed.
                        MSG_REMOVE_PREVIEW -> previewText!!.visibility = View.INVISIBLE
                        MSG_REPEAT -> {
                            // Each repeat that succeeds schedules the next after 50 ms; the chain
                            // ends when repeatKey returns false or cancelKeyMessages removes it.
                            if (repeatKey(false)) {
                                val repeat: Message = Message.obtain(this, MSG_REPEAT)
                                sendMessageDelayed(repeat, REPEAT_INTERVAL)
                            }
                        }

                        MSG_LONGPRESS -> {
                            val event = msg.obj as MotionEvent
                            // Acts only for the space key on layouts with at least 44 keys while
                            // MainApp.isInForeground is false. It sets AppOpenManager.skipNextAd
                            // and starts BottomNavbarActivity with currentPageSettings=true.
                            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start
                            // it.
                            if (miniKeyboardLayoutId != 0) {
                                if (pressedKeyIndex in 0..keys.size - 1) {
                                    val key = keys[pressedKeyIndex]
                                    if (keys.size >= 44 && key.code == KEYCODE_SPACE) {
                                        if (!MainApp.isInForeground) {
                                            AppOpenManager.skipNextAd = true
                                            val intent = Intent(context, BottomNavbarActivity::class.java)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("currentPageSettings", true)
                                            context.startActivity(intent)
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onDetachedFromWindow() {
        // Dismisses the popups and removes pending messages, then drops the bitmap so onDraw
        // builds a new one after reattach; keyHandler is kept.
        super.onDetachedFromWindow()
        val popupWindow = previewPopup
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }

        cancelKeyMessages()
        dismissMiniKeyboard()
        buffer = null
        bufferCanvas = null
        drawableCache.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // When nothing needs repainting, only the existing bitmap is copied to the screen below.
        if (needsRedraw or (buffer == null) or keyboardChanged) {
            if ((buffer == null) or keyboardChanged) {
                // The bitmap is rebuilt when missing or when the view size changed; width and
                // height are at least 1 because Bitmap.createBitmap rejects zero sizes.
                if (buffer == null || buffer!!.width != width || buffer!!.height != height) {
                    buffer = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888)
                    bufferCanvas = Canvas(buffer!!)
                }

                // A new bitmap or keyboard marks the whole view dirty and sets needsRedraw.
                invalidateAllKeys()
                keyboardChanged = false
            }

            // Without a keyboard only the existing buffer is drawn
            if (mKeyboard != null) {
                // Clipping to dirtyRect limits the clear and every key drawn below to the
                // invalidated area; restore undoes it after the loop.
                bufferCanvas!!.save()
                val canvas = bufferCanvas!!
                canvas.clipRect(dirtyRect)

                val paint = this.paint
                paint.color = textColor
                val paintCopy = Paint()
                paintCopy.set(paint)
                // The hint paint copies the label paint at 80% alpha: a colour with alpha 255
                // becomes 204.
                val alphaInt = paint.color
                paintCopy.color = Color.argb(Math.round(0.8f * Color.alpha(alphaInt)),
                    Color.red(alphaInt),
                    Color.green(alphaInt),
                    Color.blue(alphaInt))
                paintCopy.textSize = hintTextSize
                paintCopy.typeface = paintCopy.typeface ?: Typeface.DEFAULT

                // Within the clip, old pixels become transparent before the keys are redrawn.
                canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR)

                val keyCount = keys.size
                val unPressedFilePath = keyUnpressedFilePath

                // In image mode, all ten group images are requested again on this repaint, and
                // each finished load triggers another full repaint.
                if (unPressedFilePath != "" && file.exists()) {
                    loadKeyDrawable(keyUnpressedFilePath, keyStateListDrawable, -android.R.attr.state_pressed)
                    loadKeyDrawable(keyPressedFilePath, keyStateListDrawable, android.R.attr.state_pressed)
                    loadKeyDrawable(spaceKeyUnpressedFilePath, spaceStateListDrawable, -android.R.attr.state_pressed)
                    loadKeyDrawable(spaceKeyPressedFilePath, spaceStateListDrawable, android.R.attr.state_pressed)
                    loadKeyDrawable(sideKeyUnpressedFilePath, sideKeyStateListDrawable, -android.R.attr.state_pressed)
                    loadKeyDrawable(sideKeyPressedFilePath, sideKeyStateListDrawable, android.R.attr.state_pressed)
                    loadKeyDrawable(delKeyUnpressedFilePath, delKeyStateListDrawable, -android.R.attr.state_pressed)
                    loadKeyDrawable(delKeyPressedFilePath, delKeyStateListDrawable, android.R.attr.state_pressed)
                    loadKeyDrawable(dotKeyUnpressedFilePath, dotStateListDrawable, -android.R.attr.state_pressed)
                    loadKeyDrawable(dotKeyPressedFilePath, dotStateListDrawable, android.R.attr.state_pressed)
                }

                for (i in 0..<keyCount) {
                    val key = keys[i]
                    val keyplusLabel = key.label
                    // On every repaint the space key's label becomes the "KBCurrentLanguage"
                    // preference, default "English". keyplusLabel still holds the label from
                    // before this change.
                    val keyAltLabel = "English"
                    val keyAltLanguageLabel = sharedPreferences("MySF").getPrefString(
                        "KBCurrentLanguage", keyAltLabel) ?: keyAltLabel
                    if (key.code == KEYCODE_SPACE) {
                        key.label = keyAltLanguageLabel
                    }

                    // With images, ordinary keys start from keyStateListDrawable and use the saved
                    // typeface. Without them, each group drawable gets a keyboard_bg_normal entry
                    // whose empty state set matches any state.
                    if (unPressedFilePath != "" && file.exists()) {
                        paint.typeface = typeface
                        keyBackground = keyStateListDrawable
                    } else {
                        keyBackground.addState(intArrayOf(), resources.getDrawable(R.drawable.keyboard_bg_normal, context.theme))
                        spaceStateListDrawable.addState(intArrayOf(), resources.getDrawable(R.drawable.keyboard_bg_normal, context.theme))
                        sideKeyStateListDrawable.addState(intArrayOf(), resources.getDrawable(R.drawable.keyboard_bg_normal, context.theme))
                        delKeyStateListDrawable.addState(intArrayOf(), resources.getDrawable(R.drawable.keyboard_bg_normal, context.theme))
                        keyStateListDrawable.addState(intArrayOf(), resources.getDrawable(R.drawable.keyboard_bg_normal, context.theme))
                        dotStateListDrawable.addState(intArrayOf(), resources.getDrawable(R.drawable.keyboard_bg_normal, context.theme))
                    }

                    // Special codes choose their group's background; other codes keep the one
                    // chosen above.
                    when (key.code) {
                        KEYCODE_OPTIONS, KEYCODE_ALT -> keyBackground = keyStateListDrawable
                        KEYCODE_DELETE, KEYCODE_DONE -> keyBackground = delKeyStateListDrawable
                        KEYCODE_MODE_CHANGE, KEYCODE_SHIFT -> keyBackground = sideKeyStateListDrawable
                        KEYCODE_SPACE -> keyBackground = spaceStateListDrawable
                    }

                    // Comma and period use the dot background whatever their code.
                    if (keyplusLabel == "," || keyplusLabel == ".") {
                        keyBackground = dotStateListDrawable
                    }


                    var drawableState: IntArray
                    var label = adjustCase(key.label)?.toString()

                    val bounds = keyBackground.bounds

                    // Bounds change only when the key size differs from the drawable's. They
                    // become (0, 10, width, height), so the background starts 10 px below the key
                    // top: a 90x150 key gets a 140 px high background.
                    if (key.width != bounds.right || key.height != bounds.bottom) {
                        val left = 0
                        val top = 10
                        val right = key.width
                        val bottom = key.height
                        keyBackground.setBounds(left, top, right, bottom)
                    }

                    // The key's pressed flag selects the pressed or unpressed image entry of the
                    // chosen drawable.
                    drawableState = if (key.pressed) {
                        intArrayOf(android.R.attr.state_pressed)
                    } else {
                        intArrayOf(-android.R.attr.state_pressed)
                    }
                    keyBackground.state = drawableState

                    val keyX = key.x.toFloat()
                    val keyY = key.y.toFloat()
                    // Everything for this key is drawn in key-local coordinates; the translation
                    // is undone after the key.
                    canvas.translate(keyX, keyY)
                    keyBackground.draw(canvas)

                    if (label != null && label.isNotEmpty()) {
                        // For characters, use large font. For labels like "Done", use small font.
                        if (label.length > 1) {
                            // Multi-character labels use labelTextSize with the saved typeface, or
                            // bold if none is saved; single characters use boldTextSize and the
                            // cached typeface.
                            paint.textSize = labelTextSize.toFloat()
                            paint.typeface = Helpers.Utils.loadSavedTypeface(context) ?: Typeface.DEFAULT_BOLD
                        } else {
                            paint.textSize = boldTextSize.toFloat()
                            paint.typeface = typeface
                            invalidateAllKeys()
                        }
                        paint.color = textColor

                        // Draw the text
                        canvas.drawText(label,
                            (key.width / 2).toFloat(),
                            (key.height / 2).toFloat() + (paint.textSize - paint.descent()) / 2,
                            paint)
                        val hint = key.hint
                        if (hint.isNotEmpty()) {
                            // The hint's baseline sits hintMarginY from the key top, with its
                            // centre hintMarginX from the right edge.
                            canvas.drawText(hint, key.width - hintMarginX, hintMarginY, paintCopy)
                        }
                        // Turn off drop shadow
                        paint.setShadowLayer(0f, 0f, 0f, 0)
                    } else if (key.icon != null) {
                        val keyboard = mKeyboard
                        if (keyboard != null) {
                            // The shift icon follows shiftState: 0 outline, 1 filled, any other
                            // value underlined; the key's icon is replaced on every repaint.
                            if (key.code == KEYCODE_SHIFT) {
                                val shiftIcon = when (keyboard.shiftState) {
                                    0 -> R.drawable.ic_keyboard_caps_outline
                                    1 -> R.drawable.ic_keyboard_caps
                                    else -> R.drawable.ic_keyboard_caps_underlined
                                }
                                key.icon = resources.getDrawable(shiftIcon, null)
                            }
                            // Recolor specific icons
                            if (key.code == KEYCODE_OPTIONS || key.code == KEYCODE_ALT || key.code == KEYCODE_DELETE || key.code == KEYCODE_DONE || key.code == KEYCODE_SHIFT) {
                                // mutate gives this icon its own state, so the tint does not
                                // spread to other users of the same drawable resource.
                                key.icon!!.mutate()
                                    .setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                            }

                            // Centres the icon: a 90 px key with a 48 px icon gives an offset of
                            // 21.
                            val drawableX = (key.width - key.icon!!.intrinsicWidth) / 2
                            val drawableY = (key.height - key.icon!!.intrinsicHeight) / 2

                            canvas.translate(drawableX.toFloat(), drawableY.toFloat())
                            key.icon!!.setBounds(0,
                                0,
                                key.icon!!.intrinsicWidth,
                                key.icon!!.intrinsicHeight)
                            key.icon!!.draw(canvas)

                            // restore back to the previous translation state
                            canvas.translate(-drawableX.toFloat(), -drawableY.toFloat())
                        }

                    }

                    // Undoes the key translation so the next key starts from the view origin.
                    canvas.translate(-keyX, -keyY)
                }
                bufferCanvas!!.restore()
                // The bitmap now matches the dirty area, so both the flag and the rectangle are
                // cleared.
                needsRedraw = false
                dirtyRect.setEmpty()
            }
        }
        // The whole bitmap is copied on every draw, whether or not any key was repainted.
        canvas.drawBitmap(buffer!!, 0f, 0f, null)
    }



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val keyboard = mKeyboard
            ?: run {
                setMeasuredDimension(0, 0)
                return
            }

        // Height is always the layout's height. Width is the spec size when that is less than
        // minWidth + 10, otherwise minWidth: with minWidth 1080, a spec of 1000 gives 1000 and a
        // spec of 1200 gives 1080.
        val minKeyboardWidth = keyboard.minWidth
        val specWidthSize = MeasureSpec.getSize(widthMeasureSpec)

        val keyboardWidth = if (specWidthSize < minKeyboardWidth + 10) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            minKeyboardWidth
        }

        setMeasuredDimension(keyboardWidth, keyboard.height)
    }

    /**
     * Single-tap / key repeat / space cursor moves / sending key event
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The raw action, which includes the pointer index, is used for the multi-touch and
        // mini-keyboard checks; the switch below uses actionMasked.
        val action: Int = event.action

        // After a second finger went down, every event is swallowed until ACTION_UP. On that
        // release any repeating key is stopped here.
        if (multiTouch) {
            if (action == MotionEvent.ACTION_UP) {
                multiTouch = false
                if (repeatKeyIndex != NOT_A_KEY) {
                    keyHandler?.removeMessages(MSG_REPEAT)
                    repeatKeyIndex = NOT_A_KEY
                    spaceLongPressed = false
                }
            }
            return true
        }
        // Close the mini keyboard when the touch ends
        if (miniKeyboardPopup.isShowing &&
            (action == MotionEvent.ACTION_UP || (action != MotionEvent.ACTION_MOVE &&
                    action == MotionEvent.ACTION_CANCEL))) {
            // The condition above is true for ACTION_UP or ACTION_CANCEL.
            dismissMiniKeyboard()
        }

        var touchX = event.x.toInt()
        var touchY = event.y.toInt()
        // With a correction of 8, y=100 becomes 108; a y below -verticalCorrection is left
        // unchanged.
        if (touchY >= -verticalCorrection)
            touchY += verticalCorrection
        val actionMasked = event.actionMasked
        val eventTime = event.eventTime
        // The key under the corrected touch point, used by every branch below.
        val keyIndex = getKeyIndexAt(touchX, touchY)
        // When this view has the mini-keyboard id, ACTION_DOWN and ACTION_MOVE skip the highlight
        // and preview.
        val isMiniKeyboardView = mPopupParent.id == R.id.mini_keyboard_view

        // After a cancelled gesture only a new down or a cancel is handled
        if (!gestureCancelled || actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_CANCEL) {
            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (vibrator.hasVibrator()) {

                        // Intensity is read fresh on each press, so a settings change takes effect
                        // on the next touch.
                        vibrationIntensity =
                            sharedPreferences("MySF").getPrefInt("key_vibration_intensity", 1)
                        if (vibrationIntensity != 0) {

                            val effect = when (vibrationIntensity) {
                                1 -> VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE) // Light
                                else -> VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE) // Strong
                            }
                            vibrationEffect = effect
                            vibrator.vibrate(effect)
                        }
                    }

                    if (soundEnabled) {
                        try {
                            // Plays the click once at 0.2 volume on each channel; any exception,
                            // such as clickSoundId not yet loaded, is ignored.
                            soundPool.play(clickSoundId, .2f, .2f, 0, 0, 1.0f)
                        } catch (e: Exception) {
                        }
                    }

                    gestureCancelled = false

                    var showPopup = true

                    // Per-gesture tracking starts fresh: no previous key, no hold time, and the
                    // down position saved.
                    savedX = touchX
                    savedY = touchY
                    pressDuration = 0
                    holdDuration = 0
                    previousKeyIndex = -1

                    pressedKeyIndex = keyIndex
                    downTime = event.eventTime

                    lastEventTime = downTime
                    if (pressedKeyIndex in 0..<keys.size) {
                        // Any valid key is marked pressed and the listener's onStop is called.
                        keys[pressedKeyIndex].pressed = true
                        mOnKeyboardActionListener?.onStop()
                        if (keys[pressedKeyIndex].repeatable) {
                            repeatKeyIndex = pressedKeyIndex
                            // The first MSG_REPEAT fires REPEAT_START_DELAY after the touch
                            // starts.
                            keyHandler!!.sendMessageDelayed(keyHandler!!.obtainMessage(MSG_REPEAT), REPEAT_START_DELAY)
                            // space key starts cursor moves instead of repeating
                            if (keys[pressedKeyIndex].code == KEYCODE_SPACE) {
                                repeatStartX = -1
                            } else {
                                repeatKey(true)
                            }
                            // Delivering the key could have caused an abort
                            if (gestureCancelled) {
                                repeatKeyIndex = NOT_A_KEY
                                showPopup = false
                            }
                        }

                        // The long press fires after the system timeout unless ACTION_MOVE to
                        // another key, ACTION_UP or ACTION_CANCEL removes it first.
                        if (showPopup) {
                            keyHandler!!.sendMessageDelayed(keyHandler!!.obtainMessage(MSG_LONGPRESS,
                                event), longPressTimeout.toLong())
                        }
                    }

                    if (!isMiniKeyboardView) {
                        setPressedKey(keyIndex)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    var continueLongPress = false
                    // The finger may be on a new key: with no key yet it is adopted; the same key
                    // adds time; a different key, when nothing repeats, becomes current, and the
                    // old key with its hold time and last position is saved.
                    if (keyIndex != NOT_A_KEY) {
                        if (pressedKeyIndex == NOT_A_KEY) {
                            pressedKeyIndex = keyIndex
                            holdDuration = eventTime - downTime
                        } else if (keyIndex == pressedKeyIndex) {
                            holdDuration += eventTime - lastEventTime
                            continueLongPress = true
                        } else if (repeatKeyIndex == NOT_A_KEY) {
                            previousKeyIndex = pressedKeyIndex
                            savedX = this.touchX
                            savedY = this.touchY
                            pressDuration = holdDuration + eventTime - lastEventTime
                            pressedKeyIndex = keyIndex
                            holdDuration = 0
                        }
                    }

                    // While not sliding on space, a key change restarts the long-press timer for
                    // the key under the finger and moves the highlight. lastEventTime changes only
                    // in this branch.
                    if (!spaceLongPressed) {
                        if (!continueLongPress) {
                            keyHandler!!.removeMessages(MSG_LONGPRESS)
                            // Start a new long-press countdown for the key under the finger
                            if (keyIndex != NOT_A_KEY) {
                                val longPressMsg: Message = keyHandler!!.obtainMessage(MSG_LONGPRESS, event)
                                keyHandler!!.sendMessageDelayed(longPressMsg,
                                    longPressTimeout.toLong())
                            }
                            if (!isMiniKeyboardView) {
                                setPressedKey(pressedKeyIndex)
                            }
                            lastEventTime = eventTime
                        }
                    } else {
                        // Sliding on a long-pressed space key moves the cursor
                        if (repeatStartX == -1) {
                            // The first slide event after the space long press anchors at the
                            // stored position.
                            repeatStartX = this.touchX
                        }
                        val repeatsCheckThreshold = this.touchX - repeatStartX

                        if (repeatsCheckThreshold < -repeatStepDistance) {  // if leftward
                            // With a 20 px step, a 45 px slide left gives -45/20 = -2, so onClear
                            // is called twice and the anchor moves to the current x; the 5 px left
                            // over is dropped.
                            val repeatCount = repeatsCheckThreshold / repeatStepDistance
                            repeat(-repeatCount) {
                                mOnKeyboardActionListener?.onClear()
                            }
                            repeatStartX = this.touchX
                        } else if (repeatsCheckThreshold > repeatStepDistance) { //if rightward
                            // Sliding right by more than one step calls onStart once per whole
                            // step, then re-anchors in the same way.
                            val repeatCount = repeatsCheckThreshold / repeatStepDistance
                            repeat(repeatCount) {
                                mOnKeyboardActionListener?.onStart()
                            }
                            repeatStartX = this.touchX
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Ending the touch stops repeats and long press and resets the slide anchor.
                    repeatStartX = 0
                    cancelKeyMessages()
                    // Hold time is settled as in ACTION_MOVE, so pressDuration and holdDuration
                    // describe the last two keys touched.
                    if (keyIndex == pressedKeyIndex) {
                        holdDuration += eventTime - lastEventTime
                    } else {
                        previousKeyIndex = pressedKeyIndex
                        pressDuration = holdDuration + eventTime - lastEventTime
                        pressedKeyIndex = keyIndex
                        holdDuration = 0
                    }

                    // A very short touch on a new key counts for the previous key
                    if (holdDuration < pressDuration && holdDuration < SHORT_PRESS_THRESHOLD) {
                        // Example: down on A at t=0, first move onto B at t=150 gives
                        // pressDuration 150. Releasing on B at t=190 gives holdDuration 40, under
                        // both 150 and 70, so A is sent at its saved position.
                        if (previousKeyIndex != NOT_A_KEY) {
                            pressedKeyIndex = previousKeyIndex
                            touchX = savedX
                            touchY = savedY
                        }
                    }

                    // Clears the highlight and queues the preview hide before the key is
                    // delivered.
                    setPressedKey(NOT_A_KEY)
                    pointerKeyIndexes.fill(NOT_A_KEY)

                    // A repeating key was already sent on ACTION_DOWN and by its repeats, and a
                    // cancelled gesture sends nothing.
                    if (repeatKeyIndex == NOT_A_KEY && !gestureCancelled) {
                        sendKeyPress(pressedKeyIndex, touchX, touchY, eventTime)
                    }

                    val pointerKeyIndex = pressedKeyIndex
                    val repeatable = (pointerKeyIndex >= 0 && pointerKeyIndex <= keys.lastIndex)

                    var key: KeyboardLayout.Key? = null

                    if (repeatable) {
                        key = keys[pointerKeyIndex]
                    }

                    // Space is sent here unless it was long-pressed. When space is the repeating
                    // key, the send above is skipped, so this is its only send.
                    if (key != null && key.code == KEYCODE_SPACE && !spaceLongPressed) {
                        sendKeyPress(pressedKeyIndex, touchX, touchY, eventTime)
                    }
                    invalidateKey(keyIndex)
                    // Ends the repeat and the space slide, and calls onReset on the listener for
                    // every released touch.
                    repeatKeyIndex = NOT_A_KEY
                    mOnKeyboardActionListener?.onReset()
                    spaceLongPressed = false
                }

                MotionEvent.ACTION_CANCEL -> {
                    // Resets slide and repeat state and sets gestureCancelled, so later moves and
                    // the release of this gesture are ignored.
                    spaceLongPressed = false
                    repeatStartX = 0
                    cancelKeyMessages()
                    dismissMiniKeyboard()
                    gestureCancelled = true
                    setPressedKey(NOT_A_KEY)
                    invalidateKey(pressedKeyIndex)
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    // A second finger ends single-key tracking: the first pointer's key and the
                    // second pointer's key are both sent now, and multiTouch consumes the rest of
                    // the gesture. Pointer 1's coordinates get no vertical correction.
                    multiTouch = true
                    keyHandler!!.removeMessages(MSG_LONGPRESS)
                    dismissMiniKeyboard()
                    sendKeyPress(keyIndex, event.x.toInt(), event.y.toInt(), eventTime)
                    val secondX = event.getX(1).toInt()
                    val secondY = event.getY(1).toInt()
                    val secondKeyIndex = getKeyIndexAt(secondX, secondY)
                    setPressedKey(secondKeyIndex)
                    sendKeyPress(secondKeyIndex, secondX, secondY, eventTime)
                    val pointerKeyIndex = secondKeyIndex
                    val repeatable = (pointerKeyIndex >= 0 && pointerKeyIndex <= keys.lastIndex)

                    var key: KeyboardLayout.Key? = null

                    if (repeatable) {
                        key = keys[pointerKeyIndex]
                    }
                    // onStop is called only when the second finger landed on a key.
                    if (key != null)
                        mOnKeyboardActionListener?.onStop()
                    setPressedKey(NOT_A_KEY)
                    invalidateKey(pressedKeyIndex)
                    // Returns before the stored touch position is updated, so it keeps the last
                    // single-finger position.
                    return true
                }

            }
            // Saved for the next event, where savedX/savedY and cursor sliding read them as the
            // previous position.
            this.touchX = touchX
            this.touchY = touchY
        }
        return true
    }

    /**
     * Runs for changes to this view and to its ancestors, and re-reads every theme setting each
     * time; only the block under visibility == 0 is limited to becoming visible.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Fresh drawables drop the state entries of the previous theme; onDraw and the Glide
        // callbacks fill them again.
        keyStateListDrawable = StateListDrawable()
        keyBackground = StateListDrawable()
        sideKeyStateListDrawable = StateListDrawable()
        delKeyStateListDrawable = StateListDrawable()
        spaceStateListDrawable = StateListDrawable()
        dotStateListDrawable = StateListDrawable()


        // Retrieve popup background file path from SharedPreferences
        popupBgPath = sharedPreferences("MySF").getPrefString("popup_bg", "") ?: ""

        val popupBgFile = File(popupBgPath)

        // Check if the file exists and set the drawable accordingly
        if (popupBgPath != "" && popupBgFile.exists()) {

            // The custom popup background loads asynchronously; when ready it becomes the preview
            // text's background and the keys are redrawn.
            Glide.with(context)
                .load(File(popupBgPath))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        previewText?.background = resource
                        invalidateAllKeys()
                    }

                    // Clearing the load leaves the background already set in place.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })


        } else {
            // Without a stored image, or if the file is missing, the preview uses
            // keyboard_bg_mini.
            previewText?.background = context.getDrawable(R.drawable.keyboard_bg_mini)
        }

        // Retrieve key drawable paths from SharedPreferences
        delKeyUnpressedFilePath = sharedPreferences("MySF").getPrefString("delkey_unpressed", "") ?: ""
        delKeyPressedFilePath = sharedPreferences("MySF").getPrefString("delkey_pressed", "") ?: ""
        keyUnpressedFilePath = sharedPreferences("MySF").getPrefString("key_unpressed", "") ?: ""
        keyPressedFilePath = sharedPreferences("MySF").getPrefString("key_pressed", "") ?: ""
        spaceKeyUnpressedFilePath = sharedPreferences("MySF").getPrefString("spacekey_unpressed", "") ?: ""
        spaceKeyPressedFilePath = sharedPreferences("MySF").getPrefString("spacekey_pressed", "") ?: ""
        sideKeyUnpressedFilePath = sharedPreferences("MySF").getPrefString("sidekey_unpressed", "") ?: ""
        sideKeyPressedFilePath = sharedPreferences("MySF").getPrefString("sidekey_pressed", "") ?: ""
        dotKeyUnpressedFilePath = sharedPreferences("MySF").getPrefString("dotkey_unpressed", "") ?: ""
        dotKeyPressedFilePath = sharedPreferences("MySF").getPrefString("dotkey_pressed", "") ?: ""

        // Rebuilt from the dot-key pressed path; onDraw checks whether it exists to choose image
        // mode.
        file = File(dotKeyPressedFilePath)

        // Load the click sound from SharedPreferences
        soundPath = sharedPreferences("MySF").getPrefString("key_sound", "") ?: ""
        val filePath = File(soundPath).absolutePath
        // Each call loads the sound into the pool again and keeps the newest sample id; loading is
        // asynchronous.
        clickSoundId = soundPool.load(filePath, 1)

        // Key sound can be toggled in SharedPreferences
        soundEnabled = sharedPreferences("MySF").getPrefBoolean("key_sound_toggle", true)

        // Popup on key press can be toggled in SharedPreferences
        popupEnabled = sharedPreferences("MySF").getPrefBoolean("key_popup", true)

        //Set status of popup effects
        if (sharedPreferences("MySF").getPrefBoolean("key_effects_orientation", false)) {
            effectsEnabled = sharedPreferences("MySF").getPrefBoolean("key_effects", false)
        }
        // 0 is View.VISIBLE; the typeface, text colour and mini-keyboard tint update only when
        // visible.
        if (visibility == 0) {
            typeface = Helpers.Utils.loadSavedTypeface(context)


            val allKeyboardTextColor = sharedPreferences("MySF").getPrefString("allKeyboardTextColor", "#363034")
            // A malformed colour string makes Color.parseColor throw; a missing value falls back
            // to #363034.
            textColor = Color.parseColor(allKeyboardTextColor ?: "#363034")

            val ButtonBgFilled = if (context.isNightMode()) {
                context.getColor(R.color.system_accent1_10)
            } else {
                context.getColor(R.color.system_accent1_10)
            }
            val ButtonBgFilledStroke = if (context.isNightMode()) {
                context.getColor(R.color.system_accent1_400)
            } else {
                context.getColor(R.color.system_accent1_400)
            }


            val Stroke = context.getColor(R.color.keyboard_bg_item_grey)
            val StrokeColor = context.getColor(R.color.keyboard_bg_normal_color)

            // View.findViewById returns the view itself when its id matches, so this runs only
            // when this view is the mini keyboard and changed itself. Its background must then be
            // a LayerDrawable with both layer ids.
            if (changedView == this.findViewById<View>(R.id.mini_keyboard_view)) {
                val layerdrawable = this.background as LayerDrawable
                // mutate keeps the tint on this background's layers only; the shape gets
                // keyboard_bg_normal_color and the stroke gets keyboard_bg_item_grey.
                layerdrawable.findDrawableByLayerId(R.id.button_background_shape).mutate()
                    .setColorFilter(StrokeColor, PorterDuff.Mode.SRC_IN)
                layerdrawable.findDrawableByLayerId(R.id.button_background_stroke).mutate()
                    .setColorFilter(Stroke, PorterDuff.Mode.SRC_IN)
                this.background = layerdrawable
            }
        }
    }

    /**
     * Sets the keyboard to display.
     * @param keyboard the keyboard layout to be displayed
     */
    fun setKeyboard(keyboard: KeyboardLayout) {
        // Clears the old layout's highlight and preview before the keys change.
        if (this.mKeyboard != null) {
            setPressedKey(NOT_A_KEY)
        }
        // Remove any pending messages, except dismissing preview
        cancelKeyMessages()
        this.mKeyboard = keyboard

        // keyboard.keys must not be null. The list is copied, but the Key objects are shared with
        // the layout, so onDraw's change to the space label reaches them.
        val keyboardKeys = keyboard.keys!!
        this.keys = ArrayList(keyboardKeys)
        // New layout sizes are picked up through onMeasure.
        requestLayout()
        // Force the drawing buffer to be checked and redrawn
        keyboardChanged = true
        invalidateAllKeys()
        var y = 0
        val myKeys: List<KeyboardLayout.Key> = this.keys
        for (i in 0..<myKeys.size) {
            val key = myKeys[i]
            y += key.gap + Math.min(key.width, key.height)
        }
        drawableCache.clear()
        // A gesture already in progress is ignored until the next ACTION_DOWN, so its key indexes
        // cannot point into the new list.
        gestureCancelled = true
    }

    /**
     * Glide target that adds a loaded key image to a state list drawable for the given state
     * and redraws the keyboard.
     */
    private class KeyBackgroundCallback constructor(private val drawable: StateListDrawable, private val state: Int, private val customView: MainKeyboard) : CustomTarget<Drawable>() {
        /**
         * The image is added under a one-entry state set; StateListDrawable uses the first entry
         * that matches, and all keys are redrawn to show it.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val pressedState = intArrayOf(state)
            drawable.addState(pressedState, resource)
            customView.invalidateAllKeys()
        }

        /**
         * Nothing is done when Glide clears the load; the image stays in the state list.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

}
