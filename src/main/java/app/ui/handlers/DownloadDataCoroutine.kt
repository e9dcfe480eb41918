/*
 * Downloads the word prediction database on the IO dispatcher. On success, it turns word
 * prediction on in preferences and in the settings toggle image, then announces the new database
 * with a local broadcast and a toast.
 */
package app.ui.handlers

import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.downloadDatabaseCoroutine
import app.databinding.SettingsBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PendingCreditEvents
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DownloadDataCoroutine(
    private val activity: PreferenceScreenActivity,
    private val binding: SettingsBinding
) {
    /**
     * Callback passed to downloadDatabaseCoroutine; each Int it receives is forwarded unchanged to
     * PendingCreditEvents.postCreditsUpdate.
     */
    object IntHandler : (Int) -> Unit {
        override fun invoke(credits: Int) {
            PendingCreditEvents.postCreditsUpdate(credits)
        }
    }
    suspend operator fun invoke() {
        // The download runs on IO, but the result is assigned to activity.downloadedDatabase after
        // switching back to the caller's dispatcher, which is Main when launched from the click
        // listeners.
        activity.downloadedDatabase = withContext(Dispatchers.IO) {
            downloadDatabaseCoroutine(activity, IntHandler)
        }
        // A null result ends the call with no preference change, toggle update, broadcast or
        // toast.
        if (activity.downloadedDatabase == null) {
            return
        } else {
            activity.getSharedPreferences("MySF", 0).edit()
                .putBoolean("wordPredictionToggle", true).apply()
            binding.wordPredictionToggleImg.setImageDrawable(
                ContextCompat.getDrawable(
                    activity, R.drawable.fake_switch_btn
                )
            )
            // Pauses 200 ms between updating the toggle image and sending the "db-downloaded"
            // broadcast with isDbExists set to true.
            delay(200L)
            val value = Intent("db-downloaded")
            value.putExtra("isDbExists", true)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(value)
            Toast.makeText(activity, "Data downloaded successfully!", Toast.LENGTH_SHORT).show()
            return
        }
    }
}
