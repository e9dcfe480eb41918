/*
 * Shows stickers in a two-column paged grid whose adapter comes from the injected factory, with a
 * common banner ad below. setupRecyclerView must run before any onNetworkChanged call, because
 * both read the lateinit adapter. When the network becomes connected, the paging flow is collected
 * again in a new lifecycleScope coroutine that feeds the same adapter.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import app.adapters.StickersAdapter
import app.ads.AdHelper as AdManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.ActivityStickerBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.StickerViewModel
import app.ui.handlers.InjectableActivityE
import app.ui.handlers.StickerGridSpanLookup
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.splash.NetworkChangeReceiver
import app.ads4.AppOpenLoader as AdapterInterface

class StickerActivity : InjectableActivityE<ActivityStickerBinding>(), NetworkChangeReceiver.NetworkListener {
    companion object {
        const val REQUEST_CODE = 0
    }

    @Inject
    lateinit var adapterInterface: AdapterInterface

    private lateinit var adapter: StickersAdapter

    val viewModel: StickerViewModel by viewModels()

    override fun inflateBinding() = ActivityStickerBinding.inflate(layoutInflater)

    override fun setupRecyclerView() {
        // The adapter must be assigned here before any network callback arrives, since
        // onNetworkChanged uses it without checking.
        adapter = adapterInterface.create(this)
        (binding as ActivityStickerBinding).rvStickers.adapter = adapter
        (binding as ActivityStickerBinding).rvStickers.layoutManager = GridLayoutManager(this, 2).apply {
            // The span lookup is given the adapter, so each item's span size within the two-column
            // grid can depend on the adapter's contents.
            spanSizeLookup = StickerGridSpanLookup(adapter)
        }
        lifecycleScope.launch {
            // collectLatest cancels the work for the previous PagingData when a newer one arrives,
            // and the coroutine ends when the activity's lifecycle does.
            viewModel.stickers.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    override fun initData() {
        showBannerAd(findViewById<ViewGroup>(R.id.banner_ad_container), AdManager.adsConfig.adMob.bannerAdCommon)
    }

    override fun onNetworkChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            // Only the CONNECTED state starts a new collection; every other state is ignored.
            lifecycleScope.launch {
                viewModel.stickers.collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            }
        }
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // This ready hook only shows the banner, because the grid is built in setupRecyclerView.
        initData()
    }

}
