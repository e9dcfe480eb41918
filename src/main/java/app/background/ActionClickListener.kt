/*
 * Routes one tap to one of five actions, chosen by the integer code fixed at construction, and
 * casts `target` to the fragment, activity or input method that code serves. The code and the
 * target must match. A wrong pair is not caught when the listener is built; it fails with a
 * ClassCastException on the first click. Two actions open the privacy policy through the ad
 * helper, one pastes clipboard text, and two start or finish the premium screen. Any code outside
 * 0–3 falls to the else branch, which expects a StartNowActivity.
 */
package app.background

import android.content.ClipboardManager
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.view.View
import app.ads.AdHelper as AdManager
import plugin.adsdk.service.AppOpenManager
import app.ads.AdBaseActivity as BaseActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.services.KeyboardIME
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonSubThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StartNowActivity

/**
 * `target` is typed as ComponentCallbacks so that fragments, activities and the input method
 * service can all be passed in; each branch narrows it with an unchecked cast.
 */
class ActionClickListener(val target: ComponentCallbacks, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // SettingsFragment
            0 -> {
                // requireContext throws IllegalStateException if the fragment is detached, and the
                // cast throws if the host context is not a BaseActivity.
                val frag = target as SettingsFragment
                AdManager.openPrivacyPolicy(frag.requireContext() as BaseActivity)
            }

            // KeyboardIME: paste the first clipboard item
            1 -> {
                val ime = target as KeyboardIME
                val clipboard = ime.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Elvis binds tighter than `>`, so a null clip counts as 0 items and fails the
                // test; this guards getItemAt(0), which would throw on an empty clip.
                if (clipboard.hasPrimaryClip() && clipboard.primaryClip?.itemCount ?: 0 > 0) {
                    val clip = clipboard.primaryClip?.getItemAt(0)
                    if (clip?.text != null) {
                        val clipText = clip.text.toString()
                        val ic = ime.currentInputConnection
                        // A newCursorPosition of 1 leaves the cursor right after the pasted text;
                        // with no bound input field the connection is null and nothing is
                        // inserted.
                        ic?.commitText(clipText, 1)
                    }
                }
            }

            // CommonSubThemeActivity: open the premium screen
            2 -> {
                val activity = target as CommonSubThemeActivity
                val intent = Intent(activity, PremiumActivity::class.java).apply {
                    // Clearing the flags starts PremiumActivity with the default launch behaviour
                    // on top of the current task.
                    flags = 0
                }
                activity.startActivity(intent)
            }

            // PremiumActivity: close the screen
            3 -> {
                val activity = target as PremiumActivity
                activity.finish()
            }

            // StartNowActivity: skip the next app-open ad before leaving the app
            else -> {
                val activity = target as StartNowActivity
                // skipNextAd lives on AppOpenManager itself, not on this activity, so it affects
                // the next app-open ad anywhere in the app.
                AppOpenManager.skipNextAd = true
                AdManager.openPrivacyPolicy(activity)
            }
        }
    }
}
