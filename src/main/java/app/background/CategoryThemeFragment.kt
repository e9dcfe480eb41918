/*
 * Shows the categories as swipeable pages with a matching tab strip. initView loads the list from
 * Utils.getCategories and hands it to KeywordPagerAdapter. The adapter is set on viewPager2, and
 * then TabLayoutMediator links the tabs to the pager and labels each tab with that category's
 * apiKeyword.
 */
package app.background

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.adapters.KeywordPagerAdapter
import app.common.Utils
import app.category.CategoryModel
import com.google.android.material.tabs.TabLayoutMediator
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.FragmentCategoryThemeBinding

class CategoryThemeFragment : SubThemeBaseFragment<FragmentCategoryThemeBinding>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var categoryList: ArrayList<CategoryModel>
    lateinit var viewPagerAdapter: KeywordPagerAdapter

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentCategoryThemeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        categoryList = Utils.getCategories()
        // The adapter gets this fragment's child fragment manager and view lifecycle.
        viewPagerAdapter = KeywordPagerAdapter(
            categoryList,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        binding.viewPager2.adapter = viewPagerAdapter
        // Attach runs after the adapter is set, and the mediator calls this lambda once for each
        // page position. Because the adapter got the same list, position indexes categoryList
        // directly and tab titles stay aligned with pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = categoryList[position].apiKeyword
        }.attach()
    }
}
