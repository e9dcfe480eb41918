/*
 * Shows the theme categories as tabs over a swipeable pager, with a banner ad above them.
 * inflateBinding checks the required views in a fixed order and fails on the first one that is
 * absent. initViews then loads the categories, gives them to KeywordPagerAdapter, links the tabs
 * to the pages and, if the intent asks for one, jumps to a given page.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import androidx.viewbinding.ViewBindings
import app.category.CategoryModel

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ads.AdHelper as AdManager
import app.adapters.KeywordPagerAdapter
import app.background.SettingsClickListener
import app.common.Helpers
import app.ui.handlers.CategoryThemeBaseActivity

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.databinding.CategoryThemeBinding

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

import listeners.DismissListener

class CategoryThemeActivity : CategoryThemeBaseActivity<CategoryThemeBinding>() {

    // Inflates the layout and binds the views it requires
    override fun inflateBinding(): CategoryThemeBinding {
        // Inflated with no parent and attachToRoot false, so the detached root is returned; it
        // must be a CoordinatorLayout or the cast at the return throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_category_theme, null, false)
        // id is moved to each view before that view is searched, so a failed lookup leaves id
        // naming it; e.g. appBarLayout found but banner_ad_container absent leaves id at
        // banner_ad_container. appBarLayout, collapsingToolbar, toolbar and toolbarTitle are only
        // checked, not kept in the binding.
        var id = R.id.appBarLayout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) != null) {
            id = R.id.banner_ad_container
            val bannerAdContainer = ViewBindings.findChildViewById<View>(view, R.id.banner_ad_container)
            if (bannerAdContainer != null) {
                id = R.id.collapsingToolbar
                if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsingToolbar) != null) {
                    id = R.id.menuBackBtn
                    val menuBackBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.menuBackBtn)
                    if (menuBackBtn != null) {
                        id = R.id.tabLayout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
                        if (tabLayout != null) {
                            id = R.id.toolbar
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar) != null) {
                                id = R.id.toolbarTitle
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.toolbarTitle) != null) {
                                    id = R.id.viewPager2
                                    val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager2)
                                    if (viewPager2 != null) {
                                        return CategoryThemeBinding(
                                            view as CoordinatorLayout,
                                            bannerAdContainer,
                                            menuBackBtn,
                                            tabLayout,
                                            viewPager2
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    lateinit var categories: ArrayList<CategoryModel>

    lateinit var viewPagerAdapter: KeywordPagerAdapter

    override fun initViews() {

       // findViewById searches the activity's content view, so it finds the container only if the
       // inflated layout is already the content view when initViews runs.
       showBanner(findViewById<ViewGroup>(R.id.banner_ad_container),
       AdManager.instance.adMob.bannerAdCommon)

        binding.menuBackBtn.setOnClickListener(SettingsClickListener(2, this))
        categories = Helpers.Utils.getCategories()

        viewPagerAdapter = KeywordPagerAdapter(
            categories,
            supportFragmentManager,
            lifecycle
        )
        // Assigned before attach below, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        binding.viewPager2.adapter = viewPagerAdapter

        // DismissListener(3, this) is the tab configuration strategy, called with each tab and its
        // position when the mediator builds the tabs.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager2,
            DismissListener(3, this)
        ).attach()
        // Set after attach so the selected tab follows the page; ViewPager2 clamps the index to
        // the adapter's range, e.g. 9 with 4 categories selects the last page.
        if (intent.hasExtra("currentViewpagerItem")) {
            binding.viewPager2.currentItem =
                intent.getIntExtra("currentViewpagerItem", 5)
        }

    }
}
