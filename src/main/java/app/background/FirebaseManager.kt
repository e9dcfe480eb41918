/*
 * Forwards to AdHelper after casting the context, so callers must pass an AdBaseActivity or the
 * cast throws ClassCastException.
 */
package app.background

import android.content.Context
import app.ads.AdBaseActivity
import app.ads.AdHelper

/** Opens the privacy policy (the address the remote config gives, see AdHelper.openPrivacyPolicy). */
class FirebaseManager {
    fun privacyPolicy(context: Context) {
        AdHelper.openPrivacyPolicy(context as AdBaseActivity)
    }
}
