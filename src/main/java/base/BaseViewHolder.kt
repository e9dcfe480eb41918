/*
 * Turns AdBaseActivity into a binding-based base screen. onCreate stores the binding, shows its
 * root and drives the hook chain. onReceiverEvent sends each connection state to four screen hooks
 * and to every attached BaseFragment. The other members are one-line aliases for AdBaseActivity's
 * ad, toolbar and interstitial helpers, so whichever name a screen calls, the same ad code runs.
 */
package base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ads.AdBaseActivity
import app.ads.AdFinishCallback
import app.splash.NetworkChangeReceiver
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

/**
 * The screens' base activity (also reached as AbstractBindingHolder, common.BaseActivity and the
 * Hilt bases above it): builds the view binding, sets it as content, then runs the set-up hooks
 * a screen overrides, and offers the ad, toolbar and back helpers the screens call.
 *
 * Order in onCreate: binding from createBinding()/inflateBinding(); setupViewModel();
 * setupRecyclerView(); onCreateContent(bundle) (by default onActivityReady(bundle), by default
 * initialize(bundle), by default initialize(), which runs initView, initViews, setupViews,
 * setupContent, setupListeners, initData); then observeData() and observeLanguages().
 * A screen that overrides one of the chained hooks calls what it needs of the rest itself.
 */
abstract class BaseViewHolder<VB : ViewBinding> : AdBaseActivity() {

    private var viewBinding: VB? = null

    /**
     * Throws if read before onCreate sets it, including from AdBaseActivity's own onCreate, which
     * runs first.
     */
    val binding: VB
        get() = viewBinding ?: throw IllegalStateException("The binding is used before onCreate")

    fun binding(): VB = binding

    fun requireBinding(): VB = binding

    /** The screen's binding; a screen overrides this or [inflateBinding]. */
    open fun createBinding(): ViewBinding? = inflateBinding()

    open fun inflateBinding(): ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen that overrides neither createBinding nor inflateBinding fails here, with its
        // class name in the message.
        val created = createBinding() ?: throw IllegalStateException("${javaClass.name} builds no binding")
        viewBinding = created as VB
        // The content is set before any hook runs, so every hook can use the binding's views and
        // findViewById.
        setContentView(created.root)
        setupViewModel()
        setupRecyclerView()
        onCreateContent(savedInstanceState)
        observeData()
        observeLanguages()
    }

    /**
     * Each default only forwards to the next. For example, overriding onActivityReady without
     * calling super skips initialize() and all six view hooks.
     */
    open fun onCreateContent(savedInstanceState: Bundle?) = onActivityReady(savedInstanceState)

    open fun onActivityReady(savedInstanceState: Bundle?) = initialize(savedInstanceState)

    open fun initialize(savedInstanceState: Bundle?) = initialize()

    open fun initialize() {
        initView()
        initViews()
        setupViews()
        setupContent()
        setupListeners()
        initData()
    }

    open fun setupViewModel() {}
    open fun setupRecyclerView() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupContent() {}
    open fun setupListeners() {}
    open fun initData() {}
    open fun observeData() {}
    open fun observeLanguages() {}

    /** Reloads the screen's lists (after the connection comes back). */
    open fun reloadData() {}

    // The connection state reaches a screen under whichever of these names it overrides.
    override fun onReceiverEvent(networkState: NetworkChangeReceiver.NetworkState) {
        // Every state reaches all four hooks in this order and then the fragments, so a screen
        // that overrides two of the names reacts twice.
        onConnectivityChanged(networkState)
        onNetworkChanged(networkState)
        onConnectionStateChanged(networkState)
        onConnectionChanged(networkState)
        // Only fragments held directly by this activity's fragment manager are reached; child
        // fragments and other fragment types are not.
        supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>()
            .forEach { it.onConnectivityChanged(networkState) }
    }

    open fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {}
    open fun onNetworkChanged(state: NetworkChangeReceiver.NetworkState) {}
    open fun onConnectionStateChanged(state: NetworkChangeReceiver.NetworkState) {}
    open fun onConnectionChanged(state: NetworkChangeReceiver.NetworkState) {}

    // Ads under the names the screens use.
    fun showBanner(container: ViewGroup, adUnitId: String) = showCommonBanner(container, adUnitId)

    fun showBannerAd(container: ViewGroup, adUnitId: String) = showCommonBanner(container, adUnitId)

    /**
     * On the JVM this extension has the same signature as the two-argument showBannerAd above; the
     * JvmName keeps the two apart.
     */
    @JvmName("showBannerAdIn")
    fun ViewGroup.showBannerAd(adUnitId: String) = showCommonBanner(this, adUnitId)

    fun loadBanner(container: ViewGroup, adUnitId: String) = showCommonBanner(container, adUnitId)

    /** The configured banner in banner_ad_container. */
    fun loadBanner() = showBanner()

    fun showNativeAd(container: ViewGroup, adUnitId: String, retry: Boolean) =
        showSmallNativeAd(container, adUnitId, retry)

    fun loadNativeAd(container: ViewGroup, adUnitId: String, retry: Boolean) =
        showSmallNativeAd(container, adUnitId, retry)

    /** The configured native ad and banner, in whichever of their containers the layout has. */
    fun loadAds() {
        // Each ad is requested only when the layout has its container; a layout with neither makes
        // no request.
        if (findViewById<ViewGroup>(R.id.native_ad_container) != null) showNativeAd()
        if (findViewById<ViewGroup>(R.id.banner_ad_container) != null) showBanner()
    }

    fun showRewardedAd(callback: AdBaseActivity.DismissCallback) = showVideoAd(callback)

    fun setToolbar(title: String) = setToolbarTitle(title)

    fun setToolbarTitle(title: String) {
        // In a layout without a toolbarTitle view, the call does nothing.
        findViewById<TextView>(R.id.toolbarTitle)?.text = title
    }

    /** Back from a settings-like screen: the locale interstitial, then [callback]. */
    fun handleBack(callback: AdFinishCallback) = showInterstitialLocale(callback)

    /** Leaving a screen: an interstitial, then [callback]. */
    fun handleExit(callback: AdFinishCallback) = showInterstitial(callback)
}
