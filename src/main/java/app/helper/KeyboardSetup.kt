/*
 * Builds the keyboard screen inside an Activity: it loads a saved background image into the
 * loadBGView image view, then replaces the contents of the mainKeyboard container with a new
 * MainKeyboard showing the QWERTY layout. Background loading falls back from Glide to Coil to a
 * bundled drawable with a toast. The object also holds the shared word list that getMatchingWords
 * fills and ranks, and the LiveData into which that function posts its closest match.
 */
package app.helper

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.di2.showToast
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.KeyboardLayout
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.MainKeyboard
import androidx.lifecycle.MutableLiveData
import pl.droidsonroids.gif.GifDrawable
import java.io.File

object KeyboardSetup {

    /**
     * Filled by getMatchingWords, which appends rows to it and sorts a copy.
     */
    @JvmField
    val wordList = ArrayList<String>()

    /** wordList under the name the suggestion listeners (Java) use. */
    @JvmField
    val suggestions: ArrayList<String> = wordList
    /**
     * Holds the closest match from getMatchingWords, or an empty string when no word is within
     * distance 2; it is set on the main thread.
     */
    val pendingSuggestions = MutableLiveData<String>()

    fun setupKeyboard(context: Activity) {
        // The background path is read from the "MySF" preferences under the key "background"; a
        // missing key becomes an empty string.
        val sharedPreferences = context.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val backgroundBitmapPath = sharedPreferences.getString("background", "") ?: ""
        val file = File(backgroundBitmapPath)
        // With an empty path or a missing or zero-length file the background view is left
        // untouched and only the keyboard is built.
        if (backgroundBitmapPath != "" && file.exists() && file.length() > 0) {
            // This is a substring test on the whole path, so any path containing "gif", even in a
            // folder name, takes the GIF route.
            if (backgroundBitmapPath.contains("gif")) {
                try {
                    val gifDrawable = GifDrawable(backgroundBitmapPath)
                    // reset restarts the animation from its first frame before the drawable is
                    // handed to Glide.
                    gifDrawable.reset()
                    val imageView = context.findViewById<ImageView>(R.id.loadBGView)
                    val requestManager = Glide.with(imageView.context)
                    val requestBuilder = requestManager.load(gifDrawable)
                    requestBuilder.into(imageView)
                } catch (e: Exception) {
                    // Coil is the fallback whenever creating the GIF drawable or the Glide call
                    // throws.
                    try {
                        val imageView = context.findViewById<ImageView>(R.id.loadBGView)
                        val imageLoader = Coil.imageLoader((imageView.context))
                        val request = ImageRequest.Builder((imageView.context))
                            .data("$backgroundBitmapPath")
                            .target((imageView))
                            .build()
                        // enqueue loads asynchronously, so the catch below only sees errors thrown
                        // while building or enqueuing the request, not a load that fails later.
                        imageLoader.enqueue((request))
                    } catch (e: Exception) {
                        context.findViewById<ImageView>(R.id.loadBGView).setImageDrawable(
                            ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.official_theme_bg,
                                context.theme
                            )
                        )
                        showToast(
                            context,
                            "Something went wrong while apply background!"
                        )
                    }
                }
            } else {
                try {
                    val imageView = context.findViewById<ImageView>(R.id.loadBGView)
                    val imageLoader = Coil.imageLoader((imageView.context))
                    val request = ImageRequest.Builder((imageView.context))
                        .data("$backgroundBitmapPath")
                        .target((imageView))
                        .build()
                    imageLoader.enqueue((request))
                } catch (e: Exception) {
                    context.findViewById<ImageView>(R.id.loadBGView).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.official_theme_bg,
                            context.theme
                        )
                    )
                    showToast(
                        context,
                        "Something went wrong while apply background!"
                    )
                }
            }
        }
        // The hidden EditText is read only for its imeOptions, which are passed to the layout.
        val imeOptions = context.findViewById<EditText>(R.id.hiddenText)
        val kwKeyboard =
            KeyboardLayout(context, R.xml.keys_letters_qwerty, imeOptions.imeOptions)
        val keyboardView = MainKeyboard(context, null, R.style.KwKeyboardView)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        keyboardView.layoutParams = params
        val mainKeyboard = context.findViewById<LinearLayout>(R.id.mainKeyboard)
        // Clearing the container first means repeated calls replace the keyboard view instead of
        // stacking another one.
        mainKeyboard.removeAllViews()
        mainKeyboard.addView(keyboardView)

        keyboardView.setKeyboard(kwKeyboard)
    }
}
