/*
 * Applies a downloaded theme by clearing the stored key, color and font customizations from the
 * MySF preferences, broadcasting a local keyboard re-init request and recording the downloaded
 * theme's name. After a two-second wait it dismisses the given dialog and opens TestActivity.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.delay

import app.common.PreferenceStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.DownloadedThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity

suspend fun saveThemeNameCoroutine(
    activity: DownloadedThemeActivity,
    dialog: AlertDialog
) {
    val preferenceStore = PreferenceStore(activity, "MySF")
    // Every customization key is cleared here; a key left off this list keeps its old value
    // alongside the downloaded theme.
    preferenceStore.removePreference("theme_id")
    preferenceStore.removePreference("background")

    preferenceStore.removePreference("key_pressed")
    preferenceStore.removePreference("key_unpressed")
    preferenceStore.removePreference("dotkey_pressed")
    preferenceStore.removePreference("dotkey_unpressed")
    preferenceStore.removePreference("spacekey_pressed")
    preferenceStore.removePreference("spacekey_unpressed")
    preferenceStore.removePreference("popup_bg")
    preferenceStore.removePreference("sidekey_unpressed")
    preferenceStore.removePreference("sidekey_pressed")
    preferenceStore.removePreference("delkey_unpressed")
    preferenceStore.removePreference("delkey_pressed")

    preferenceStore.removePreference("keyboard_topbar_background")
    preferenceStore.removePreference("menu_topbar_background")
    preferenceStore.removePreference("keyboardTopbarIconColor")
    preferenceStore.removePreference("allKeyboardTextColor")
    preferenceStore.removePreference("menuCardBackgroundColor")
    preferenceStore.removePreference("menuLayoutBackgroundColor")
    preferenceStore.removePreference("menuCardIconTintColor")
    preferenceStore.removePreference("suggestionTextColor")
    preferenceStore.removePreference("popupTextColor")
    preferenceStore.removePreference("font")

    // LocalBroadcastManager delivers only within this process, to receivers registered for this
    // action string, each getting reInitKB set to true.
    val intent = Intent("activity-2-initialized")
    intent.putExtra("reInitKB", true)
    LocalBroadcastManager.getInstance(activity)
        .sendBroadcast(intent)
    val formattedThemeName = activity.downloadedThemeName
    // With a null name the previously stored downloaded_theme_name stays as it was; apply() writes
    // the new one asynchronously.
    if (formattedThemeName != null) {
        val file = activity.getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val downThemeEditor = file.edit()
        downThemeEditor.putString("downloaded_theme_name", formattedThemeName).apply()
    }
    // delay suspends without blocking the thread, so this must run in a coroutine; if that
    // coroutine is cancelled during the wait, the dialog is not dismissed and TestActivity is not
    // started.
    delay(2000)
    dialog.dismiss()
    val intent2 = Intent(activity, TestActivity::class.java)
    intent2.flags = 0
    activity.startActivity(intent2)
}
