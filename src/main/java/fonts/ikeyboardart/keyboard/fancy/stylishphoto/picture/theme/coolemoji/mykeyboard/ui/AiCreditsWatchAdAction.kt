/*
 * Runs after an ad watch. It refreshes this device's credit balance, stores the watch time and
 * updates a running watch count in the "MySF" preferences, then asks the activity to update its
 * watch-ad button. The count restarts at 1 when elapsedMs is at least 360,000 ms; otherwise it
 * becomes safeAdCredits.element plus one.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.content.Context
import android.provider.Settings
import kotlin.jvm.internal.Ref

class AiCreditsWatchAdAction(
    val activity: AiCreditsActivity,
    val elapsedMs: Long,
    val safeAdCredits: Ref.LongRef
) : Function0<Unit> {
    override fun invoke() {
        //---------------------------
        //Refresh credits
        //---------------------------
        val deviceId = Settings.Secure.getString(
            activity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // The credits view is redrawn from the callback passed to refreshCredits rather than
        // directly here.
        activity.premiumManager.refreshCredits(activity, deviceId) {
            activity.refreshCreditsView()
        }
        //---------------------------
        //Record the time of this ad watch
        //---------------------------
        activity.applicationContext.getSharedPreferences("MySF", Context.MODE_PRIVATE)
            .edit()
            .putLong("lastWatchAdTime", System.currentTimeMillis())
            .apply()
        //---------------------------
        //Update ad count
        //---------------------------
        if (elapsedMs >= 360_000) {
            // For example, an elapsedMs of 400000 stores 1, while an elapsedMs of 100000 with
            // safeAdCredits.element at 2 stores 3.
            activity.applicationContext
                .getSharedPreferences("MySF", Context.MODE_PRIVATE)
                .edit()
                .putLong("lastWatchAdCount", 1L)
                .apply()
        } else {
            activity.applicationContext
                .getSharedPreferences("MySF", Context.MODE_PRIVATE)
                .edit()
                .putLong("lastWatchAdCount", safeAdCredits.element + 1L)
                .apply()
        }
        activity.updateWatchAdButton()

    }
}
