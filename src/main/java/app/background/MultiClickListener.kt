/*
 * A single click listener shared by several screens. The action code picks a branch, and target is
 * cast to the type that branch expects. So every code must be paired with the matching object, or
 * the click throws ClassCastException. Codes 0 to 4 belong to fixed screens, and any other code
 * treats the target as UnlockFeatureActivity.
 */
package app.background

import android.content.Intent
import android.view.View
import app.ads.AdBaseActivity
import app.ads.AdHelper as AdManager
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.StartNowActivity
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.UnlockFeatureActivity

class MultiClickListener(val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // A target of the wrong type fails only when the view is clicked, not when the listener is
        // created.
        when (action) {
            // HomeScreenFragment
            0 -> with(target as HomeScreenFragment) {
                (requireActivity() as AdBaseActivity).showInterstitialRandom { }
            }
            // SettingsFragment
            1 -> with(target as SettingsFragment) {
                requireActivity().apply {
                    Intent(this, CustomThemeActivity::class.java).apply {
                        // Clears any launch flags, so CustomThemeActivity starts as a plain new
                        // activity on the current task.
                        flags = 0
                        startActivity(this)
                    }
                }
            }
            // CommonThemeActivity
            2 -> with(target as CommonThemeActivity) {
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling.
                onBackPressedDispatcher.onBackPressed()
            }
            // PreferenceScreenActivity
            3 -> with(target as PreferenceScreenActivity) {
                // The empty callback means nothing follows once the interstitial closes.
                showInterstitialLocale { }
            }

            // PremiumActivity
            4 -> with(target as PremiumActivity) {
                AdManager.openPrivacyPolicy(this)
            }
            // UnlockFeatureActivity
            else -> with(target as UnlockFeatureActivity) {
                Intent(this, StartNowActivity::class.java).apply {
                    flags = 0
                    startActivity(this)
                }
                // Finishing after starting StartNowActivity takes the unlock screen off the back
                // stack.
                finish()
            }
        }
    }
}
