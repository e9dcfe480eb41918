/*
 * Closes the premium dialog, then plays a video ad through the adapter's activity.
 */
package app.adapters

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.AdBaseActivity as BaseActivity

class PremiumDialogHolderClickListener(
    private val premiumDialog: AlertDialog,
    private val adapter: SoundsAdapter,
    private val holder: SoundsAdapter.SoundViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        premiumDialog.dismiss()
        (adapter.activity as BaseActivity).showVideoAd(HolderActionListener(position, holder, adapter))
    }
}
