/*
 * Shows stickers in a two-column grid fed from the view model's stream, with a banner ad
 * underneath. setupViewModel wires the back button, gets the adapter from the injected factory,
 * installs the grid layout and starts collecting the stream into the adapter. setupViews registers
 * the back callback and the banner. When the network listener reports a connection, another
 * collection of the same stream is launched.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.adapters.StickersAdapter
import app.ads.AdHelper as AdManager
import app.databinding.ActivityRepeatStickerBinding
import app.ads4.AppOpenLoader as AdapterInterface
import app.splash.NetworkChangeReceiver
import navigation.BackPressedCallback as BackPressCallback
import app.ui.handlers.InjectableActivityC
import kotlinx.coroutines.flow.collectLatest

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.StickerViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class RepeatStickerActivity : InjectableActivityC<ActivityRepeatStickerBinding>(),
    NetworkChangeReceiver.NetworkListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Inject
    lateinit var adapterInterface: AdapterInterface

    lateinit var adapter: StickersAdapter

    private val viewModel: StickerViewModel by viewModels()

    override fun setupViewModel() {
        binding.menuBackBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // This must run before anything reads adapter, because the span lookup and
        // onNetworkChanged both use this lateinit field.
        adapter = adapterInterface.create(this)
        binding.rvStickers.adapter = adapter
        val spans = 2
        val layoutManager = GridLayoutManager(this, spans)
        // Items of the adapter's special view type take the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 2 spans, an item of adViewType returns 2 and fills its row, while a sticker
                // returns 1, so two stickers sit side by side.
                return if (adapter.getItemViewType(position) == adapter.adViewType) {
                    spans
                } else {
                    1
                }
            }
        }
        binding.rvStickers.layoutManager = layoutManager

        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer value arrives, and
            // lifecycleScope stops the collection when the activity is destroyed.
            viewModel.stickers.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun inflateBinding(): ActivityRepeatStickerBinding {
        return ActivityRepeatStickerBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        // The banner goes into the layout's container found by id.
        showBanner(
            findViewById<ViewGroup>(R.id.banner_ad_container),
            AdManager.instance.adMob.bannerAdCommon
        )
    }

    override fun onNetworkChanged(networkState: NetworkChangeReceiver.NetworkState) {
        // Other network states are ignored. A connection starts a further collector that runs
        // until the lifecycle scope ends.
        if (networkState == NetworkChangeReceiver.NetworkState.CONNECTED) {
            lifecycleScope.launch {
                viewModel.stickers.collectLatest {
                    adapter.submitData(it)
                }
            }
        }
    }

}
