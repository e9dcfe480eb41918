/*
 * When the ad flow ends, casts the target to Activity and finishes it. A target that is not an
 * Activity throws ClassCastException.
 */
package app.callbacks

import android.app.Activity
import app.ads.AdFinishCallback

/** After a screen's exit interstitial: closes the screen ([code] 4 is the keyboard test screen). */
class FragmentCallback(private val code: Int, private val target: Any) : AdFinishCallback {
    override fun onAdFinished() {
        (target as Activity).finish()
    }
}
