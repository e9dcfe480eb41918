/*
 * Finishes the teardown once the layout's fade-out ends. Only the end callback acts: it dismisses
 * the popup and strips the layout of its child views and any pending animation.
 */
package app.keyboard.popupeffect

import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.PopupWindow

class PopupDismissListener(
    private val layout: FrameLayout,
    private val window: PopupWindow
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        window.dismiss()
        layout.removeAllViews()
        layout.clearAnimation()
        layout.clearDisappearingChildren()
        layout.clearAnimation()
    }
}
