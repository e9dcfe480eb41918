/*
 * Shows a four-column grid of background themes that the view model loads, and lets the user pick
 * a gallery image as the keyboard background instead. setupListeners registers pickImageLauncher
 * and wires the gallery button, so it must run before openImagePicker, which launches an image
 * chooser through that launcher. When a result arrives with pickImageRequestCode, onActivityResult
 * clears the app's Pictures directory and the top-bar background preference. It then saves
 * imageFile's path under "background" in the "MySF" preferences and reapplies the keyboard.
 * setupViewModel triggers a load and rebuilds the grid on each successful state, and a regained
 * connection triggers another load.
 */
package app.background

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.BackgroundItemAdapter
import app.databinding.FragmentBackgroundBinding
import app.di2.showToast
import app.helper.KeyboardSetup
import app.splash.NetworkChangeReceiver
import background.items.PickerItem
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.viewmodel.BackgroundThemeVM
import java.io.File
import kotlinx.coroutines.launch
import plugin.adsdk.service.AppOpenManager
import result.FontsResult
import kotlinx.coroutines.flow.collectLatest

class BackgroundFragment : ColorBaseFragment<FragmentBackgroundBinding>(), NetworkChangeReceiver.NetworkListener {
    companion object {
        const val NONE = 0
    }

    /**
     * Only the CONNECTED state starts a reload; other network states leave the current grid as it
     * is.
     */
    override fun onConnectivityChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            viewModel.loadBackgroundThemes()
        }
    }
    private val viewModel: BackgroundThemeVM by viewModels()

    /**
     * Evaluates to 1152; onActivityResult compares the incoming request code against this value.
     */
    @JvmField val pickImageRequestCode = 96 + 1056

    /** Request code of the storage permission request made by ClickDispatcher before picking. */
    val imageRequestCode = pickImageRequestCode

    /**
     * Read in onActivityResult; when it is null there, no background is saved and a retry toast is
     * shown.
     */
    @JvmField var imageFile: File? = null

    override fun createBinding(inflater: LayoutInflater): FragmentBackgroundBinding {
        val inflate = FragmentBackgroundBinding.inflate(layoutInflater)
        return inflate
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun setupListeners() = with(binding) {
        // ImagePickerHandler crops the picked image into DCIM/Backgrounds; onActivityResult then
        // stores it as the keyboard background.
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickerHandler(0, this@BackgroundFragment))
        galleryBtn.setOnClickListener {
            openImagePicker()
        }
    }

    fun openImagePicker() {
        AppOpenManager.skipNextAd = true
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_PICK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        // The safe call means nothing opens if setupListeners has not yet assigned the launcher.
        pickImageLauncher?.launch(Intent.createChooser(intent, "Select Image"))
    }
    private val flags: Int = Intent.FLAG_GRANT_READ_URI_PERMISSION


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == pickImageRequestCode) {
                val imageDirectory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)


                // The directory and everything under it are deleted on every matching result,
                // before the new path is saved.
                if (imageDirectory != null && imageDirectory.exists()) {
                    imageDirectory.deleteRecursively()
                }
                // The top-bar background key is removed even when imageFile later turns out to be
                // null.
                requireContext().getSharedPreferences("MySF", Context.MODE_PRIVATE).edit {
                    remove("keyboard_topbar_background")
                }

                // If imageFile or its path is null, the elvis branch shows the toast and the
                // keyboard is not set up again.
                imageFile?.absolutePath?.let { imagePath ->
                    requireContext().getSharedPreferences("MySF", Context.MODE_PRIVATE).edit {
                        putString("background", imagePath)
                    }
                    KeyboardSetup.setupKeyboard(requireActivity())
                }?:requireContext().showToast("Please try with different image!")
            }
            // result code reported when the picked image could not be used
            else if(resultCode == 96){
                requireContext().showToast("Please try with different image!")
            }
        }catch (ex:Exception){
            requireContext().showToast("Please try with different image!")
        }
    }

    var pickImageLauncher: ActivityResultLauncher<Intent>? = null

    override fun setupViewModel() {
        viewModel.loadBackgroundThemes()
        lifecycleScope.launch {
            // collectLatest cancels work on an older state when a newer one arrives; Error and
            // other states leave the current adapter in place.
            viewModel.repository.state.collectLatest {
                when (it) {
                    is FontsResult.Success  ->{
                        // Flattens categories into headers, each followed by its images; two
                        // categories holding 3 and 1 images give 6 items: header, 3 images,
                        // header, 1 image.
                        val items: MutableList<PickerItem> = mutableListOf()
                        for (category in it.data) {
                            items.add(PickerItem.CategoryItem(category))
                            for (image in category.images) {
                                items.add(PickerItem.BackgroundItem(image))
                            }
                        }
                        bindAdapter(items)
                    }
                    is FontsResult.Error -> {
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun bindAdapter(items: MutableList<PickerItem>) = with(binding){

        val adapter = BackgroundItemAdapter(
            requireActivity(),
            items
        )
        rvBg.adapter = adapter
        // Each successful state creates a new adapter and layout manager; span sizes come from
        // StickerSpanSizeLookup over that same adapter.
        val layoutManager = GridLayoutManager(requireContext(),4).apply {
            spanSizeLookup = StickerSpanSizeLookup(adapter)
        }
        rvBg.layoutManager = layoutManager
    }
}
