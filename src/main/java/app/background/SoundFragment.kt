/*
 * Shows the available sounds in a five-column grid. initView collects the repository's sounds flow
 * for the fragment's lifecycle. Each Success result builds a new adapter through adapterInterface
 * and installs it on rvSound, while Loading and Error leave the list as it was. A reload is asked
 * of the view model through reloadData and whenever the network listener reports CONNECTED.
 * adapterInterface must be assigned before the first Success arrives.
 */
package app.background

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.ads4.InterstitialFactory
import result.FontsResult
import app.splash.NetworkChangeReceiver
import dagger.hilt.android.AndroidEntryPoint
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.databinding.FragmentSoundBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.SoundsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SoundFragment : StickerPackSearchFragmentBase<FragmentSoundBinding>(),
    NetworkChangeReceiver.NetworkListener {

    private val viewModel: SoundsViewModel by viewModels()
    lateinit var adapterInterface: InterstitialFactory
    /**
     * Lazy, so requireContext runs only on first use, in the Success branch, and that context is
     * reused for later emissions.
     */
    private val appContext by lazy { requireContext() }

    /**
     * Only CONNECTED starts a reload; any other state is ignored, so the last shown list stays on
     * screen.
     */
    override fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            viewModel.loadSounds()
        }
    }

    override fun reloadData() {
        viewModel.loadSounds()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSoundBinding {
        return FragmentSoundBinding.inflate(layoutInflater)
    }

    override fun initView() {

        lifecycleScope.launch {
            // collectLatest cancels handling of an older result when a newer one arrives. Each
            // Success replaces both the adapter and the layout manager rather than updating them.
            viewModel.repository.sounds.collectLatest { result ->
                when (result) {
                    is FontsResult.Loading -> {
                    }
                    is FontsResult.Success -> {
                        val adapter = adapterInterface.create(requireActivity(),result.data)
                        binding.rvSound.run {
                            // A span count of 5 means, for example, 12 sounds fill two full rows
                            // of 5 and a third row of 2.
                            layoutManager = GridLayoutManager(appContext, 5)
                            this.adapter = adapter
                        }
                    }
                    is FontsResult.Error -> {

                    }
                }
            }
        }
    }
}
