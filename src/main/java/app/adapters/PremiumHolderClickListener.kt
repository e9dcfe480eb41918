/*
 * Handles a tap on a premium font: dismisses the loader dialog, then has the adapter's activity
 * show a video ad with a HolderCallback for this holder and position.
 */
package app.adapters

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.AdBaseActivity as BaseActivity

class PremiumHolderClickListener(
    val fontLoaderDialog: AlertDialog,
    val fontsAdapter: FontsAdapter,
    val holder: FontsAdapter.FontViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fontLoaderDialog.dismiss()
        (fontsAdapter.activity as BaseActivity).showVideoAd(HolderCallback(position,holder,fontsAdapter))
    }
}
