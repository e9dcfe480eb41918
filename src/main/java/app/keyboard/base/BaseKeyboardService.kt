/*
 * Implements the shared core of an input method: it picks a key layout from the editor's input
 * type, turns key codes into text sent over the input connection, and tracks the letter case and
 * page modes. Android calls onInitializeInterface, onCreateInputView and onStartInput, and each of
 * them builds a new KeyboardLayout and then runs open hooks so subclasses can rebind their views.
 * Key presses arrive through onItemSelected, which changes shared state (shiftMode, the layout's
 * shiftState, lastKeyTime) and reports changes through inputView. After each non-shift key,
 * updateCapsState may turn one-shot shift back on from the editor's caps mode.
 */
package app.keyboard.base

import android.content.SharedPreferences
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import androidx.viewbinding.ViewBinding
import app.keyboard.popupeffect.PopupCallback
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout
import text.fonts.FontStyle
import text.fonts.UnicodeFonts

/**
 * Subclasses supply the view binding and may override the layout, the hooks and the auto-caps
 * setting; the overridden Android callbacks are final, so the order of layout building and hook
 * calls stays fixed.
 */
abstract class BaseKeyboardService<VB : ViewBinding> : InputMethodService(), PopupCallback {

    /**
     * Stays null until onCreateInputView runs, so code that reads it earlier must handle null.
     */
    @JvmField var binding : VB? = null
    /**
     * Receives the shift, typing, space and delete notifications from onItemSelected and
     * updateCapsState; while it is null these notifications are skipped.
     */
    protected var inputView : KeyboardListener? = null

    /**
     * A new instance replaces it on each layout switch, so views tied to the old one must rebind
     * in onKeyboardReady.
     */
    @JvmField var keyboard : KeyboardLayout? = null


    /**
     * Time of the last shift tap in letters mode; any other key resets it to 0, so shift, then a
     * letter, then shift never counts as a double tap.
     */
    private var lastKeyTime : Long = 0
    /**
     * In milliseconds: two shift taps 300 ms apart set state 2, and two taps 600 ms apart just
     * toggle.
     */
    private val doubleTapTimeout = 500
    /**
     * Values for shiftMode, which in practice names the page: 0 for letters, SHIFT_ON for the
     * first symbol page, SHIFT_LOCKED for the second symbol page and MODE_NUMBER for the number
     * pad.
     */
    protected val SHIFT_ON = 1
    protected val SHIFT_LOCKED = 2
    protected val MODE_NUMBER = 3

    /**
     * Separate from the layout's shiftState, which holds letter case: 0 off, 1 one-shot, 2 set by
     * a double tap.
     */
    var shiftMode = 0
    /**
     * Holds the action bits and the no-enter flag taken in onStartInput, and is passed to every
     * new KeyboardLayout.
     */
    @JvmField var imeOptions = EditorInfo.IME_ACTION_NONE

    /**
     * Characters found as keys in its fontMap are committed as the mapped text instead of the
     * typed character.
     */
    @JvmField var currentFont : FontStyle = FontStyle("Default", UnicodeFonts.fonts0)

    interface KeyboardListener {
        fun onShiftChanged(mode : Int)
        fun onCharTyped(char : Char)
        fun onSpace()
        fun onDelete()
    }
    /**
     * Sets the theme before calling super.onCreate, ahead of any view inflation.
     */
    override fun onCreate() {
        setTheme(R.style.KeyboardTheme)
        super.onCreate()
    }

    open fun setupViews() {
        onKeyboardRefresh()
        onLayoutChanged()
    }
    abstract fun createBinding() : VB

    /**
     * Order matters: the binding must exist before the hooks run, and the default prepareKeyboard
     * calls onKeyboardReady before onInputReady and setupViews.
     */
    final override fun onCreateInputView(): View {
        binding = createBinding()
        prepareKeyboard()
        onInputReady()
        setupViews()

        return binding!!.root
    }

    open fun onInputReady(){}
    open fun prepareKeyboard() {
        onKeyboardReady()
    }
    /**
     * Runs after each new KeyboardLayout is built; subclasses rebind their views to keyboard here.
     */
    open fun onKeyboardReady() {}

    /**
     * Builds the first letters layout, which onStartInput later replaces with one that matches the
     * editor.
     */
    final override fun onInitializeInterface() {
        super.onInitializeInterface()
        val layout = getLettersLayout()
        getKeyHeightScale()
        keyboard = KeyboardLayout(this, layout, imeOptions)
    }

    final override fun onBindInput() {
        super.onBindInput()
    }
    /**
     * Letters layout used at start, for non-number editors, and when leaving the symbol pages.
     */
    open fun getLettersLayout() : Int {
        return R.xml.keys_letters_qwerty
    }

    open fun getKeyHeightScale() = 1.0f
    /**
     * Both branches store key_effects_orientation as true and return false, so the input never
     * goes fullscreen. Only in landscape does it also rewrite the editor's imeOptions and
     * actionLabel from the input class: a number field gets Next, a datetime field gets Send, a
     * filter text field gets Search, and other text gets Done.
     */
    final override fun onEvaluateFullscreenMode():Boolean {
        val isFullscreenMode = if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("MySF", MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("key_effects_orientation", true).apply()
            false
        } else {
            val inputType = currentInputEditorInfo.inputType
            val editorInfo = currentInputEditorInfo
            editorInfo.imeOptions = when {
                    ((inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT)-> {
                        if ((inputType and InputType.TYPE_CLASS_TEXT) != 0 && (inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_FILTER) {
                            currentInputEditorInfo.actionLabel = "Search"
                            EditorInfo.IME_ACTION_SEARCH
                        } else {
                            // For this one package it keeps the existing options and adds the
                            // no-enter flag, so the Done key later sends Enter instead of an
                            // action.
                            if (currentInputEditorInfo?.packageName =="com.whatsapp"){
                                currentInputEditorInfo.actionLabel = "Done"
                                currentInputEditorInfo.imeOptions = currentInputEditorInfo.imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
                                currentInputEditorInfo.imeOptions
                            }else{
                                currentInputEditorInfo.actionLabel = "Done"
                                EditorInfo.IME_ACTION_DONE
                            }
                        }
                    }
                    ((inputType and InputType.TYPE_CLASS_NUMBER) != 0) ->{
                        currentInputEditorInfo.actionLabel = "Next"
                        EditorInfo.IME_ACTION_NEXT
                    }
                    ((inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_DATETIME) -> {
                        currentInputEditorInfo.actionLabel = "Send"
                        EditorInfo.IME_ACTION_SEND
                    }
                    else ->{
                        currentInputEditorInfo.actionLabel = "Done"
                        EditorInfo.IME_ACTION_DONE
                    }
                }

            val sharedPreferences: SharedPreferences =
                getSharedPreferences("MySF", MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("key_effects_orientation", true).apply()
            false
        }
        return isFullscreenMode
    }


    /**
     * Example: a phone field selects the number pad with shiftMode MODE_NUMBER, a datetime field
     * opens the first symbol page with SHIFT_ON, and any other field uses getLettersLayout with
     * shiftMode 0; afterwards the hooks run and auto-caps is checked.
     */
    final override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        val inputClass = attribute!!.inputType and InputType.TYPE_MASK_CLASS
        imeOptions = attribute.imeOptions and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION)

        val layoutResId= when(inputClass){
            InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_PHONE -> {
                shiftMode = MODE_NUMBER
                R.xml.keys_number
            }
            InputType.TYPE_CLASS_DATETIME -> {
                shiftMode = SHIFT_ON
                R.xml.keys_symbols
            }
            else -> {
                shiftMode = 0
                getLettersLayout()
            }
        }
        getKeyHeightScale()
        keyboard = KeyboardLayout(this, layoutResId, imeOptions)
        onKeyboardReady()
        onInputReady()
        updateCapsState()
    }

    open fun onSwitchLanguage(){}

    /**
     * Handles one key code. onClearMode takes a snapshot of shiftMode before any branch runs, and
     * ic holds the connection at entry, which later branches compare with the current one.
     */
    final override fun onItemSelected(item : Int) {
        val onClearMode = shiftMode
        val ic : InputConnection = currentInputConnection
        keyboard?.let {
            if (item != Keyboard.KEYCODE_SHIFT) {
                lastKeyTime = 0
            }
            val primary = item.toChar()
            // Codes -7 and -6 only forward to the onSwitchMode and onSwitchLanguage hooks.
            when (item) {
                -7 -> onSwitchMode()
                -6 -> onSwitchLanguage()
                // Clears a one-shot shift first. With no selection it sends a DEL down/up pair;
                // otherwise it commits empty text in place of the selection. Only if the
                // connection changed during handling does it also delete one character before the
                // cursor through the captured connection.
                Keyboard.KEYCODE_DELETE -> {
                    if (it.shiftState == 1){
                        it.shiftState=0
                        inputView?.onShiftChanged(0)}
                    if(TextUtils.isEmpty(ic.getSelectedText(0))){
                        ic.sendKeyEvent(KeyEvent (KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        ic.sendKeyEvent(KeyEvent (KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                    }else{
                        ic.commitText("", 1)
                    }
                    if(ic != currentInputConnection){
                        ic.deleteSurroundingText(1, 0)
                    }

                    inputView?.onDelete()
                    onShiftUpdated()
                }
                // Toggles between letters and symbols: from letters it opens the first symbol page
                // with SHIFT_ON, and from any other page, the number pad included, it returns to
                // letters.
                Keyboard.KEYCODE_MODE_CHANGE -> {
                    if (shiftMode == 0) {
                        shiftMode = SHIFT_ON
                        getKeyHeightScale()
                        this.keyboard = KeyboardLayout(this, R.xml.keys_symbols, imeOptions)
                        onKeyboardReady()
                    } else {
                        shiftMode = 0
                        val layout = getLettersLayout()
                        getKeyHeightScale()
                        this.keyboard = KeyboardLayout(this, layout, imeOptions)
                        onKeyboardReady()
                    }
                }
                Keyboard.KEYCODE_SHIFT -> {
                    // Trace: a shift tap at 1000 ms from state 0 gives 1; another tap at 1300 ms
                    // is 300 < 500 apart and gives 2; a third tap from state 2 gives 0 whatever
                    // the timing.
                    if (shiftMode==0){

                        when{
                            it.shiftState== 2->{
                                it.shiftState= 0
                                inputView?.onShiftChanged(0)
                            }
                            (System.currentTimeMillis() - lastKeyTime<doubleTapTimeout) ->{
                                it.shiftState= 2
                                inputView?.onShiftChanged(2)
                            }
                            else ->{
                                when(it.shiftState){
                                    1 ->{
                                        it.shiftState= 0
                                        inputView?.onShiftChanged(0)
                                    }
                                    0 ->{
                                        it.shiftState= 1
                                        inputView?.onShiftChanged(1)
                                    }
                                }
                            }
                        }
                        lastKeyTime = System.currentTimeMillis()
                    }else{
                        // Outside letters mode, shift flips between the two symbol pages; from the
                        // number pad it goes to the first symbol page, because MODE_NUMBER is not
                        // SHIFT_ON.
                        var layout: Int
                         if (shiftMode== SHIFT_ON){
                            shiftMode= SHIFT_LOCKED
                            layout = R.xml.keys_symbols_shift
                        }else{
                            shiftMode= SHIFT_ON
                            layout = R.xml.keys_symbols
                        }
                        getKeyHeightScale()
                        this.keyboard = KeyboardLayout(this, layout,imeOptions)
                        onKeyboardReady()
                    }
                    onShiftUpdated()

                }
                // Example: imeOptions holding IME_ACTION_SEARCH without the no-enter flag performs
                // the search action; with the flag set, or with no action, an Enter down/up pair
                // is sent. A newline is also committed only if the connection changed meanwhile.
                Keyboard.KEYCODE_DONE ->{
                    var action: Int =
                        if ((currentInputEditorInfo.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
                            // User wants new line instead of the done action
                            EditorInfo.IME_ACTION_NONE
                        } else {
                            // User specified an action in the editor
                            currentInputEditorInfo.imeOptions and EditorInfo.IME_MASK_ACTION
                        }
                    if (action != EditorInfo.IME_ACTION_NONE) {
                        ic.performEditorAction(action)
                    } else {
                        // No action: send an Enter key instead
                        ic.sendKeyEvent(
                            KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
                        )
                        ic.sendKeyEvent(
                            KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)
                        )
                    }
                    if(ic != currentInputConnection){
                        ic.commitText("\n", 1)
                    }
                }

                else -> {
                    var primary = primary
                    // A shift state of 1 or 2 uppercases letters only; digits and symbols pass
                    // through unchanged.
                    if (Character.isLetter(primary) && it.shiftState > 0) {
                        primary = Character.toUpperCase(primary)
                    }
                    // Code 32 is the space character: on a non-letter page it is committed as is,
                    // without onCharTyped, while in letters mode it goes through the font map like
                    // any other character.
                    if(onClearMode!=0 && item==32){
                        inputView?.onSpace()
                        ic.commitText(primary.toString(), 1)
                    }else{
                        // The lookup uses the single-character string, and characters with no
                        // mapping are committed as typed.
                        if(currentFont.fontMap.containsKey(primary.toString())){
                             val convertedText : String = currentFont.fontMap[primary.toString()].toString()
                            inputView?.onCharTyped(primary)
                            ic.commitText(convertedText, 1)
                        }else{
                            inputView?.onCharTyped(primary)
                            ic.commitText(primary.toString(), 1)
                        }

                    }

                    // A one-shot shift ends after one character only in letters mode; state 2
                    // stays on.
                    if (it.shiftState == 1 && onClearMode==0){
                        it.shiftState= 0
                        inputView?.onShiftChanged(0)
                        onShiftUpdated()
                    }
                }
            }
            // Shift keys skip auto-caps, so a shift the user has just turned off is not turned
            // back on by the editor's caps mode.
            if (item != Keyboard.KEYCODE_SHIFT) {
                updateCapsState()
            }
        }
    }

    open fun onShiftUpdated() {}

    /**
     * These hooks come from PopupCallback: onStart moves the cursor one step right, onClear moves
     * it one step left, and onTextChanged commits the given text.
     */
    final override fun onStart() {
        moveCursor(true)
    }
    final override fun onStop() {}
    final override fun onReset() {}
    final override fun onTextChanged(text: String) {
        val ic = currentInputConnection
        ic?.commitText(text, 1)
    }
    final override fun onClear() {
        moveCursor(false)
    }
    open fun onSwitchMode() {}
    open fun onLayoutChanged() {}



    /**
     * Reads the selection start from the extracted text and collapses the selection one position
     * forward or back; it does nothing when there is no connection or no extracted text.
     */
    fun moveCursor(forward: Boolean) {
        val ic = currentInputConnection
        val et = ic?.getExtractedText(ExtractedTextRequest(), 0) ?: return
        var cur = et.selectionStart
        cur = if (forward) {
            cur + 1
        } else {
            cur - 1
        }
        currentInputConnection?.setSelection(cur, cur)
    }
    /**
     * Adds the no-enter flag for one package, so its Done key later sends Enter; no views are
     * changed here.
     */
    final override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        val packageName = currentInputEditorInfo?.packageName
        if (packageName == "com.whatsapp") {
            currentInputEditorInfo.imeOptions = currentInputEditorInfo.imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
        }

    }

    /**
     * Showing and hiding both reach onKeyboardRefresh through onWindowRefresh; only showing calls
     * onWindowShowing afterwards.
     */
    final override fun onWindowHidden() {
        super.onWindowHidden()
        onWindowRefresh()
    }
    override fun onWindowShown() {
        super.onWindowShown()
        onWindowRefresh()
        onWindowShowing()
    }
    open fun onWindowRefresh(){onKeyboardRefresh()}

    open fun onKeyboardRefresh() {}
    open fun onWindowShowing() {}

    /** Whether automatic capitals are switched on (the service reads the setting). */
    open fun isAutoCapsEnabled() = true

    /**
     * Called after every non-shift key and at the end of onStartInput. Example: when
     * getCursorCapsMode is nonzero at the start of a sentence, shiftState becomes 1 and listeners
     * are notified even if it was already 1.
     */
    fun updateCapsState(){
        // Auto-caps runs only in letters mode, only for editors with a real input type, and never
        // while shift is locked. It can only turn shift on and never clears it.
        // It runs only while switched on in the settings.
        if (shiftMode ==0 && isAutoCapsEnabled()){
            val editorInfo=currentInputEditorInfo
            if(editorInfo != null && editorInfo.inputType !=InputType.TYPE_NULL){

                if(keyboard?.shiftState!=2){
                    var caps=0
                    val ic=currentInputConnection
                    caps=ic.getCursorCapsMode(editorInfo.inputType)
                    if(caps !=0){
                        if(keyboard?.shiftState!=1){
                            keyboard?.shiftState=1
                        }
                        inputView?.onShiftChanged(1)
                        onShiftUpdated()
                    }
                }
            }
        }
    }
}
