/*
 * A target of the wrong type for its action throws ClassCastException when clicked, not when the
 * listener is constructed.
 */
package ui.clicks

import android.view.View
import app.ads.AdBaseActivity
import app.background.CallbackAdapter
import app.background.HomeScreenFragment
import app.ui.handlers.downloadStickerPack
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * action picks the branch and target must be the class that branch casts to: 2 is the home
 * screen's "see more" themes (interstitial, then the themes screen), 3 is the sticker pack's
 * download button.
 */
class ClickHandler(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any action other than 2 or 3 does nothing.
        when (action) {
            2 -> {
                // The fragment's host activity must also be an AdBaseActivity, or the next cast
                // fails.
                val fragment = target as HomeScreenFragment
                (fragment.requireActivity() as AdBaseActivity).showInterstitialRandom(CallbackAdapter(fragment))
            }
            3 -> {
                val activity = target as CommonStickerActivity
                // Each click launches downloadStickerPack in its own coroutine on the main
                // dispatcher.
                CoroutineScope(Dispatchers.Main).launch { downloadStickerPack(activity) }
            }
        }
    }
}
