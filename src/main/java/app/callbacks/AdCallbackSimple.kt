/*
 * Holds the banner's adapter. When the ad flow ends, it starts CategoryThemeActivity from that
 * adapter's activity with a bare intent.
 */
package app.callbacks

import android.content.Intent
import app.adapters.SlideAdapter
import app.ads.AdFinishCallback
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity

/**
 * After the interstitial of the fourth home banner: opens the theme categories. The slide's
 * category page is not known, so the screen opens on its first page.
 */
class AdCallbackSimple(private val adapter: SlideAdapter) : AdFinishCallback {
    override fun onAdFinished() {
        val activity = adapter.activity
        activity.startActivity(Intent(activity, CategoryThemeActivity::class.java))
    }
}
