/*
 * Tints tab icons: selected and reselected tabs get selected_color and unselected tabs get
 * unselected_color, each applied with SRC_IN so the icon's shape is filled with that single color.
 */
package app.ui.handlers

import android.graphics.PorterDuff

import com.google.android.material.tabs.TabLayout

import androidx.core.content.ContextCompat
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CustomThemeActivity

class TabColorListener(private val activity: CustomThemeActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or a tab without an icon throws NullPointerException here, so every tab this
        // listener sees needs an icon.
        tab!!.icon!!.setColorFilter(
            ContextCompat.getColor(activity, R.color.selected_color),
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab!!.icon!!.setColorFilter(
            ContextCompat.getColor(activity, R.color.selected_color),
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab!!.icon!!.setColorFilter(
            ContextCompat.getColor(activity, R.color.unselected_color),
            PorterDuff.Mode.SRC_IN
        )
    }
}
