/*
 * Gives a ViewPager2 one page per CategoryModel, each page being a CommonSubThemeFragment built
 * from that model's apiKeyword.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.background.CommonSubThemeFragment
import app.category.CategoryModel

class KeywordPagerAdapter(
    private val keywords: ArrayList<CategoryModel>,
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return keywords.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new fragment is created on each call, since FragmentStateAdapter asks only when it has
        // no saved page for that position.
        return CommonSubThemeFragment(keywords[position].apiKeyword)
    }
}
