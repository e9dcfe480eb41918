/*
 * Handles a tap on a premium sticker: dismisses the loader dialog, then has the adapter's
 * activity, which must be an AdBaseActivity, show a video ad with a StickerSelectCallback for the
 * sticker.
 */
package app.adapters

import android.view.View
import androidx.appcompat.app.AlertDialog
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker
import app.ads.AdBaseActivity as BaseActivity

class StickerPremiumClickListener(
    val stickerLoaderDialog: AlertDialog,
    val stickersAdapter: StickersAdapter,
    val sticker: Sticker?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        stickerLoaderDialog.dismiss()
        (stickersAdapter.activity as BaseActivity).showVideoAd(StickerSelectCallback(stickersAdapter, sticker))
    }
}
