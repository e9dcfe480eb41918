package app.ui.handlers

import android.view.View

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity

// Selects the activity's current page once the view has been laid out, then stops listening
class CustomThemeLayoutListener(private val activity: CustomThemeActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removed first so the page is selected only once, even if setCurrentItem causes another
        // layout pass.
        v.removeOnLayoutChangeListener(this)
        // This runs after layout rather than at creation.
        activity.binding.viewPager.setCurrentItem(activity.currentItem)
    }
}
