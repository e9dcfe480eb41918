/*
 * Handles a tap by closing the given dialog and then having the adapter's activity, cast to the ad
 * base activity, show a video ad whose callback receives the stored position, holder and adapter.
 */
package app.adapters

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.AdBaseActivity as BaseActivity

class PremiumClickListener3(private val dialog: AlertDialog, private val adapter: CustomKeyAdapter, private val holder: CustomKeyAdapter.CustomKeyViewHolder, private val pos: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pos_local: Int = pos
        val adapter: CustomKeyAdapter = adapter
        val holder: CustomKeyAdapter.CustomKeyViewHolder = holder
        val dialog: AlertDialog = dialog
        dialog.dismiss()
        val activity = adapter.activity
        (activity as BaseActivity).showVideoAd(
            HolderPositionCallback(
                pos_local,
                holder,
                adapter
            )
        )


    }
}
