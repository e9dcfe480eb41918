/*
 * A static forwarder to AdHelper.shareApp. The context must be an AdBaseActivity, otherwise the
 * cast throws.
 */
package app.background

import android.content.Context
import app.ads.AdBaseActivity
import app.ads.AdHelper

object RentrofitAdHelper {
    /** Shares the app's store link (see AdHelper.shareApp). */
    @JvmStatic
    fun shareApp(context: Context) {
        AdHelper.shareApp(context as AdBaseActivity)
    }
}
