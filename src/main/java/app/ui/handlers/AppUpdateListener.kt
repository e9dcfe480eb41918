/*
 * Reacts to the result of a Play Core update check by starting a flexible update flow through the
 * activity's appUpdateManager, with asset-pack deletion allowed. As a function object it can be
 * passed wherever an (AppUpdateInfo) -> Unit listener is expected. Any availability value other
 * than the two matched below does nothing.
 */
package app.ui.handlers

import android.content.IntentSender

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity

// Availability codes 2 and 3 both start the update flow
class AppUpdateListener(private val activity: BottomNavbarActivity) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        when {
            // Availability 2 starts the flow only if a flexible update is allowed for this update;
            // the next branch, availability 3, starts the same flow without that check.
            appUpdateInfo.updateAvailability() == 2 &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()) -> {
                try {
                    activity.appUpdateManager.startUpdateFlow(
                        appUpdateInfo, activity,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                            .apply {
                                setAllowAssetPackDeletion(true)
                            }.build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // A failed launch of the update intent is only printed; the listener then
                    // returns normally and no retry is made.
                    e.printStackTrace()
                }
            }
            appUpdateInfo.updateAvailability() == 3 -> {
                try {
                    activity.appUpdateManager.startUpdateFlow(
                        appUpdateInfo, activity,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                            .apply {
                                setAllowAssetPackDeletion(true)
                            }.build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
