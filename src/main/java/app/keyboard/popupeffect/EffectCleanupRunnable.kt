/*
 * Runs as the end action of each effect image's fade: it removes that image from the shared layout
 * and, once the layout is empty, dismisses the popup and fades the layout out over 100 ms.
 */
package app.keyboard.popupeffect

import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.libkeyboard.ui.main.MainKeyboard

class EffectCleanupRunnable(
    private val layout: FrameLayout,
    private val image: ImageView,
    private val window: PopupWindow,
    private val keyboard: MainKeyboard
) : Runnable {

    override fun run() {
        layout.removeView(image)
        // Images that finish earlier only remove themselves, and the one that leaves the layout
        // empty starts the teardown.
        if (layout.childCount == 0) {
            window.dismiss()
            AlphaAnimation(1f, 0f).apply {
                duration = 100L
                setAnimationListener(PopupDismissListener(layout, window))
                layout.startAnimation(this)
            }
        }
    }
}
