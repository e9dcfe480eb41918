/*
 * Shows the activity's camera button only while the first page of the ViewPager2 is selected and
 * hides it on every other page.
 */
package app.ui.handlers

import androidx.viewpager2.widget.ViewPager2

import app.di2.makeInvisible
import app.di2.show2
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity

// The camera button is only shown for position 0
class CameraButtonPageListener(private val activity: CustomThemeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            activity.binding.cameraBtn.show2()
        } else {
            activity.binding.cameraBtn.makeInvisible()
        }
    }
}
