/*
 * Shows a short burst effect over the keyboard. It builds a transparent, non-touchable popup whose
 * 100×100 frame holds three copies of the image saved under the "effect" preference and shows it
 * at the given offsets. Each copy then drifts in a random direction while fading out over one
 * second. When a copy's animation ends, an EffectCleanupRunnable removes it, and the one that
 * empties the frame dismisses the popup. Any exception while building or showing the popup is
 * printed, and no effect appears.
 */
package app.keyboard.popupeffect

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

import com.bumptech.glide.Glide

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.MainKeyboard

class EffectPopupRunnable(
    private val keyboard: MainKeyboard,
    private val offsetX: Int,
    private val offsetY: Int
) : Runnable {

    override fun run() {
        // If reading the keyboard's context throws, the stack trace is printed and the run stops
        // before any popup is created.
        val context = try {
            keyboard.context
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val windowLocation = keyboard.windowLocation

        try {
            PopupWindow(context).apply {
                val layout = FrameLayout(keyboard.context).apply {
                    layoutParams = ViewGroup.LayoutParams(100, 100)
                    val preferences = keyboard.context
                        .getSharedPreferences("MySF", Context.MODE_PRIVATE)
                    preferences.edit()
                    // A null stored value becomes an empty string, so the loop below always gets a
                    // non-null source.
                    val effect = preferences.getString("effect", "") ?: ""
                    // The same source is added three times, which gives three images that later
                    // scatter on their own paths.
                    listOf(effect, effect, effect).forEach { url ->
                        val image = ImageView(keyboard.context).apply {
                            layoutParams = ViewGroup.LayoutParams(100, 100)
                            // The images stay invisible until the popup is shown and their
                            // animations begin.
                            visibility = View.INVISIBLE
                        }
                        addView(image)
                        Glide.with(keyboard.context).load(url).into(image)
                    }
                }

                contentView = layout
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                isOutsideTouchable = false
                isFocusable = false
                isTouchable = false
                animationStyle = android.R.style.Animation_Dialog

                keyboard.getLocationInWindow(windowLocation)
                windowLocation.apply {
                    windowLocation[0] += 0
                    windowLocation[1] += 0
                }

                // Gravity 0 places the popup at offsetX, offsetY from the top-left of the window
                // the keyboard is attached to.
                showAtLocation(keyboard, 0, offsetX, offsetY)

                // Random X/Y offset for each effect image
                val random = Array(layout.childCount) {
                    val generator = kotlin.random.Random.Default
                    // The upper bound of nextInt is exclusive, so each offset lies in -300..299
                    // pixels. For example, (-120, 45) moves an image 120 left and 45 down.
                    val dx = generator.nextInt(-300, 300).toFloat()
                    val dy = generator.nextInt(-300, 300).toFloat()
                    Pair(dx, dy)
                }

                for (i in 0 until layout.childCount) {
                    val image = layout.getChildAt(i) as ImageView
                    image.visibility = View.VISIBLE
                    val coords = random[i]
                    image.animate()
                        .translationXBy((coords.first as Number).toFloat())
                        .translationYBy((coords.second as Number).toFloat())
                        .alpha(0f)
                        .setDuration(1000)
                        .withEndAction(EffectCleanupRunnable(layout, image, this, keyboard))
                        .start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
