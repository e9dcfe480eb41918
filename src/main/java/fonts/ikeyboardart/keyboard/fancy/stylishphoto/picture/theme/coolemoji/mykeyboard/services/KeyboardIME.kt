/*
 * Runs the keyboard as an input method. createBinding first performs the one-time setup, then
 * inflates the layout that setupViews wires to its listeners. That setup loads the stored toggles
 * and theme colours, opens the clipboard, sentence and dictionary databases, and registers the
 * clipboard watcher, the LiveData observers and a local broadcast receiver. Characters reach
 * InputListener, which grows the current word and sentence: updateSuggestions fills the strip from
 * the dictionary and starts a closest-word lookup whose answer comes back through showCorrection,
 * while onWordEnd learns words, saves finished sentences and asks predictSentence for the rest of
 * an open one. Database work runs on IO coroutines that post back to the views; each showing
 * rereads the "MySF" toggles and colours, and onDestroy removes exactly what the one-time setup
 * registered.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapters.CategoryAdapter2
import app.adapters.FontStyleAdapter
import app.adapters.GifsAdapter
import app.adapters.StickerAdapter
import app.background.DirectoryFilter
import app.clipboard.dao.ClipboardRepository
import app.common.Helpers
import app.common.PreferenceStore
import app.databinding.ClipboardItemBinding
import app.databinding.MainKeyboardBinding
import app.helper.KeyboardSetup
import app.helper.WordDatabase
import app.helper.addWordToDatabase
import app.helper.getMatchingWords
import app.helper.suggestionQuery
import app.keyboard.listeners.ActionClickListener
import app.keyboard.listeners.ActionClickListener2
import app.keyboard.listeners.ActionClickListener3
import app.keyboard.listeners.AsyncActionClickListener
import app.keyboard.listeners.AsyncUpdateClickListener
import app.keyboard.listeners.ClipboardChangeListener
import app.keyboard.listeners.ClipboardClickListener
import app.keyboard.listeners.ConfigHolder
import app.keyboard.listeners.CopyClickListener
import app.keyboard.listeners.FileListRefresher
import app.keyboard.listeners.HideLayoutsClickListener
import app.keyboard.listeners.ImeActionClickListener
import app.keyboard.listeners.ImeClickListener
import app.keyboard.listeners.ImeMenuClickListener
import app.keyboard.listeners.InjectedKeyboardService
import app.keyboard.listeners.KeyNavClickListener
import app.keyboard.listeners.KeyboardActionClickListener
import app.keyboard.listeners.KeyboardClickListener
import app.keyboard.listeners.KeyboardHideClickListener
import app.keyboard.listeners.KeyboardMenuClickListener
import app.keyboard.listeners.KeyboardReinitReceiver
import app.keyboard.listeners.KeyboardSelectionClickListener
import app.keyboard.listeners.LanguageItemClickListener
import app.keyboard.listeners.LanguageSelectedHandler
import app.keyboard.listeners.MenuClickListener
import app.keyboard.listeners.MultiActionClickListener
import app.keyboard.listeners.MultiActionClickListener2
import app.keyboard.listeners.NumericWebpFileFilter
import app.keyboard.listeners.PopupDismissListener
import app.keyboard.listeners.PopupFocusListener
import app.keyboard.listeners.PrimarySuggestionClickListener
import app.keyboard.listeners.PrimaryTextLongClickListener
import app.keyboard.listeners.RecentStickersClickListener
import app.keyboard.listeners.SecondarySuggestionClickListener
import app.keyboard.listeners.SecondaryTextLongClickListener
import app.keyboard.listeners.SelectionClickListener
import app.keyboard.listeners.SoundToggleClickListener
import app.keyboard.listeners.SpeechRecognitionListener
import app.keyboard.listeners.TabSelectedHandler
import app.keyboard.listeners.UpKeyClickListener
import app.repository.AiChatBotRepository
import app.repository.GifsRepository
import app.translate.Language
import chat.ChatMode
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.keyboard.listeners.RemoteConfigFetchListener
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.clipboarddb.AppDatabase
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.db.autoComplete.SentenceDatabase
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.clipboardmodel.ClipboardEntry
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.autocomplete_sound_model.Sentence
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.premium.CreditManager
import app.keyboard.listeners.PinnedComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.droidsonroids.gif.GifDrawable
import talriza.Category2
import java.io.File
import kotlin.reflect.KProperty

/**
 * The keyboard's input method service. Typing itself (key codes, shift, layouts, fonts) lives in
 * BaseKeyboardService; this class builds the input view, joins the toolbar, panels and listeners
 * to it, keeps the suggestion, clipboard, GIF and AI state those listeners read, and follows the
 * applied theme from the "MySF" preferences.
 */
class KeyboardIME : InjectedKeyboardService<MainKeyboardBinding>() {

    companion object {
        /** The delegated properties: [0] key sound, [1] key effects, [2] key popup. */
        @JvmField
        val PROPERTIES: Array<KProperty<Any?>> =
            arrayOf(KeyboardIME::soundEnabled, KeyboardIME::isEffectsEnabled, KeyboardIME::popupEnabled)

        /**
         * Another name for the PROPERTIES array itself, so code using either sees the same three
         * properties in the same order.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = PROPERTIES

        /** The layouts -6 cycles through, with the name shown on the space key. */
        private val LANGUAGE_LAYOUTS = listOf(
            R.xml.keys_letters_qwerty to "English", R.xml.keys_letters_english_qwertz to "English",
            R.xml.keys_letters_english_dvorak to "English", R.xml.keys_letters_bengali to "Bengali",
            R.xml.keys_letters_bulgarian to "Bulgarian", R.xml.keys_letters_french to "French",
            R.xml.keys_letters_german to "German", R.xml.keys_letters_greek to "Greek",
            R.xml.keys_letters_lithuanian to "Lithuanian", R.xml.keys_letters_romanian to "Romanian",
            R.xml.keys_letters_slovenian to "Slovenian", R.xml.keys_letters_spanish_qwerty to "Spanish",
            R.xml.keys_letters_turkish_q to "Turkish"
        )

        /** Colours the keyboard's snackbars with the applied theme's menu colours. */
        @JvmStatic
        fun applySnackbarStyle(ime: KeyboardIME, snackbar: Snackbar) {
            // A null value and a missing key both fall back to the defaults. Color.parseColor
            // throws IllegalArgumentException for a stored string it cannot read as a colour.
            val prefs = ime.getSharedPreferences("MySF", Context.MODE_PRIVATE)
            snackbar.view.setBackgroundColor(Color.parseColor(prefs.getString("menuCardBackgroundColor", "#363034") ?: "#363034"))
            snackbar.setTextColor(Color.parseColor(prefs.getString("menuCardIconTintColor", "#FFFFFF") ?: "#FFFFFF"))
        }
    }

    /** A Boolean state read through its property, as the toggle listeners do. */
    class StateFlag(var value: Boolean) {
        /**
         * Plain getter returning the flag boxed as Any, for a caller holding only the KProperty.
         * The operator pair below serves the by delegation.
         */
        fun getValue(property: KProperty<*>): Any = value
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value
        /**
         * Changes only this flag. The keyboard view keeps its own copy, which setNState, setMState
         * and updateEffects update as well.
         */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: Boolean) {
            value = newValue
        }
    }

    // Key sound, effects and popup switches (toolbar toggles and the settings screen).
    @JvmField val nState = StateFlag(true)
    /**
     * Reading or writing soundEnabled goes through nState, so the property and nState.value always
     * hold the same value; the same holds for the two pairs below.
     */
    var soundEnabled: Boolean by nState
    @JvmField val eState = StateFlag(false)
    var isEffectsEnabled: Boolean by eState
    @JvmField val mState = StateFlag(true)
    var popupEnabled: Boolean by mState

    /** Vibration intensity 0 (off), 1 or 2, cycled by the vibration button. */
    @JvmField var pageSize = 1
    /** True while the speech recognizer listens. */
    @JvmField var hasNetwork = false
    @JvmField var isBusy = false
    var isSelectionMode = false

    // Theme colours, read from the applied theme.
    lateinit var keyboardTopbarIconColor: String
    /**
     * These are lateinit, so reading any colour before loadStates has run throws
     * UninitializedPropertyAccessException. initServiceOnce calls loadStates before the layout is
     * inflated.
     */
    lateinit var menuLayoutBackgroundColor: String
    lateinit var menuCardIconTintColor: String
    lateinit var menuCardBackgroundColor: String

    // Suggestions and sentence prediction.
    @JvmField var currentWord = ""
    /**
     * Holds everything typed since the last ., !, ? or newline, separators included. onWordEnd
     * saves it and starts over at those characters.
     */
    @JvmField var currentSentence = ""
    /**
     * The finished word with the character that ended it; typing cat and then a comma gives
     * "cat,".
     */
    @JvmField var completedWord = ""
    /**
     * An empty string means no suggestion in that slot. showCorrection writes the first slot only
     * while it is empty.
     */
    @JvmField var primarySuggestion = ""
    @JvmField var secondarySuggestion = ""
    /**
     * Non-null while a sentence prediction is on offer, holding the typed text followed by the
     * predicted words. clearSuggestions leaves the strip open while it is set.
     */
    @JvmField var pendingWords: MutableList<String>? = null
    @JvmField var columnCount = 1
    /**
     * Stays null until the downloaded dictionary file exists. While it is null, no suggestions are
     * shown and no words are learned.
     */
    @JvmField var wordDatabase: WordDatabase? = null
    lateinit var popupWindow: PopupWindow

    // AI chat and translation.
    @JvmField var pendingText = ""
    var currentText: String? = null
    /** Target language code of the translator. */
    @JvmField var defaultGreeting = "hi"
    val debouncer = ConfigHolder()
    lateinit var aiChatBotRepository: AiChatBotRepository
    /**
     * Created on first use rather than at service start. The listener is attached once, at
     * creation, so every later use reports to SpeechRecognitionListener.
     */
    val speechRecognizer: SpeechRecognizer by lazy {
        SpeechRecognizer.createSpeechRecognizer(this).also { it.setRecognitionListener(SpeechRecognitionListener(this)) }
    }

    // Clipboard.
    lateinit var clipboardManager: ClipboardManager
    @JvmField var lastInput = ""
    lateinit var clipboardEntryDao: ClipboardRepository
    /**
     * adapter backs the unpinned list and adapterPinnedClipboard the pinned one. Both are created
     * in initServiceOnce, before setupViews attaches them.
     */
    lateinit var adapter: ClipboardAdapter
    lateinit var adapterPinnedClipboard: ClipboardAdapter

    // GIFs, stickers and the font picker.
    lateinit var gifsRepository: GifsRepository
    @JvmField var gifAdapter: GifsAdapter? = null
    @JvmField var stickerAdapter: CategoryAdapter2? = null
    /**
     * The next GIF page to request; loadContent resets it to 1.
     */
    @JvmField var pageNumber = 1
    @JvmField var firstPage = false
    /**
     * GIFs requested per page; 24 fills eight rows of the three-column grid.
     */
    @JvmField var gifLimit = 24
    @JvmField var fileAdapter: StickerAdapter? = null
    @JvmField var emojiAdapter: FontStyleAdapter? = null

    /**
     * These three properties read and write pageNumber, firstPage and keyboard, so either name
     * changes the same value.
     */
    var nextPageNumber: Int
        get() = pageNumber
        set(value) { pageNumber = value }
    var isFirstPage: Boolean
        get() = firstPage
        set(value) { firstPage = value }
    var keyboardLayout: KeyboardLayout?
        get() = keyboard
        set(value) { keyboard = value }
    /**
     * Recomputed from the preferences on every read; lettersLayoutId is its JVM getter name.
     */
    val lettersLayout: Int
        @JvmName("lettersLayoutId") get() = getLettersLayout()

    /**
     * Guards initServiceOnce, so a later createBinding does not register the observers, the
     * clipboard listener and the receiver a second time.
     */
    private var initialized = false
    private var reinitReceiver: KeyboardReinitReceiver? = null
    private var clipboardListener: ClipboardChangeListener? = null
    /**
     * Kept as a field so onDestroy removes the same instance that was registered. Each emitted
     * list gets a fresh ClipboardPartitioner.
     */
    private val clipboardObserver = Observer<List<ClipboardEntry>> { ClipboardPartitioner(this).invoke(it) }
    private val suggestionObserver = Observer<String> { showCorrection(it) }
    /** Closest-word lookups run one at a time (they share KeyboardSetup.wordList); a newer word cancels the older one's result. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val matchDispatcher = Dispatchers.IO.limitedParallelism(1)
    private var matchJob: Job? = null
    /**
     * The shared SentenceDatabase.instance, set by initDatabases; null before that.
     */
    private var sentenceDatabase: SentenceDatabase? = null

    fun getKeyboardWidth(): Int = getLettersLayout()

    /** The layout confirmed in the language screen (its store; the tapped row alone is "selectedLangCus"). */
    override fun getLettersLayout(): Int {
        val layout = PreferenceStore(this, "PREF_ROOT_NAME").getKeyboardLanguage()
        // A stored 0 means no language has been confirmed yet, so the QWERTY letters are used.
        return if (layout != 0) layout else R.xml.keys_letters_qwerty
    }

    /** The settings screen's auto-capitalize switch (off until switched on, as that screen shows it). */
    override fun isAutoCapsEnabled(): Boolean =
        getSharedPreferences("MySF", Context.MODE_PRIVATE).getBoolean("autoCapitalizeToggle", false)

    override fun createBinding(): MainKeyboardBinding {
        // Setup runs before inflation, so the clipboard adapters and the states loadStates reads
        // already exist when any view is wired or themed.
        initServiceOnce()
        return MainKeyboardBinding.inflate(LayoutInflater.from(this))
    }

    /** One-time joins: preferences, databases, broadcasts, the clipboard watcher and observers. */
    private fun initServiceOnce() {
        // Later calls return at once. The observers and receiver below must be registered only
        // once, because onDestroy removes each of them once.
        if (initialized) return
        initialized = true
        loadStates()
        val sp = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        // The default covers both a missing key and a stored null.
        defaultGreeting = sp.getString("selected_language_code", "hi") ?: "hi"
        clipboardEntryDao = Room.databaseBuilder(this, AppDatabase::class.java, "ClipboardDb").build().clipboardDao()
        adapter = ClipboardAdapter(this)
        adapterPinnedClipboard = ClipboardAdapter(this)
        // observeForever has no lifecycle owner, so the observer stays registered until onDestroy
        // removes it.
        clipboardEntryDao.observeEntries().observeForever(clipboardObserver)
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardListener = ClipboardChangeListener(this).also { clipboardManager.addPrimaryClipChangedListener(it) }
        // The result is ignored. A missing dictionary only leaves wordDatabase null until a later
        // call finds the file.
        initDatabases()
        KeyboardSetup.pendingSuggestions.observeForever(suggestionObserver)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // fetchAndActivate completes asynchronously, and the callback handed to the listener is
        // empty, so nothing here waits for the fetched values.
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener(remoteConfig, this) { })
        reinitReceiver = KeyboardReinitReceiver(this).also {
            // One receiver handles both actions. LocalBroadcastManager delivers only broadcasts
            // sent within this app's process.
            val filter = IntentFilter("activity-2-initialized")
            filter.addAction("db-downloaded")
            LocalBroadcastManager.getInstance(this).registerReceiver(it, filter)
        }
    }

    /** Reads the toggles and theme colours the settings and theme screens store. */
    private fun loadStates() {
        val sp = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        soundEnabled = sp.getBoolean("key_sound_toggle", true)
        popupEnabled = sp.getBoolean("key_popup", true)
        isEffectsEnabled = sp.getBoolean("key_effects", false)
        // With vibration switched off the value is 0, whatever intensity was saved. Toggle on with
        // intensity 2 gives pageSize 2; toggle off gives 0.
        pageSize = if (sp.getBoolean("key_vibration_toggle", true)) sp.getInt("key_vibration_intensity", 1) else 0
        keyboardTopbarIconColor = sp.getString("keyboardTopbarIconColor", "#363034") ?: "#363034"
        menuLayoutBackgroundColor = sp.getString("menuLayoutBackgroundColor", "#FFFFFF") ?: "#FFFFFF"
        menuCardIconTintColor = sp.getString("menuCardIconTintColor", "#363034") ?: "#363034"
        menuCardBackgroundColor = sp.getString("menuCardBackgroundColor", "#EDEDED") ?: "#EDEDED"
    }

    /** Opens the downloaded dictionary and the sentence store; true when the dictionary exists. */
    fun initDatabases(): Boolean {
        // The static instance is checked first, so SentenceDb is built once per process and reused
        // by later service starts.
        if (SentenceDatabase.instance == null) {
            SentenceDatabase.instance = Room.databaseBuilder(this, SentenceDatabase::class.java, "SentenceDb").build()
        }
        sentenceDatabase = SentenceDatabase.instance
        val dictionary = File(getExternalFilesDir("database"), "dictionary.db")
        // Returns false without touching wordDatabase, so a WordDatabase opened earlier stays in
        // use.
        if (!dictionary.exists()) return false
        val words = WordDatabase(this)
        // The writable handle is opened on the calling thread and kept on the WordDatabase for
        // later queries and inserts.
        words.database = words.helper.writableDatabase
        WordDatabase.instance = words
        wordDatabase = words
        return true
    }

    override fun onKeyboardReady() {
        val b = binding ?: return
        // The cached layout is reused. A new one is built from the confirmed language and the
        // editor's imeOptions only when none exists yet.
        val layout = keyboard ?: KeyboardLayout(this, getLettersLayout(), imeOptions).also { keyboard = it }
        b.mainKeyboard.setKeyboard(layout)
        // Makes every key redraw with the new layout and the current shift state.
        b.mainKeyboard.invalidateAllKeys()
    }

    override fun onInputReady() {
        val b = binding ?: return
        // With no input connection the emoji panel keeps whatever connection it had before.
        b.keyboardEmoji.setInputConnection(currentInputConnection ?: return)
    }

    override fun setupViews() {
        val b = binding ?: return
        // InputListener receives the typing events that drive word and sentence tracking.
        inputView = InputListener()
        b.mainKeyboard.mOnKeyboardActionListener = this
        // The service listens to both the letters keyboard and the emoji keyboard, so key presses
        // from either reach the same handler.
        b.keyboardEmoji.mOnKeyboardActionListener = this
        b.keyboardEmoji.loadPreferences()

        // Toolbar.
        b.menuButton.setOnClickListener(MultiActionClickListener2(0, b))
        b.emojiButton.setOnClickListener(KeyboardSelectionClickListener(this, 1))
        b.keyboardEmoji.binding.toolbarBack.setOnClickListener(ImeMenuClickListener(0, b, this))
        b.keyboardEmoji.binding.toolbarBackspace.setOnClickListener(app.background.ClickHandler(2, this))
        b.fontButton.setOnClickListener(KeyboardMenuClickListener(this, 2))
        b.gifButton.setOnClickListener(ImeActionClickListener(b, this, 0))
        b.clipboardButton.setOnClickListener(ClipboardClickListener(b, 0))
        // The recognizer intent, asking for free-form language and partial results, is built once
        // here and reused on every tap.
        b.micButton.setOnClickListener(ActionClickListener2(this, 1, Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }))
        b.aiButton.setOnClickListener(ImeMenuClickListener(1, b, this))
        b.translateButton.setOnClickListener(KeyboardActionClickListener(b, this, 0))
        b.hideButton.setOnClickListener(KeyboardHideClickListener(this, 0))

        // Suggestion strip and the delete-word popup.
        b.primaryWordView.setOnClickListener(PrimarySuggestionClickListener(this, ' '))
        b.secondaryWordView.setOnClickListener(SecondarySuggestionClickListener(this, ' '))
        b.wordView.setOnClickListener(ImeClickListener(this, 0))
        b.primaryWordView.setOnLongClickListener(PrimaryTextLongClickListener(this))
        b.secondaryWordView.setOnLongClickListener(SecondaryTextLongClickListener(this))
        b.settingsIcon.setOnClickListener(ImeClickListener(this, 2))

        // Menu panel: features, toggles, app screens.
        b.menuClose.setOnClickListener { closePanels() }
        b.stickerButton.setOnClickListener(app.adapters.StickerClickListener2(b, 1, this))
        b.sizeButton.setOnClickListener(KeyboardClickListener(1, b, this))
        b.imageView11.setOnClickListener(KeyboardClickListener(1, b, this))
        b.editButton.setOnClickListener(app.background.ClickHandler(1, b))
        b.themesButton.setOnClickListener(MenuClickListener(this, 2))
        b.keysButton.setOnClickListener(UpKeyClickListener(this, 1))
        b.effectsPageButton.setOnClickListener(KeyNavClickListener(this, 1))
        b.preferencesButton.setOnClickListener(KeyNavClickListener(this, 2))
        b.settingsButton.setOnClickListener(KeyboardMenuClickListener(this, 1))
        b.appButton.setOnClickListener(MenuClickListener(this, 0))
        b.premiumButton.setOnClickListener(KeyboardClickListener(0, b, this))
        b.creditsButton.setOnClickListener(KeyboardClickListener(2, b, this))
        b.creditsText.setOnClickListener(ActionClickListener(this, 0, b))
        b.soundToggle.setOnClickListener(SoundToggleClickListener(this, b))
        b.vibrationButton.setOnClickListener(app.adapters.MiscClickListener(this, b, 1))
        b.popupToggle.setOnClickListener(ActionClickListener(this, 1, b))
        b.effectsButton.setOnClickListener(app.adapters.ClickHandler(this, 1, b))
        b.overlayLayout.setOnClickListener(ClipboardClickListener(b, 1))

        // Keyboard height.
        b.sizeSmall.setOnClickListener(ActionClickListener3(this, 0))
        b.sizeMedium.setOnClickListener(KeyboardHideClickListener(this, 1))
        b.sizeLarge.setOnClickListener(CopyClickListener(this, 1))
        b.sizeBack.setOnClickListener(HideLayoutsClickListener(b, 0))

        // Edit tools and arrows.
        b.btnAllSelect.setOnClickListener(KeyboardSelectionClickListener(this, 0))
        b.btnAllSelectBg.setOnClickListener(MenuClickListener(this, 1))
        b.btnCopy.setOnClickListener(SelectionClickListener(this, 1))
        b.btnPaste.setOnClickListener(app.background.ActionClickListener(this, 1))
        b.btnDelete.setOnClickListener(app.background.ClickHandler(2, this))
        b.selectStart.setOnClickListener(MultiActionClickListener(this, 0))
        b.leftKey.setOnClickListener(KeyNavClickListener(this, 0))
        b.upKey.setOnClickListener(UpKeyClickListener(this, 0))
        b.downKey.setOnClickListener(ImeClickListener(this, 1))
        b.rightKey.setOnClickListener(app.background.ClickDispatcher(this, 3))
        b.backToKeyboard.setOnClickListener { closePanels() }

        // Clipboard panel.
        b.recentClipboard.setOnClickListener(KeyboardActionClickListener(b, this, 1))
        // Each list gets its own LinearLayoutManager, because RecyclerView refuses a layout
        // manager already attached to another list.
        b.clipboardRecyclerView.layoutManager = LinearLayoutManager(this)
        b.clipboardRecyclerView.adapter = adapter
        b.pinnedClipboardRecyclerView.layoutManager = LinearLayoutManager(this)
        b.pinnedClipboardRecyclerView.adapter = adapterPinnedClipboard
        // Dispatchers.Main posts the coroutine, so clipboardSetupCoroutine runs after setupViews
        // has returned rather than inside it.
        CoroutineScope(Dispatchers.Main).launch { clipboardSetupCoroutine(this@KeyboardIME) }

        // Stickers.
        b.stickerRecent.setOnClickListener(RecentStickersClickListener(this, 0))
        b.stickerMore.setOnClickListener(RecentStickersClickListener(this, 1))
        b.stickersPage.setOnClickListener(KeyboardMenuClickListener(this, 0))

        // AI chat and translator results, target language.
        b.resultCopy.setOnClickListener(CopyClickListener(this, 0))
        b.resultUse.setOnClickListener(SelectionClickListener(this, 0))
        b.languageButton.setOnClickListener { showLanguages() }
        b.wrongInputText.setOnClickListener(HideLayoutsClickListener(b, 1))
        b.gifClose.setOnClickListener { closePanels() }
        // The theme is applied last, once every view it colours has been wired.
        applyTheme()
    }

    /** Back to the typing keyboard from any panel. */
    fun closePanels() {
        val b = binding ?: return
        // A panel added to the layout must join this first list, or it stays on screen when the
        // user returns to typing.
        listOf<View>(b.menuLayout, b.gifLayout, b.containerKeyboardMain, b.keyboardSizelayout, b.keyboardEmoji,
            b.overlayLayout, b.popupLayout, b.suggestionsText).forEach { it.visibility = View.GONE }
        listOf<View>(b.panelLayout, b.keyboardContent, b.mainKeyboard, b.topBarLayout, b.mainContent, b.toolbarLayout)
            .forEach { it.visibility = View.VISIBLE }
    }

    override fun onSwitchMode() {
        val b = binding ?: return
        b.keyboardEmoji.loadPreferences()
        b.keyboardEmoji.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the typing area's size in the layout while the emoji
        // keyboard shows.
        b.keyboardContent.visibility = View.INVISIBLE
    }

    override fun onWindowShowing() {
        val b = binding ?: return
        // Each showing starts on the letters keyboard and rereads toggles, theme and layout.
        // Changes saved by the app's screens therefore apply without restarting the service.
        if (b.keyboardEmoji.visibility == View.VISIBLE) b.keyboardEmoji.visibility = View.GONE
        b.keyboardContent.visibility = View.VISIBLE
        loadStates()
        applyTheme()
        onKeyboardReady()
    }

    override fun onSwitchLanguage() {
        val sp = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        // indexOfFirst gives -1 for a layout not in the list, so (-1 + 1) % 13 = 0 and the cycle
        // restarts at QWERTY. The last entry, index 12, also wraps to 0. The three English entries
        // cycle QWERTY, QWERTZ, Dvorak before Bengali.
        val current = LANGUAGE_LAYOUTS.indexOfFirst { it.first == getLettersLayout() }
        val next = LANGUAGE_LAYOUTS[(current + 1) % LANGUAGE_LAYOUTS.size]
        sp.edit().putInt("selectedLangCus", next.first).putString("KBCurrentLanguage", next.second).apply()
        // getLettersLayout reads the confirmed layout from this store, not from selectedLangCus.
        // Without this write, the next showing would fall back to the previous language.
        PreferenceStore(this, "PREF_ROOT_NAME").editor.putInt(PreferenceStore.KEY_KEYBOARD_LANGUAGE, next.first).apply()
        // A fresh layout replaces the cached one; otherwise onKeyboardReady would keep the old
        // language.
        keyboard = KeyboardLayout(this, next.first, imeOptions)
        onKeyboardReady()
    }

    override fun onShiftUpdated() {
        binding?.mainKeyboard?.invalidateAllKeys()
    }

    /** Follows the applied theme: background image or GIF, top bar and menu bar images, toolbar icon colour. */
    private fun applyTheme() {
        val b = binding ?: return
        val sp = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val background = sp.getString("background", "") ?: ""
        // An empty or missing path falls back to the bundled background. A path containing "gif"
        // is decoded as an animated GIF; any other file is loaded by Glide.
        if (background != "" && File(background).exists()) {
            if (background.contains("gif")) b.keyboardBg.setImageDrawable(GifDrawable(background))
            else Glide.with(this).load(File(background)).into(b.keyboardBg)
        } else {
            b.keyboardBg.setImageResource(R.drawable.keyboard_default_bg)
        }
        val topBar = sp.getString("keyboard_topbar_background", "") ?: ""
        // The top bar and menu bar images change only when their file exists. Otherwise the
        // current background is left as it is, not reset.
        if (topBar != "" && File(topBar).exists()) b.topBarLayout.background = Drawable.createFromPath(topBar)
        val menuTopBar = sp.getString("menu_topbar_background", "") ?: ""
        if (menuTopBar != "" && File(menuTopBar).exists()) b.subToolbarLayout.background = Drawable.createFromPath(menuTopBar)
        val iconColor = Color.parseColor(keyboardTopbarIconColor)
        listOf(b.menuButton, b.emojiButton, b.fontButton, b.gifButton, b.clipboardButton, b.micButton,
            b.aiButton, b.translateButton, b.hideButton).forEach { it.setColorFilter(iconColor) }
        b.menuLayout.setBackgroundColor(Color.parseColor(menuLayoutBackgroundColor))
        val suggestionColor = Color.parseColor(sp.getString("suggestionTextColor", "#363034") ?: "#363034")
        listOf(b.primaryWordView, b.secondaryWordView, b.tertiaryWordView, b.wordView).forEach { it.setTextColor(suggestionColor) }
        // The toggle icons mirror the states loadStates just read.
        b.soundToggle.setImageResource(if (soundEnabled) R.drawable.sound_solo else R.drawable.sound_off_solo)
        b.popupToggle.setImageResource(if (popupEnabled) R.drawable.popup_solo else R.drawable.popup_solo_off)
        b.effectsButton.setImageResource(if (isEffectsEnabled) R.drawable.effect_solo else R.drawable.effect_solo_off)
        // 0 shows the off icon, 1 the medium one, and any other value the full one.
        b.vibrationButton.setImageResource(when (pageSize) {
            0 -> R.drawable.vibration_solo_off
            1 -> R.drawable.vibration_solo_medium
            else -> R.drawable.vibration_solo
        })
    }

    fun setNState(enabled: Boolean) {
        // The keyboard view keeps its own copy of each switch, so these setters change both.
        // Setting only the property would leave the keys unaware of the change.
        soundEnabled = enabled
        binding?.mainKeyboard?.soundEnabled = enabled
    }

    fun setMState(enabled: Boolean) {
        popupEnabled = enabled
        binding?.mainKeyboard?.popupEnabled = enabled
    }

    fun updateEffects(enabled: Boolean) {
        isEffectsEnabled = enabled
        binding?.mainKeyboard?.effectsEnabled = enabled
    }

    /** Shows the suggestion strip over the toolbar, or the toolbar again. */
    fun updateAiViews(show: Boolean) {
        val b = binding ?: return
        // The strip and the toolbar share one place, and exactly one of them is visible
        // afterwards.
        b.suggestionsLayout.visibility = if (show) View.VISIBLE else View.GONE
        b.toolbarLayout.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** Tracks the word and sentence being typed, for suggestions and sentence prediction. */
    inner class InputListener : KeyboardListener {
        override fun onShiftChanged(mode: Int) {
            binding?.mainKeyboard?.invalidateAllKeys()
        }

        override fun onCharTyped(char: Char) {
            // Letters, digits and apostrophes extend the word, so don't stays one word. Any other
            // character ends it.
            if (Character.isLetterOrDigit(char) || char == '\'') {
                currentWord += char
                currentSentence += char
                updateSuggestions()
            } else {
                onWordEnd(char)
            }
        }

        override fun onSpace() {
            onWordEnd(' ')
        }

        override fun onDelete() {
            // dropLast on an empty string returns it unchanged, so deleting past the start of the
            // word never throws. It does not bring the previous word back either.
            currentWord = currentWord.dropLast(1)
            currentSentence = currentSentence.dropLast(1)
            updateSuggestions()
        }
    }

    private fun onWordEnd(separator: Char) {
        val word = currentWord
        completedWord = word + separator
        currentWord = ""
        currentSentence += separator
        val words = wordDatabase
        val sp = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        // Only words of two or more characters are learned, in lower case, and only with the
        // prediction switch on. A lone letter or an empty word is skipped.
        if (words != null && word.length > 1 && sp.getBoolean("wordPredictionToggle", false)) {
            CoroutineScope(Dispatchers.IO).launch { addWordToDatabase(words, word.lowercase()) }
        }
        val sentence = currentSentence.trim()
        // A sentence ends at ., !, ? or newline: its trimmed text is saved unless empty, and the
        // buffer restarts. Any other separator keeps the sentence open and asks for a prediction.
        if (separator == '.' || separator == '!' || separator == '?' || separator == '\n') {
            val dao = sentenceDatabase?.sentenceDao()
            if (dao != null && sentence.isNotEmpty()) {
                CoroutineScope(Dispatchers.IO).launch { dao.saveSentence(Sentence(sentenceText = sentence)) }
            }
            currentSentence = ""
        } else {
            predictSentence(sentence)
        }
        // predictSentence posts its result later, so the strip stays open here only if an earlier
        // prediction is still pending.
        clearSuggestions()
    }

    /** Prefix matches for the word being typed, and the closest dictionary word. */
    private fun updateSuggestions() {
        val words = wordDatabase ?: return
        val sp = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val b = binding ?: return
        // An empty word, or the keypress-suggestion switch off, clears the strip instead of
        // querying.
        if (currentWord.isEmpty() || !sp.getBoolean("suggestionOnKeypressToggle", false)) {
            clearSuggestions()
            return
        }
        val found = ArrayList<String>()
        // use closes the cursor after every row's first column is read. A null cursor gives no
        // matches.
        suggestionQuery(currentWord, words)?.use { cursor ->
            while (cursor.moveToNext()) found.add(cursor.getString(0))
        }
        // The first two matches fill the strip. With found = ["hello"], the second slot is empty
        // and is hidden below.
        primarySuggestion = found.getOrElse(0) { "" }
        secondarySuggestion = found.getOrElse(1) { "" }
        b.primaryWordView.text = primarySuggestion
        b.secondaryWordView.text = secondarySuggestion
        // Empty slots become INVISIBLE, which keeps the strip's spacing.
        listOf(b.primaryWordView, b.secondaryWordView, b.tertiaryWordView).forEach {
            it.visibility = if (it.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        updateAiViews(found.isNotEmpty())
        // The word is copied first, so the lookup uses the word as typed and not a later value of
        // currentWord.
        val query = currentWord
        matchJob?.cancel()
        matchJob = CoroutineScope(matchDispatcher).launch { getMatchingWords(query, words) }
    }

    /** A close match for a misspelt word takes the first place when no prefix match was found. */
    private fun showCorrection(word: String) {
        val b = binding ?: return
        // Late results are dropped: a correction arriving after the word ended, or after a prefix
        // match filled the first slot, is ignored.
        if (word.isEmpty() || currentWord.isEmpty() || primarySuggestion.isNotEmpty()) return
        primarySuggestion = word
        b.primaryWordView.text = word
        b.primaryWordView.visibility = View.VISIBLE
        updateAiViews(true)
    }

    private fun clearSuggestions() {
        val b = binding ?: return
        primarySuggestion = ""
        secondarySuggestion = ""
        listOf(b.primaryWordView, b.secondaryWordView, b.tertiaryWordView).forEach { it.text = "" }
        // A pending sentence prediction keeps the strip open.
        if (pendingWords == null) updateAiViews(false)
    }

    /** Offers the rest of the newest saved sentence that starts with what was typed. */
    private fun predictSentence(typed: String) {
        val dao = sentenceDatabase?.sentenceDao() ?: return
        if (typed.isEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            // The lookup runs on IO, and views are touched only after switching back to Main.
            val saved = dao.normalizeText(typed)
            withContext(Dispatchers.Main) {
                val b = binding ?: return@withContext
                // No saved sentence, or one no longer than the typed text, drops the pending
                // prediction and leaves wordView as it was.
                if (saved == null || saved.length <= typed.length) {
                    pendingWords = null
                    return@withContext
                }
                // With typed "see you" and saved "see you at noon", rest is ["at", "noon"] and
                // pendingWords is ["see you", "at", "noon"]. wordView then shows "at".
                val rest = saved.substring(typed.length).trim().split(" ").filter { it.isNotEmpty() }
                pendingWords = (listOf(typed) + rest).toMutableList()
                columnCount = 1
                b.wordView.text = rest.firstOrNull() ?: ""
                b.wordView.visibility = View.VISIBLE
                updateAiViews(true)
            }
        }
    }

    /** Long press on a suggestion: offers to remove the word from the dictionary. */
    fun showDeletePopup(anchor: View, word: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.popup_delete_word, null)
        view.findViewById<TextView>(R.id.deleteWordText).text = word
        // Each long press builds a new popup that replaces popupWindow. Being focusable, it takes
        // focus while shown.
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.findViewById<View>(R.id.deleteWordButton).setOnClickListener(app.adapters.MultiActionClickListener(this, 1, word))
        view.onFocusChangeListener = PopupFocusListener(this)
        popupWindow.setOnDismissListener(PopupDismissListener())
        popupWindow.showAsDropDown(anchor)
    }

    /** Styles the AI card for chat or translation and shows it waiting for the answer. */
    fun applyMenuCardStyle(mode: ChatMode) {
        val b = binding ?: return
        b.menuLayout.visibility = View.VISIBLE
        b.keyboardContent.visibility = View.INVISIBLE
        b.aiMenuLayout.visibility = View.VISIBLE
        b.aiMenuLayout.setBackgroundColor(Color.parseColor(menuCardBackgroundColor))
        b.aiTitle.setTextColor(Color.parseColor(menuCardIconTintColor))
        // Any mode other than Translator is styled as chat.
        b.aiTitle.text = if (mode == ChatMode.Translator) "Translate" else "AI Chat"
        b.translatePanel.visibility = if (mode == ChatMode.Translator) View.VISIBLE else View.GONE
        // The old result is cleared, and the loading view shows until an answer arrives.
        b.resultTextView.text = ""
        b.loadingLayout.visibility = View.VISIBLE
        b.resultLayout.visibility = View.GONE
    }

    /** Sends the text to the AI chat or translator; the answer is typed into the result card. */
    fun sendAiRequest(text: String, mode: ChatMode) {
        // Settings are read from the default shared preferences, not from "MySF".
        aiChatBotRepository.sendMessage(this, mode, text, PreferenceManager.getDefaultSharedPreferences(this), ResultDisplayHandler(this, mode))
    }

    /** Spends one AI credit (premium users spend none), then runs [callback]; shows why not otherwise. */
    fun updateCredit(callback: (Any?) -> Unit, flag: Boolean) {
        // Premium users run the callback at once with null and spend nothing.
        if (Helpers.Utils.isPremiumUser(this)) {
            callback(null)
            return
        }
        // The device's ANDROID_ID goes to CreditManager; a null id is sent as an empty string.
        val adid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        CreditManager().decreaseAttemptIfPremium(this, adid, 1) { ok, message ->
            CoroutineScope(Dispatchers.Main).launch {
                // flag only decides whether a failure is shown; on failure the callback never
                // runs.
                if (ok) callback(message) else if (flag) Toast.makeText(this@KeyboardIME, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /** The translator's target languages, in the translate panel. */
    private fun showLanguages() {
        val b = binding ?: return
        val list = b.languageList
        list.layoutManager = LinearLayoutManager(this)
        // A new adapter is built each time the list opens, and the handler receives the chosen
        // string.
        list.adapter = LanguageAdapter(this, Language.values(), LanguageSelectedHandler(this))
        list.visibility = View.VISIBLE
    }

    /** GIF grid for [category]; the first page is requested at once and further pages on scroll. */
    fun loadContent(category: Category2) {
        val b = binding ?: return
        // Paging restarts for every category: page 1, firstPage false and a new adapter.
        pageNumber = 1
        firstPage = false
        val grid = b.recyclerView
        // GridSpanSizeLookup decides how many of the three columns each cell spans.
        grid.layoutManager = GridLayoutManager(this, 3).also { it.spanSizeLookup = GridSpanSizeLookup(grid, this) }
        gifAdapter = GifsAdapter(this, category, GifSendClickHandler(category, this), LoadGifsAction(category, this))
        grid.adapter = gifAdapter
        stickerAdapter?.selectedCategory = category
        stickerAdapter?.notifyDataSetChanged()
        // The first page asks for gifLimit items, and KeyboardDataHandler receives the result for
        // this category.
        gifsRepository.getGifs(category, pageNumber, gifLimit, app.keyboard.listeners.KeyboardDataHandler(category, this))
    }

    /** Sticker grid over the files of [dir] (a pack's numbered stickers); a commit refreshes it when [recent]. */
    fun showFiles(dir: File, recent: Boolean) {
        val b = binding ?: return
        // listFiles returns null for a missing or unreadable folder, which gives an empty grid. A
        // pack shows only the files NumericWebpFileFilter accepts.
        val listed = if (recent) dir.listFiles() else dir.listFiles(NumericWebpFileFilter())
        val files = listed?.sortedWith(app.keyboard.listeners.FileRecencyComparator()) ?: emptyList()
        // The adapter keeps the input connection and editor info of this moment. A later editor is
        // seen only after showFiles runs again.
        fileAdapter = StickerAdapter(files, currentInputConnection, this, currentInputEditorInfo, FileListRefresher(recent, dir, this))
        b.stickerGrid.layoutManager = GridLayoutManager(this, 4)
        b.stickerGrid.adapter = fileAdapter
    }

    /** The downloaded sticker packs (folders under DCIM/Stickers but recents), newest first, each showing its stickers. */
    fun showStickerPacks() {
        val b = binding ?: return
        val row = b.root.findViewById<LinearLayout>(R.id.stickerPacks)
        row.removeAllViews()
        // With no Stickers folder, listFiles returns null and no packs are shown.
        val packs = File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "Stickers").listFiles(DirectoryFilter())
        packs?.filter { it.name != "recent_stickers" }?.sortedWith(app.keyboard.listeners.FileRecencyComparator())?.forEach { pack ->
            val item = LayoutInflater.from(this).inflate(R.layout.item_stickers, row, false)
            // The width is set to the inflated height, so each pack icon is square.
            item.layoutParams.width = item.layoutParams.height
            item.contentDescription = pack.name
            Glide.with(this).load(File(pack, "logo.webp")).into(item.findViewById<ImageView>(R.id.stickersView))
            item.setOnClickListener { showFiles(pack, false) }
            row.addView(item)
        }
    }

    override fun onDestroy() {
        // clipboardEntryDao is lateinit, so its observer is removed only when initServiceOnce has
        // run.
        clipboardListener?.let { clipboardManager.removePrimaryClipChangedListener(it) }
        reinitReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        if (initialized) clipboardEntryDao.observeEntries().removeObserver(clipboardObserver)
        KeyboardSetup.pendingSuggestions.removeObserver(suggestionObserver)
        super.onDestroy()
    }

    /** Clipboard history rows (the pinned and unpinned lists each have one). */
    open class ClipboardEntryAdapter(@JvmField val ime: KeyboardIME) : RecyclerView.Adapter<ClipboardAdapter.ClipboardViewHolder>() {
        @JvmField var entries: List<ClipboardEntry> = emptyList()
        val clipboardEntries: List<ClipboardEntry> get() = entries

        fun setClipboardList(list: List<ClipboardEntry>) {
            // Entries are ordered by PinnedComparator and cut to 20; with 25 entries, the first 20
            // after sorting are shown.
            entries = list.sortedWith(PinnedComparator()).take(20)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClipboardAdapter.ClipboardViewHolder =
            ClipboardAdapter.ClipboardViewHolder(ClipboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ClipboardAdapter.ClipboardViewHolder, position: Int) {
            val entry = entries[position]
            holder.binding.entryText.text = entry.text
            holder.binding.imgPin.setImageResource(if (entry.isPinned) R.drawable.ic_pin else R.drawable.ic_pin_off)
            holder.binding.bgClipboard.setOnClickListener(app.adapters.ItemClickListener2(1, holder, this, ime))
            // position is captured at bind time, and the pin and delete listeners act on that
            // index.
            holder.binding.imgPin.setOnClickListener(AsyncActionClickListener(ime, this as ClipboardAdapter, position))
            holder.binding.imgDelete.setOnClickListener(AsyncUpdateClickListener(ime, this, position))
        }
    }

    class ClipboardAdapter(ime: KeyboardIME) : ClipboardEntryAdapter(ime) {
        class ClipboardViewHolder(@JvmField val binding: ClipboardItemBinding) : RecyclerView.ViewHolder(binding.root) {
            companion object {
                @JvmField val viewType = 0
            }
        }
    }

    /** Target languages of the translator. */
    class LanguageAdapter(
        @JvmField val ime: KeyboardIME,
        @JvmField val languages: Array<Language>,
        @JvmField val onLanguageSelected: Function1<String, Unit>
    ) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
        class LanguageViewHolder(@JvmField val text: TextView) : RecyclerView.ViewHolder(text)

        override fun getItemCount(): Int = languages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
            LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language_row, parent, false) as TextView)

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            holder.text.text = languages[position].title
            holder.text.setOnClickListener(LanguageItemClickListener(holder, this, ime))
        }

        fun dismiss() {
            // Hides the list only; the adapter stays attached until showLanguages replaces it.
            ime.binding?.languageList?.visibility = View.GONE
        }
    }
}
