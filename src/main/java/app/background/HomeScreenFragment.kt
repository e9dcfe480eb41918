/*
 * Builds a home screen with a banner carousel that advances every three seconds, a native ad slot,
 * header click targets and two lists filled from view model flows. createBinding inflates the
 * layout and checks each required child. setupViews then wires the carousel, its page callback,
 * the timer and the listeners. setupViewModel starts the loads and collects their results into the
 * lists. The size of bannerImages sets the page count used by both the page callback and the
 * timer, and a restored connection reruns the "Today's Special" search.
 */
package app.background

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.AdBaseActivity
import app.ads.AdHelper as AdManager
import app.ads4.NativeAdLoader
import app.adapters.CategoryAdapter
import app.adapters.SlideAdapter
import app.databinding.MainPagerBinding
import result.FontsResult
import app.splash.NetworkChangeReceiver
import app.telridor.StickerLoadCoroutine
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.BackgroundThemeVM
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.HorizontalThemeVM
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.StickerHomeScreenVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.clicks.ClickHandler
import java.util.Timer
import java.util.TimerTask

class HomeScreenFragment() : HomeScreenFragmentBase<MainPagerBinding>(), NetworkChangeReceiver.NetworkListener {
    companion object {
        const val START_INDEX = 0
        const val DEFAULT_CODE = 0
    }

    lateinit var sliderPagerAdapter: SlideAdapter
    lateinit var timer: Timer

    override fun setupViews() {
        binding.viewPager.apply {
            clipToPadding = false
            // Keeping two pages on each side attached, with padding left unclipped, lets the
            // neighbouring banners render beside the current one while the transformers act on
            // them.
            offscreenPageLimit = 2
            setPageTransformer(
                CompositePageTransformer().apply {
                    addTransformer(
                        MarginPageTransformer(resources.getDimensionPixelOffset(R.dimen.page_margin))
                    )
                    addTransformer(ScalePageTransformer())
                }
            )
        }

        // Slide adapter setup
        sliderPagerAdapter = SlideAdapter(requireActivity(), bannerImages)

        binding.viewPager.adapter = sliderPagerAdapter

        // Page listener setup
        val pageChangeCallback = ThemePageChangeListener(this, bannerImages.size + 2)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Auto timer setup
        timer = Timer()
        // The first tick runs immediately and then one runs every 3000 ms on the Timer's own
        // background thread, which is why SliderTimer hops back into lifecycleScope before
        // touching the pager.
        timer.scheduleAtFixedRate(SliderTimer(), 0, 3000)

        // The host activity must be an AdBaseActivity, or the cast below throws
        // ClassCastException; the ad is placed into binding.divider.
        val ads = AdManager.instance
        val adMob = ads.adMob
        (requireActivity() as AdBaseActivity).showSmallNativeAd(
            binding.divider as ViewGroup , adMob.nativeHomeScreen , true
        )

        // Click listeners
        binding.run {
            logo.setOnClickListener(MultiClickListener(0,this@HomeScreenFragment))
            searchIcon.setOnClickListener(NavClickListener(0 , this@HomeScreenFragment))
            closeIcon.setOnClickListener(SettingsClickListener(0 , this@HomeScreenFragment))
            subtitleText.setOnClickListener(ThemeClickListener(0 , this@HomeScreenFragment))
            menuIcon.setOnClickListener(ClickDispatcher(this@HomeScreenFragment, 1))
            titleText.setOnClickListener(ClickHandler(2 , this@HomeScreenFragment))
        }
    }

    override fun setupViewModel() {
        // Both searches are started before the collector below subscribes, so the screen only sees
        // what themeFlow still holds or emits after that point.
        horizontalThemeVM.search("Today's Special")
        horizontalThemeVM.search("Trending")
        // Launched in the view model's scope, so this work is tied to the view model's lifetime
        // rather than to this fragment's view.
        stickerHomeScreenVM.viewModelScope.launch { StickerLoadCoroutine(stickerHomeScreenVM, 1) }
        backgroundThemeVM.loadBackgroundThemes()

        lifecycleScope.launch {
            // collectLatest cancels handling of an older result as soon as a newer one arrives, so
            // only the latest emission finishes updating the list.
            horizontalThemeVM.themeFlow.collectLatest { result ->
                when (result) {
                    is FontsResult.Loading -> {
                    }

                    is FontsResult.Success -> {
                        // Both searches emit into the same flow. The first item's themetype picks
                        // the target list, and the remaining items are the content. An empty data
                        // list is skipped, and results of any other themetype, such as
                        // "Trending", are not shown.
                        when(result.data.getOrNull(0)?.themetype){
                            "Today's Special"->{
                                binding.favoriteList.apply {
                                    layoutManager=  GridLayoutManager(requireContext(), 1)
                                    // While layout is suppressed the list does not scroll by
                                    // itself and defers layout requests.
                                    suppressLayout(true)
                                    // adapterInterface must be assigned before such a result
                                    // arrives, or this throws
                                    // UninitializedPropertyAccessException. For example, five
                                    // items give an adapter over the last four.
                                    adapter = adapterInterface.create(requireActivity(), result.data.drop(1))
                                }
                            }
                        }
                    }

                    is FontsResult.Error -> {
                    }
                }
            }
        }

        lifecycleScope.launch {
            backgroundThemeVM.repository.state.collectLatest { result ->
                when (result) {
                    is FontsResult.Loading -> {
                    }

                    is FontsResult.Success -> {
                        binding.recentList.apply {
                            // Only the third category is shown; with fewer than three, none is
                            // shown.
                            adapter = CategoryAdapter(requireActivity(), listOfNotNull(result.data.getOrNull(2)))
                            // Vertical, not reversed, so the single category fills from the top.
                            layoutManager = LinearLayoutManager(requireContext() , RecyclerView.VERTICAL,false)
                        }
                    }

                    is FontsResult.Error -> {
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // Inflating with no parent and attachToRoot false returns the root detached, leaving
        // attachment to the fragment.
        val view = layoutInflater.inflate(R.layout.fragment_home_screen, null, false)
        // Every required child must be present; the first one missing is reported by its id
        var missingId = R.id.diyKeyboardBtn
        // Each lookup sets missingId first, then leaves the run block through return@run when the
        // child is absent. If every child is found, the return inside exits the whole method. If
        // guideline5 were missing, missingId would still hold R.id.guideline5 when the block ends.
        // Guidelines, the scroll view and the text views are only checked for presence and are not
        // passed to the binding.
        run {
            val diyKeyboardBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.diyKeyboardBtn) ?: return@run
            missingId = R.id.guideline10
            ViewBindings.findChildViewById<Guideline>(view, R.id.guideline10) ?: return@run
            missingId = R.id.guideline5
            ViewBindings.findChildViewById<Guideline>(view, R.id.guideline5) ?: return@run
            missingId = R.id.native_ad_container
            val nativeAdContainer = ViewBindings.findChildViewById<View>(view, R.id.native_ad_container) ?: return@run
            missingId = R.id.preferenceBannerBtn
            val preferenceBannerBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.preferenceBannerBtn) ?: return@run
            missingId = R.id.rvBg
            val rvBg = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvBg) ?: return@run
            missingId = R.id.rvThemes
            val rvThemes = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvThemes) ?: return@run
            missingId = R.id.scrollView2
            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView2) ?: return@run
            missingId = R.id.seeMoreBg
            val seeMoreBg = ViewBindings.findChildViewById<TextView>(view, R.id.seeMoreBg) ?: return@run
            missingId = R.id.seeMoreThemes
            val seeMoreThemes = ViewBindings.findChildViewById<TextView>(view, R.id.seeMoreThemes) ?: return@run
            missingId = R.id.stickerBannerBtn
            val stickerBannerBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.stickerBannerBtn) ?: return@run
            missingId = R.id.textView19
            ViewBindings.findChildViewById<TextView>(view, R.id.textView19) ?: return@run
            missingId = R.id.textView35
            ViewBindings.findChildViewById<TextView>(view, R.id.textView35) ?: return@run
            missingId = R.id.textView4
            ViewBindings.findChildViewById<TextView>(view, R.id.textView4) ?: return@run
            missingId = R.id.textView5
            ViewBindings.findChildViewById<TextView>(view, R.id.textView5) ?: return@run
            missingId = R.id.textView51
            ViewBindings.findChildViewById<TextView>(view, R.id.textView51) ?: return@run
            missingId = R.id.textView55
            ViewBindings.findChildViewById<TextView>(view, R.id.textView55) ?: return@run
            missingId = R.id.themesBannerBtn
            val themesBannerBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.themesBannerBtn) ?: return@run
            missingId = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager) ?: return@run
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return MainPagerBinding(
                view as ConstraintLayout,
                diyKeyboardBtn, nativeAdContainer, preferenceBannerBtn, rvBg, rvThemes,
                seeMoreBg, seeMoreThemes, stickerBannerBtn, themesBannerBtn, viewPager
            )
        }
        // getResourceName yields the full package, type and entry name, so the message shows which
        // view in the layout is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {
        // Only the CONNECTED state reruns the search. Its result comes back through the same
        // themeFlow collector and rebuilds favoriteList, while "Trending" is not requested again.
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            horizontalThemeVM.search("Today's Special")
        }
    }

    // Timer cleanup
    override fun onDestroy() {
        super.onDestroy()
        // Stops all further ticks. A cancelled Timer cannot be rescheduled, so a new one is made
        // in setupViews. timer must have been created by then, or this lateinit access throws.
        timer.cancel()
    }

    inner class SliderTimer : TimerTask() {
        override fun run() {
            lifecycleScope.launch {
                // With four banners the count is 6, so positions run 0 to 5. From 5 the pager
                // jumps to 1, not 0, so position 0 is reached only at start or by swiping.
                val itemCount = bannerImages.size + 2
                // This runs on lifecycleScope's main dispatcher because ViewPager2 may only be
                // changed on the main thread.
                if (binding.viewPager.currentItem < itemCount - 1) {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                } else {
                    binding.viewPager.currentItem = 1
                }
            }
        }
    }

    /**
     * Each view model is scoped to this fragment, created lazily on first access, and kept across
     * configuration changes.
     */
    private val horizontalThemeVM: HorizontalThemeVM by viewModels()
    private val stickerHomeScreenVM: StickerHomeScreenVM by viewModels()
    private val backgroundThemeVM: BackgroundThemeVM by viewModels()
    lateinit var adapterInterface: NativeAdLoader

    /** Set after the home interstitial (NavClickListener case 0). */
    var cameFromOnResume = false
    /**
     * Its size feeds the size + 2 page count in both ThemePageChangeListener and SliderTimer, so
     * adding a banner changes both together.
     */
    val bannerImages = listOf(
        R.drawable.love_theme_banner,
        R.drawable.trending_theme_banner,
        R.drawable.neon_theme_banner,
        R.drawable.simple_theme_banner
    )

}
