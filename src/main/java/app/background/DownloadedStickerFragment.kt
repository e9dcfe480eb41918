/*
 * Lists the sticker folders stored under the app's external DCIM/Stickers directory, newest first,
 * each with the image paths read from it. loadStickers builds the folder list and adapter at once.
 * It then fills the adapter's stickersByFolder map from a coroutine on the view lifecycle, after
 * every folder has been read. onResume reloads only when one of two SharedPreferences flags is set
 * and then clears both. refreshStickers reloads only while the fragment is attached.
 */
package app.background

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ads.AdBaseActivity
import app.ads.AdHelper as AdManager
import app.adapters.FolderAdapter
import app.common.getImageListForFolder
import app.databinding.FragmentDownloadedStickerBinding
import app.di2.hide
import app.di2.show
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadedStickerFragment : BackgroundBaseFragment<FragmentDownloadedStickerBinding>() {

    override fun onResume() {
        super.onResume()

        val sharedPreferences =
            requireContext().getSharedPreferences("MySF", Context.MODE_PRIVATE)

        // Both flags are reset before reloading, so a later resume with no new delete or download
        // does not reload again.
        if (sharedPreferences.getBoolean("isDeleteBtnStickerClicked", false) || sharedPreferences.getBoolean("isDownloadBtnStickerClicked", false)) {
            sharedPreferences.edit().putBoolean("isDeleteBtnStickerClicked", false).apply()
            sharedPreferences.edit().putBoolean("isDownloadBtnStickerClicked", false).apply()

            loadStickers()
        }

    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding? {
        return FragmentDownloadedStickerBinding.inflate(layoutInflater)
    }

    override fun refreshStickers() {
        if (!isAdded) return
        loadStickers()
    }


    fun loadStickers() {// Get the list of folder names from the "Stickers" folder
        val stickersDir =
            File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM),
                "Stickers"
            )
        // When the directory is absent the method returns without touching the list, so any
        // adapter set by an earlier call stays on screen.
        if (stickersDir.exists() && stickersDir.isDirectory) {
            val folders =
                stickersDir.listFiles(DirectoryFilter())?.sortedWith(NewestFirstComparator()) ?: emptyList()

            val folderNames = folders.map { it.name }

            // remove drops only the first "recent_stickers" entry; the adapter's name list omits
            // it, but the loop below still reads its images into stickersByFolder.
            val deletedFolderNameList = ArrayList<String>(folderNames)
            deletedFolderNameList.remove("recent_stickers")

            // The count includes recent_stickers: with five folders, one of them recent_stickers,
            // the ad shows while four names are listed.
            if (folders.size > 4) {
                binding.nativeAdContainer.show()
                (requireActivity() as AdBaseActivity).showSmallNativeAd(
                    binding.nativeAdContainer as ViewGroup,
                    AdManager.instance.adMob.nativeListingAd,
                    false,

                    )
            } else {
                binding.nativeAdContainer.hide()
            }

            // Set up the adapter with an empty map of stickers
            val layoutManager = LinearLayoutManager(requireContext())
            binding.rvNested.layoutManager = layoutManager
            val specialAdapter =
                FolderAdapter(requireActivity(), deletedFolderNameList).apply {
                    binding.rvNested.adapter = this
                }

            // Start loading the image lists for each folder
            val appContext = requireContext().applicationContext
            viewLifecycleOwner.lifecycleScope.launch {
                val imageLists = mutableListOf<List<String>>()

                // Folders are read one after another, so imageLists keeps the same order as
                // folderNames for the zip below.
                for (folder in folders) {
                    val folderName = folder.name
                    // Load the image list for this folder
                    val imageList = withContext(Dispatchers.IO) {
                        val context = appContext
                        val imageListDeferred = CompletableDeferred<List<String>>()
                        val folderDir = File(
                            File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Stickers"),
                            folderName
                        )
                        // getImageListForFolder reports its result by completing
                        // imageListDeferred, and the await suspends this IO block until it does.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = { getImageListForFolder(folderDir, imageListDeferred) }
                        )
                        imageListDeferred.await()
                    }

                    // Load the first image if the list is not empty
                    if (imageList.isNotEmpty()) {
                        withContext(Dispatchers.IO) {

                            // submit starts loading the first image through Glide with no view
                            // target; its result is not waited on here.
                            Glide.with(appContext)
                                .load(imageList[0])
                                .submit()
                        }
                    }

                    imageLists.add(imageList)
                }

                // Update the adapter with the completed image lists
                for ((folderName, imageList) in folderNames.zip(imageLists)) {
                    // Entries are applied only after all folders are read, and the whole list is
                    // redrawn once for each folder.
                    specialAdapter.stickersByFolder[folderName] = imageList
                    specialAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Comparator to compare files by last modified time, newest first.
     */
    class NewestFirstComparator : Comparator<File> {
        /**
         * Comparing o2 with o1 reverses the natural order: a file modified at 2000 ms sorts before
         * one modified at 1000 ms.
         */
        override fun compare(o1: File, o2: File): Int {
            return o2.lastModified().compareTo(o1.lastModified())
        }
    }

    companion object {
        private val MAX_ITEMS = 0
        const val MARKER = 0
    }

}
