/*
 * Backs a ViewPager2 with fragments registered in advance through addFragment, keeping titles and
 * drawable IDs in lists alongside them. createFragment returns the stored instance rather than
 * building a new one. Fragments must be added before the pager asks for its item count.
 */
package app.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseFragment

class TabFragmentAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()
    val ids = ArrayList<Int>()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun addFragment(
        fragment: BaseFragment<*>,
        title: String,
        drawableResId: Int?
    ) {
        fragments.add(fragment)
        titles.add(title)
        // A null drawable adds nothing, so ids lines up by index with titles and fragments only if
        // every call passed a drawable.
        if (drawableResId != null) {
            ids.add(drawableResId)
        }
    }

}
