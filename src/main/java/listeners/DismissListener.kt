/*
 * Names each tab when a TabLayoutMediator attaches a TabLayout to its pager; the type that target
 * must have depends on action.
 */
package listeners

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CategoryThemeActivity

/**
 * Tab labels of the theme categories: action 3 takes a CategoryThemeActivity, whose categories
 * are already set when the mediator attaches; each tab shows its category's keyword.
 */
class DismissListener(private val action: Int, private val target: Any) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Any other action leaves the tab text unset. Position indexes categories directly, so the
        // categories must line up one to one with the pager's pages.
        if (action == 3) {
            tab.text = (target as CategoryThemeActivity).categories[position].apiKeyword
        }
    }
}
