/*
 * Builds an emoji panel for the keyboard and keeps a file of recently used emojis. createBinding
 * inflates the layout and checks that each required child view exists. loadPreferences reads theme
 * colors from the "MySF" preferences, tints the toolbar, and fills a horizontal strip of
 * categories. It also starts setupEmojis, which reads an emoji list from assets or from disk, off
 * the main thread when called from it, keeps only the emojis that can be drawn, and then posts
 * setupEmojiAdapter to the main thread to fill the grid. A tap on an emoji sends its text to
 * mOnKeyboardActionListener and adds the emoji to the recent file that the RECENT category points
 * to.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.emoji

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.emoji2.text.EmojiCompat
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.base.BindingLinearLayout
import com.frogobox.recycler.core.FrogoRecyclerNotifyListener
import com.frogobox.recycler.core.IFrogoBindingAdapter
import com.frogobox.recycler.ext.injectorBinding
import category.RecentListener
import app.databinding.KeyboardPanelBinding
import app.databinding.TitleSubtitleBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import app.common.Helpers
import com.google.gson.Gson
import app.keyboard.popupeffect.PopupCallback
import model.ThemeHolder
import androidx.viewbinding.ViewBindings
import java.io.BufferedReader
import java.io.File
import java.io.IOException

/**
 * Takes its views from the KeyboardPanelBinding that createBinding returns; binding is nullable
 * here, so every use goes through binding?.let and does nothing while it is null.
 */
class EmojiKeyboard(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<KeyboardPanelBinding>(context, attrs) {

    /**
     * Hex color string read from preferences in loadPreferences and passed to Color.parseColor; it
     * is null until that method runs.
     */
    private var menuLayoutBackgroundColor: String? = null
    /**
     * Text and icon tint color, stored as a string; it is null before loadPreferences, where the
     * ?: defaults at each use take over.
     */
    private var allKeyboardTextColor: String? = null
    /**
     * Assigned only in loadPreferences; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jsonFilePath: String
    /**
     * Set only when the theme config file exists and parses; otherwise it stays null.
     */
    private var themes: List<Any>? = null
    /**
     * Both click handlers dereference this with !!, so it must be set before the user taps an
     * emoji, or a NullPointerException is thrown.
     */
    var mOnKeyboardActionListener: PopupCallback? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Inflates without attaching and then adds the root by hand, so the root is returned as the
     * binding's view and is also a child of this layout.
     */
    override fun createBinding(): KeyboardPanelBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.keyboard_emoji, this, false)
        addView(root)
        // id always holds the last ID looked up, so when a lookup fails the exception below names
        // the first missing view; for example, if emoji_list is absent, id is R.id.emoji_list when
        // control falls out of the nested ifs.
        var id = R.id.container_toolbar
        val containerToolbar = ViewBindings.findChildViewById(root, R.id.container_toolbar) as ConstraintLayout?
        if (containerToolbar != null) {
            id = R.id.emoji_category_list
            val emojiCategoryList = ViewBindings.findChildViewById(root, R.id.emoji_category_list) as RecyclerView?
            if (emojiCategoryList != null) {
                id = R.id.emoji_list
                val emojiList = ViewBindings.findChildViewById(root, R.id.emoji_list) as RecyclerView?
                if (emojiList != null) {
                    id = R.id.toolbar_back
                    val toolbarBack = ViewBindings.findChildViewById(root, R.id.toolbar_back) as ImageView?
                    if (toolbarBack != null) {
                        id = R.id.toolbar_backspace
                        val toolbarBackspace = ViewBindings.findChildViewById(root, R.id.toolbar_backspace) as ImageView?
                        if (toolbarBackspace != null) {
                            id = R.id.tv_toolbar_title
                            val tvToolbarTitle = ViewBindings.findChildViewById(root, R.id.tv_toolbar_title) as TextView?
                            if (tvToolbarTitle != null) {
                                // This is reached only when all six children are found; the cast
                                // requires the root of keyboard_emoji to be a ConstraintLayout.
                                return KeyboardPanelBinding(
                                    root as ConstraintLayout,
                                    containerToolbar,
                                    emojiCategoryList,
                                    emojiList,
                                    toolbarBack,
                                    toolbarBackspace,
                                    tvToolbarTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name so the error message is readable.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun loadPreferences() {
        val menuSharedPreferences = context.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        menuSharedPreferences.edit()
        // The ?: default also covers a null stored under the key, so the field ends up non-null
        // after this line.
        menuLayoutBackgroundColor =
            menuSharedPreferences.getString("menuLayoutBackgroundColor", "#FFFFFF") ?: "#FFFFFF"
        val textSharedPreferences = context.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        textSharedPreferences.edit()
        allKeyboardTextColor =
            textSharedPreferences.getString("allKeyboardTextColor", "#8C8C8C") ?: "#8C8C8C"
        val iconSharedPreferences = context.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        iconSharedPreferences.edit()
        iconSharedPreferences.getString("keyboardTopbarIconColor", "#5c5c5c")
        // Loads the general emoji list into the grid first; when called on the main thread the
        // work runs on a new thread and the grid fills later.
        setupEmojis("media/_emoji_general.txt")

        // Clicks on category items go to a RecentListener built with this view.
        val categoryListener = RecentListener(this)
        binding?.let { keyboardBinding ->
            val categoryBuilder = keyboardBinding.emojiCategoryList.injectorBinding<EmojiCategory, TitleSubtitleBinding>()
            // Each category has a label, an icon emoji and a file path. setupEmojis reads paths
            // that start with "media" from assets. RECENT instead uses an absolute path under the
            // app's external DCIM directory, which is the same file that onItemClicked writes.
            val emojiCategories = listOf(
                EmojiCategory(
                    "RECENT",
                    "💾",
                    File(
                        "${context.getExternalFilesDir(Environment.DIRECTORY_DCIM)}/recent_emojis",
                        "emoji_recent.txt"
                    ).absolutePath
                ),
                EmojiCategory("GENERAL", "🙂", "media/_emoji_general.txt"),
                EmojiCategory("SMILEYS_EMOTION", "😀", "media/emoji_smileys_emotion.txt"),
                EmojiCategory("PEOPLE_BODY", "👋", "media/emoji_people_body.txt"),
                EmojiCategory("ACTIVITIES", "🎃", "media/emoji_activities.txt"),
                EmojiCategory("ANIMAL_NATURE", "🐵", "media/emoji_animal_nature.txt"),
                EmojiCategory("FOOD_DRINK", "🍇", "media/emoji_food_drink.txt"),
                EmojiCategory("FLAG", "🏁", "media/emoji_flag.txt"),
                EmojiCategory("OBJECTS", "👓", "media/emoji_objects.txt"),
                EmojiCategory("TRAVEL_PLACES", "🌍", "media/emoji_travel_places.txt"),
                EmojiCategory("SYMBOLS", "✅", "media/emoji_symbols.txt")
            )
            categoryBuilder.addData(emojiCategories)
            categoryBuilder.addCallback(categoryListener)
            categoryBuilder.createLayoutLinearHorizontal(false)
            categoryBuilder.build()
        }
        binding?.let { keyboardBinding ->
            val prefs = context.getSharedPreferences("MySF", Context.MODE_PRIVATE)
            prefs.edit()
            // The exists and isFile check that follows skips parsing when no file is at the stored
            // path, so a missing key never reaches Gson.
            jsonFilePath = prefs.getString("key_config", "") ?: ""
            val file = File(jsonFilePath)
            if (file.exists() && file.isFile) {
                val jsonConverter = Gson()
                val json = File(jsonFilePath).readText()
                // Gson throws JsonSyntaxException on malformed JSON, and nothing here catches it.
                val parsed = jsonConverter.fromJson(json, ThemeHolder::class.java)
                themes = ThemeHolder::class.java.cast(parsed).themes
            }
            val settingsSharedPreferences =
                context.getSharedPreferences("MySF", Context.MODE_PRIVATE)
            settingsSharedPreferences.edit()
            val topSettingsSharePref =
                settingsSharedPreferences.getString("menu_topbar_background", "") ?: ""
            // The name is inverted in effect: it is true when no top bar background path is
            // stored, and the custom colors below are applied only when it is false.
            val isGradient = topSettingsSharePref == ""
            val backSpaceButton = keyboardBinding.toolbarBackspace
            val backButton = keyboardBinding.toolbarBack
            // Custom colors are only applied when a top bar background is set
            if (!isGradient) {
                // Returns null when the path can't be decoded, which clears the category strip's
                // background.
                val bitmap = Drawable.createFromPath(topSettingsSharePref)
                keyboardBinding.emojiCategoryList.background = bitmap
                // Color.parseColor throws IllegalArgumentException for strings it can't parse, so
                // stored colors must be in forms such as "#RRGGBB" or "#AARRGGBB".
                binding?.containerToolbar?.setBackgroundColor(
                    Color.parseColor(menuLayoutBackgroundColor ?: "#e3e3e3")
                )
                keyboardBinding.emojiList.setBackgroundColor(
                    Color.parseColor(
                        menuLayoutBackgroundColor ?: "#e3e3e3"
                    )
                )
                val toolbarText = keyboardBinding.tvToolbarTitle
                toolbarText.setTextColor(Color.parseColor(allKeyboardTextColor ?: "#363034"))
                toolbarText.typeface =
                    Helpers.Utils.loadSavedTypeface(this@EmojiKeyboard.context) ?: Typeface.DEFAULT
                // mutate gives this drawable its own state, so the tint doesn't spread to other
                // drawables loaded from the same resource.
                ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_left)?.apply {
                    mutate()
                    setTint(
                        Color.parseColor(
                            allKeyboardTextColor ?: "#5c5c5c"
                        )
                    )
                    backButton.setImageDrawable(this)
                    backSpaceButton.setColorFilter(
                        Color.parseColor(
                            allKeyboardTextColor ?: "#5c5c5c"
                        )
                    )
                }
            }

            // Runs whatever the value of isGradient, so it replaces the back arrow set above; the
            // lists pair by index, with back getting the arrow and backspace getting the backspace
            // icon.
            val menuIcons =
                listOf(backButton, backSpaceButton)
            val images =
                listOf(
                    ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_left),
                    ContextCompat.getDrawable(context, R.drawable.ic_keyboard_backspace)
                )
            Color.parseColor(
                allKeyboardTextColor ?: "#5c5c5c"
            ).let { color ->
                menuIcons.forEachIndexed { index, imageView ->
                    images[index]?.let { drawable ->
                        val wrappedDrawable = DrawableCompat.wrap(drawable.mutate())
                        DrawableCompat.setTint(wrappedDrawable, color)
                        imageView.setImageDrawable(wrappedDrawable)
                    }
                }
            }

        }
    }

    override fun initViews() {
    }

    /**
     * Accepts an asset path starting with "media" or an absolute file path. Lines starting with
     * "#" and blank lines are skipped, and a "[" line closes the current group. Other lines must
     * split into exactly 3 fields on ";". A line without a leading tab starts a new group, and a
     * tab-led line joins the current one. So "😀;a;b" followed by "\t😀🏻;a;b" forms one group, and
     * only 😀 is kept. A recent-file line "😀;;" splits into ["😀","",""] and is accepted.
     */
    fun setupEmojis(file: String) {
        val bindingRunnable: () -> Unit = {
            val isStreamAvailable = file.startsWith("media")
            val emojis = arrayListOf<String>()
            var section: MutableList<String>? = null

            // Moves the collected emoji group into the result list and starts a new group
            fun flush() {
                // Only the first emoji of each group reaches the result; later members of the
                // group are dropped.
                section?.let { emojis.add(it.first()) }
                section = null
            }

            fun readEmojis(reader: BufferedReader) {
                reader.lineSequence().forEach { line ->
                    when {
                        line.startsWith("#") -> return@forEach
                        line.startsWith("[") -> {
                            flush()
                            return@forEach
                        }

                        line.trim().isEmpty() -> return@forEach
                        else -> {
                            // Lines starting with a tab belong to the previous emoji's group
                            if (!line.startsWith("\t")) {
                                flush()
                            }
                            val parts = line.split(";")
                            if (parts.size == 3) {
                                val emoji = parts[0].trim()
                                section?.add(emoji) ?: run {
                                    section = mutableListOf(emoji)
                                }
                            }
                        }
                    }

                }
                // Closes the last group, since the file can end without a "[" line.
                flush()
            }

            if (isStreamAvailable) {
                // Paths starting with "media" are opened from the APK assets; any other path is
                // read from the filesystem.
                context.assets.open(file).bufferedReader().use { reader ->
                    readEmojis(reader)
                }
            } else {
                try {
                    File(file).bufferedReader().use { reader ->
                        readEmojis(reader)
                    }
                } catch (e: IOException) {
                    // The recent file is absent until the first emoji tap, so this branch catches
                    // that case and the grid ends up empty.
                    e.printStackTrace()
                }
            }
            val mPaint = Paint()
            mPaint.typeface = Typeface.DEFAULT
            // Keep only emojis that the system font or EmojiCompat can render
            val onlySystemSupportedEmoji = emojis.filter { emoji ->
                mPaint.hasGlyph(emoji) || EmojiCompat.get().let { emojiCompat ->
                    emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED &&
                            emojiCompat.getEmojiMatch(emoji, 0) == EmojiCompat.EMOJI_SUPPORTED
                }
            }
            Handler(Looper.getMainLooper()).post {
                setupEmojiAdapter(onlySystemSupportedEmoji)
            }

        }
        // Each call made from the main thread starts a fresh thread. If two calls overlap, the
        // results reach the grid in the order they finish, and the grid shows whichever result
        // posts last. Calls from other threads run inline and block their caller.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val runnable: Runnable = Runnable { bindingRunnable.invoke() }
            val thread = Thread(runnable)
            thread.start()
        } else {
            bindingRunnable.invoke()
        }
    }

    private fun setupEmojiAdapter(emojis: List<String>) {
        val emojiAdapter = object : IFrogoBindingAdapter<String, TitleSubtitleBinding> {
            override fun setViewBinding(parent: android.view.ViewGroup): TitleSubtitleBinding {
                val rootView =
                    LayoutInflater.from(this@EmojiKeyboard.context).inflate(
                        R.layout.item_keyboard_emoji,
                        parent,
                        false
                    ) ?: throw NullPointerException("rootView")
                // The item layout's root must be an AppCompatTextView; that one view fills both
                // fields of the binding.
                val textView = rootView as AppCompatTextView
                return TitleSubtitleBinding(textView, textView)
            }

            override fun setupInitComponent(binding: TitleSubtitleBinding, item: String, position: Int, notifyListener: FrogoRecyclerNotifyListener<String>) {
                // EmojiCompat.process returns text in which supported emojis can be drawn with
                // EmojiCompat's spans.
                binding.subtitleText.text = EmojiCompat.get().process(item)
            }

            override fun onItemClicked(binding: TitleSubtitleBinding, item: String, position: Int, notifyListener: FrogoRecyclerNotifyListener<String>) {
                mOnKeyboardActionListener!!.onTextChanged(item)
                val context = this@EmojiKeyboard.context
                // The trailing ";;" gives the line the 3 fields that setupEmojis requires, so the
                // RECENT category can read it back.
                val data = "$item;;"
                val recentDirPath =
                    "${context.getExternalFilesDir(Environment.DIRECTORY_DCIM)}/recent_emojis"
                val f = File(recentDirPath, "emoji_recent.txt")
                try {
                    val dirRecentEmojis = File(recentDirPath)
                    if (!dirRecentEmojis.exists()) {
                        dirRecentEmojis.mkdirs()
                    }
                    if (!f.exists()) {
                        f.createNewFile()
                    }
                    // Copies every existing line except any copy of this emoji, so tapping it
                    // again moves it to the front instead of adding a duplicate.
                    val lines = mutableListOf<String>()
                    f.bufferedReader().use { reader ->
                        var line = reader.readLine()
                        while (line != null) {
                            if (line != data) {
                                lines.add(line)
                            }
                            line = reader.readLine()
                        }
                    }
                    // Most recent emoji goes first, the list holds at most 36 entries
                    lines.add(0, data)
                    // With 36 saved entries, a new emoji makes 37 and index 36 is dropped. When
                    // the tapped emoji was already saved, its old line was skipped, so the count
                    // stays at 36 and nothing is removed.
                    if (lines.size >= 37) {
                        lines.removeAt(36)
                    }
                    // bufferedWriter truncates the file, so the whole list is written back in its
                    // new order.
                    f.bufferedWriter().use { writer ->
                        for (line in lines) {
                            writer.write(line)
                            writer.newLine()
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }

            // A long press inserts the emoji but does not record it in the recent file.
            override fun onItemLongClicked(
                binding: TitleSubtitleBinding,
                item: String,
                position: Int, notifyListener: FrogoRecyclerNotifyListener<String>
            ) {
                mOnKeyboardActionListener!!.onTextChanged(item)
            }

        }
        // The grid manager is built from the item size in pixels.
        val dimenSize =
            context.resources.getDimensionPixelSize(R.dimen.emoji_item_size)
        val gridLayoutManager = AutoGridLayoutManager(
            context,
            dimenSize
        )
        // A new builder takes the given list on every call, so the grid shows only the latest
        // category; the layout manager is set after build.
        binding?.let { keyboardBinding ->
            val emojiList = keyboardBinding.emojiList
            val emojiBuilder = emojiList.injectorBinding<String, TitleSubtitleBinding>()
            emojiBuilder.addCallback(emojiAdapter)
            emojiBuilder.addData(emojis)
            emojiBuilder.build()
            emojiList.layoutManager = gridLayoutManager
        }

    }
}
