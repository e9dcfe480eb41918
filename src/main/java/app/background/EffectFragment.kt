/*
 * Fills a five-column grid with key effects and puts a "None" entry first. The fragment collects
 * the repository's state flow. Each Success result rebuilds the list and its adapter, while
 * Loading and Error leave the grid unchanged. Data is loaded again when the network becomes
 * connected or refreshKeys is called.
 */
package app.background

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads4.BannerLoader
import result.FontsResult
import app.databinding.FragmentEffectBinding
import app.splash.NetworkChangeReceiver
import dagger.hilt.android.AndroidEntryPoint
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.diykeyeffectmodel.Effect
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.KeysThemeVM
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EffectFragment : ColorFragmentBase<FragmentEffectBinding>(), NetworkChangeReceiver.NetworkListener {

    /**
     * The injected BannerLoader works here as a factory that builds the grid's adapter from the
     * activity and the effect list.
     */
    @Inject lateinit var adapterInterface: BannerLoader
    private val viewModel: KeysThemeVM by viewModels()
    /**
     * requireContext is first called on first access, so this must not be read before the fragment
     * is attached.
     */
    private val appContext by lazy { requireContext() }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only the CONNECTED state starts a reload. Other states are ignored.
     */
    override fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            viewModel.loadKeyThemes() // Automatically refresh data
        }
    }

    override fun refreshKeys() {
        viewModel.loadKeyThemes() // Automatically refresh data
    }

    override fun createViewBinding(inflater: LayoutInflater): FragmentEffectBinding {
        return FragmentEffectBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // collectLatest cancels the block still running for an older state when a newer one
        // arrives.
        lifecycleScope.launch {
            // Load effects from the repository
            viewModel.repository.stateView.collectLatest {
                val noneImage = "android.resource://${requireContext().packageName}/drawable/none_item_img"
                when (it) {
                    is FontsResult.Loading -> {
                    }
                    is FontsResult.Success -> {
                        // The placeholder has empty strings in every field except its name and the
                        // local drawable URI.
                        val noneEffect = Effect("", "", "", "None", noneImage, "")
                        val themeEffects: List<Effect> = it.data
                        // Add "None" effect at the beginning
                        val finalList = emptyList<Effect>().toMutableList().apply {
                            add(noneEffect)
                            addAll(themeEffects)
                        }.toList()

                        // A new adapter and layout manager are set on every Success, replacing any
                        // earlier ones.
                        val kAdapter = adapterInterface.create(requireActivity(), finalList)
                        binding.rvKeys.apply {
                            layoutManager = GridLayoutManager(appContext, 5)
                            adapter = kAdapter
                        }
                    }
                    is FontsResult.Error -> {
                    }
                }
            }
        }
    }
}
