/*
 * Keeps a ViewPager2 looping by moving it off its edge pages once scrolling stops.
 */
package app.background

import androidx.viewpager2.widget.ViewPager2

class ThemePageChangeListener(
    val fragment: HomeScreenFragment,
    val targetPosition: Int
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // Once scrolling settles on an edge page, jump to its counterpart without animation
        if (state == 0) {
            // State 0 is ViewPager2.SCROLL_STATE_IDLE; page 0 goes to targetPosition - 2 and page
            // 5 always to 1, so with targetPosition 6, page 0 moves to 4.
            val currentItem = fragment.binding.viewPager.currentItem
            if (currentItem == 0) {
                fragment.binding.viewPager.setCurrentItem(targetPosition - 2, false)
            } else if (currentItem == 5) {
                fragment.binding.viewPager.setCurrentItem(1, false)
            }
        }
    }

    override fun onPageSelected(position: Int) {}
}
