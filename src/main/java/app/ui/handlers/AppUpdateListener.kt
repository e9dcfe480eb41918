package app.ui.handlers

import android.content.IntentSender

import appupdate.UpdateInfo
import appupdate.UpdateOptions
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.BottomNavbarActivity

// Availability codes 2 and 3 both start the update flow
class AppUpdateListener(private val activity: BottomNavbarActivity) : (UpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: UpdateInfo) {
        when {
            // For 2 an update intent for default options must also exist; 3 starts the flow
            // without that check, and other codes do nothing.
            appUpdateInfo.updateAvailability == 2 &&
                appUpdateInfo.getUpdateIntent(UpdateOptions.newBuilder().build()) != null -> {
                try {
                    activity.appUpdateManager.startUpdateFlow(
                        appUpdateInfo, activity,
                        UpdateOptions.newBuilder()
                            .apply {
                                optionEnabled = true
                                // Adds bit 2 and keeps the other bits, e.g. setBits 1 becomes 3.
                                setBits = (2 or setBits.toInt()).toByte()
                            }.build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // A failed send is only logged and not retried.
                    e.printStackTrace()
                }
            }
            appUpdateInfo.updateAvailability == 3 -> {
                try {
                    activity.appUpdateManager.startUpdateFlow(
                        appUpdateInfo, activity,
                        UpdateOptions.newBuilder()
                            .apply {
                                optionEnabled = true
                                setBits = (2 or setBits.toInt()).toByte()
                            }.build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
