/*
 * Shows a grid of fonts for the keyboard, along with a colour swatch that reflects the saved text
 * colour and opens a picker. The fragment collects the view model repository's state flow. Each
 * Success rebuilds the list with a "None" entry first and installs a fresh adapter from
 * adapterInterface, while Loading and Error leave the screen as it is. Network callbacks call
 * loadFontThemes again, which feeds new results into the same flow. After a colour is picked,
 * ColorSelectedCallback tints the swatch and reruns keyboard setup.
 */
package app.background

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads4.RewardedAdFactory
import app.databinding.FragmentFontsBinding
import app.helper.KeyboardSetup
import result.FontsResult
import app.splash.NetworkChangeReceiver
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.fontmodel.FontSubModel
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.FontThemeVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FontsFragment : PickerFragmentBase<FragmentFontsBinding>(), NetworkChangeReceiver.NetworkListener {
    companion object {
        const val MIN_INDEX = 0
    }


    private val viewModel: FontThemeVM by viewModels()
    /**
     * This must be assigned before the first Success result is collected, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterInterface: RewardedAdFactory

    override fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {
        // Only a change to CONNECTED reloads. Other states keep whatever list is already shown.
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            viewModel.loadFontThemes() // refresh data
        }
    }

    override fun onNetworkRefresh() {
        viewModel.loadFontThemes()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentFontsBinding = FragmentFontsBinding.inflate(layoutInflater)

    override fun initView() {
        val sharedPreferences = requireActivity().applicationContext.getSharedPreferences(
            "MySF", Context.MODE_PRIVATE
        )
        // A missing key yields the grey default. A stored value that parseColor does not accept
        // throws IllegalArgumentException on the next line.
        val prevSelectedFontTextColor = sharedPreferences.getString("allKeyboardTextColor", "#8C8C8C")
        binding.imgColor.setColorFilter(Color.parseColor(prevSelectedFontTextColor ?: "#8C8C8C"))
        // color selection
        // DialogClickHandler case 0 shows the colour picker dialog; after a color is picked,
        // ColorSelectedCallback tints the preview and sets up the keyboard again.
        binding.llTop.setOnClickListener(DialogClickHandler(0, this))

        // adding "None" font at index zero
        val uri = "android.resource://${requireContext().packageName}/drawable/none_item_img"
        lifecycleScope.launch {
            // collectLatest cancels handling of an earlier result when a newer one arrives.
            // Collection is tied to the fragment's lifecycleScope.
            viewModel.repository.state.collectLatest { result ->
                when (result) {
                    is FontsResult.Loading -> {
                    }

                    is FontsResult.Success -> {
                        // The None entry points at a bundled drawable through the android.resource
                        // URI. With 20 fonts loaded, the grid holds 21 items and None fills the
                        // first cell.
                        val obj = FontSubModel("", "", 0, "None", uri, "")
                        val mutableList: MutableList<FontSubModel> = result.data.toMutableList()
                        mutableList.add(0, obj) // first position
                        val fonts = mutableList.toList()

                        val fontsAdapter =
                            adapterInterface.create(requireActivity(), fonts)
                        // With five columns, the None cell and the next four fonts form the first
                        // row.
                        binding.rvFont.layoutManager = GridLayoutManager(requireContext(), 5)
                        binding.rvFont.adapter = fontsAdapter
                    }

                    is FontsResult.Error -> {
                    }
                }
            }
        }
    }

    /**
     * Called with the color saved in the picker dialog: tints the preview and sets up the keyboard
     * again so it uses the new color.
     */
    class ColorSelectedCallback(private val fragment: FontsFragment) : (Int) -> Unit {
        /**
         * requireActivity throws if the fragment is no longer attached when the dialog reports a
         * colour.
         */
        override fun invoke(setAllKeyboardTextColor: Int) {
            fragment.binding.imgColor.setColorFilter(setAllKeyboardTextColor)
            KeyboardSetup.setupKeyboard(fragment.requireActivity())
        }
    }
}
