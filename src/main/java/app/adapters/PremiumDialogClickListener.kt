/*
 * Closes the premium dialog, then asks the adapter's activity to show a video ad.
 */
package app.adapters

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.AdBaseActivity as BaseActivity

class PremiumDialogClickListener(private val premiumDialog: AlertDialog, private val adapter: ThemeAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        premiumDialog.dismiss()
        (adapter.activity as BaseActivity).showVideoAd(ThemeOpenListener(adapter,position))
    }
}
