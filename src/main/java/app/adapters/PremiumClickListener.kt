/*
 * Handles a tap on a premium background: it closes the dialog, then asks the owning adapter's
 * activity to show a video ad.
 */
package app.adapters

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import background.items.PickerItem
import app.ads.AdBaseActivity as BaseActivity

class PremiumClickListener(
    private val dialog: AlertDialog,
    private val owner: BackgroundItemAdapter,
    private val item: PickerItem.BackgroundItem,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        (owner.activity as BaseActivity).showVideoAd(BackgroundCallback(owner,item,holder))
    }
}
