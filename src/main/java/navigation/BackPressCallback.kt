/*
 * Enabled from construction, so every back press on the test screen goes to handleExit with a
 * FragmentCallback built from 4 and the activity.
 */
package navigation

import androidx.activity.OnBackPressedCallback
import app.callbacks.FragmentCallback
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.test.TestActivity

/** Back on the keyboard test screen: the exit interstitial, then the screen closes. */
class BackPressCallback(private val activity: TestActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.handleExit(FragmentCallback(4, activity))
    }
}
