/*
 * When the ad flow ends, casts the stored target to SlideAdapter and starts CategoryThemeActivity
 * from its activity with a bare intent. The target must be a SlideAdapter or the cast throws.
 */
package app.callbacks

import android.content.Intent
import app.adapters.SlideAdapter
import app.ads.AdFinishCallback
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity

/**
 * After the interstitial of a home banner (code 2: the third slide): opens the theme categories.
 * The slide's category page is not known, so the screen opens on its first page.
 */
class AdCallbackWithCode(private val code: Int, private val target: Any) : AdFinishCallback {
    override fun onAdFinished() {
        val activity = (target as SlideAdapter).activity
        activity.startActivity(Intent(activity, CategoryThemeActivity::class.java))
    }
}
