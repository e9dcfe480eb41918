/*
 * Finishing only when the ad flow reports done means the settings screen closes after the ad,
 * however that flow ended.
 */
package app.callbacks

import app.ads.AdFinishCallback
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity

/** After the back interstitial of the settings screen: closes it. */
class BackPressCallback(private val activity: PreferenceScreenActivity) : AdFinishCallback {
    override fun onAdFinished() {
        activity.finish()
    }
}
