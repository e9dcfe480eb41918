/*
 * Shows stickers in a two-column grid fed by the sticker view model's paged flow, where ad rows
 * take the full width. setupViewModel creates the adapter and starts collecting. Each CONNECTED
 * network event starts another collection. Because the adapter is lateinit, that callback checks
 * it is set before submitting data.
 */
package app.background

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads4.AppOpenLoader
import app.adapters.StickersAdapter
import app.databinding.GalleryListBinding
import app.splash.NetworkChangeReceiver
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.StickerViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class StickersFragment: ResultFragmentBase<GalleryListBinding>(), NetworkChangeReceiver.NetworkListener {

    /**
     * Lateinit and not assigned in this class, so it must be set before setupViewModel runs.
     */
    lateinit var adapterInterface: AppOpenLoader

    private val viewModel by viewModels<StickerViewModel>()

    /**
     * Inflates fragment_stickers by hand. It throws if rvStickers is absent, and the cast fails
     * unless the root view is a ConstraintLayout.
     */
    override fun createBinding(inflater: LayoutInflater): GalleryListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_stickers, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvStickers)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvStickers))
        return GalleryListBinding(view as ConstraintLayout, recyclerView)
    }

    /**
     * requireContext runs on first use, so the first read must happen while the fragment is
     * attached.
     */
    private val fragmentContext by lazy { requireContext() }

    private lateinit var adapter: StickersAdapter

    override fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            // Collection is bound to lifecycleScope and stops when that scope is cancelled.
            lifecycleScope.launch {
                viewModel.stickers.collectLatest {
                    // Connectivity events can arrive before setupViewModel assigns the adapter,
                    // and those events submit nothing.
                    if (this@StickersFragment::adapter.isInitialized)
                        adapter.submitData(it)
                }
            }
        }
    }

    override fun setupViewModel() {
        adapter = adapterInterface.create(requireActivity())
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = GridLayoutManager(fragmentContext, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With 2 spans, an ad fills its whole row, while other items sit two to a row.
                    return if (adapter.getItemViewType(position) == adapter.adViewType) 2 else 1
                }
            }
        }

        lifecycleScope.launch {
            // collectLatest drops a submitData still in progress once a newer PagingData is
            // emitted.
            viewModel.stickers.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * Left empty because this fragment attaches no listeners.
     */
    override fun setupListeners() {}

}
