/*
 * Downloads the database on the IO dispatcher, forwarding each progress value to
 * PendingCreditEvents.updateProgress, and stores the returned path in screen.dbPath. Only when
 * that path is not null does it turn on the suggestion-on-keypress preference and update its
 * switch image. It then waits 200 ms, sends a local db-downloaded broadcast with isDbExists set to
 * true, and shows a toast.
 */
package app.ui.handlers

import android.content.Context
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

internal suspend fun downloadData(screen: PreferenceScreenActivity, binding: SettingsBinding) {
    val downloadJob = withContext(Dispatchers.IO) { downloadDatabaseCoroutine(screen, ProgressUpdater) }
    // The download result must be a String or null; a null path returns early and leaves
    // preferences, views and receivers untouched.
    screen.dbPath = downloadJob as String?
    if (screen.dbPath == null) return

    val sharedPref = screen.getSharedPreferences("MySF", Context.MODE_PRIVATE)
    val editor = sharedPref.edit()
    editor.putBoolean("suggestionOnKeypressToggle", true).apply()
    binding.suggestionOnKeypressToggleImg.setImageDrawable(ContextCompat.getDrawable(screen, R.drawable.fake_switch_btn))

    delay(200) // delay in [ms]

    val intent = Intent("db-downloaded")
    intent.putExtra("isDbExists", true)
    LocalBroadcastManager.getInstance(screen).sendBroadcast(intent)

    Toast.makeText(screen, "Data downloaded successfully!", Toast.LENGTH_SHORT).show()
}

/**
 * A stateless singleton, so the same progress forwarder is passed on every download.
 */
private object ProgressUpdater : (Int) -> Unit {
    override fun invoke(progress: Int) {
        PendingCreditEvents.updateProgress(progress)
    }
}
