/*
 * Handles a tap on a premium theme: dismisses the loader dialog, then has the adapter's activity,
 * which must be an AdBaseActivity, show a video ad with a MultiCallbackAdapter for the theme.
 */
package app.adapters

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.handlers.MultiCallbackAdapter
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme
import app.ads.AdBaseActivity as BaseActivity

class ThemePremiumClickListener(
    val themeLoaderDialog: AlertDialog,
    val themeListAdapter: ThemeListAdapter,
    val theme: Theme?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        themeLoaderDialog.dismiss()
        (themeListAdapter.activity as BaseActivity).showVideoAd(MultiCallbackAdapter(themeListAdapter, theme))
    }
}
