/*
 * Click handler that closes the premium dialog, then casts the adapter's activity to
 * AdBaseActivity and has it show a video ad with a PositionCallback built from position, holder
 * and adapter.
 */
package app.adapters

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.AdBaseActivity

class PremiumClickListener2(
    private val premiumDialog: AlertDialog,
    private val adapter: KeysAdapter,
    private val holder: KeysAdapter.ViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        premiumDialog.dismiss()
        val activity = adapter.activity
        (activity as AdBaseActivity).showVideoAd(
            PositionCallback(
                position,
                holder,
                adapter
            )
        )

    }
}
