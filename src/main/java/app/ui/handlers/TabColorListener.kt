package app.ui.handlers

import android.graphics.PorterDuff

import com.google.android.material.tabs.TabLayout

import compat.ColorResources
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity

class TabColorListener(private val activity: CustomThemeActivity) : TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2?) {
        // Throws NullPointerException if tab or its a is null; SRC_IN keeps the drawable's alpha
        // and replaces its colour.
        tab!!.a!!.setColorFilter(
            ColorResources.ColorLookup.getColor(activity, R.color.selected_color),
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun b(tab: TabLayout.g_2?) {
        tab!!.a!!.setColorFilter(
            ColorResources.ColorLookup.getColor(activity, R.color.selected_color),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Only this callback uses the unselected colour; a and b both apply the selected one.
     */
    override fun c(tab: TabLayout.g_2?) {
        tab!!.a!!.setColorFilter(
            ColorResources.ColorLookup.getColor(activity, R.color.unselected_color),
            PorterDuff.Mode.SRC_IN
        )
    }
}
