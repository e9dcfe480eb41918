/*
 * Pages stickers into a RecyclerView where items flagged isAd become native ad rows and all others
 * become sticker cells. Ad rows ask the hosting activity for an ad, so the adapter's activity must
 * be an AdBaseActivity. Tapping a sticker runs a main-thread coroutine that shows a loading
 * dialog, finds and extracts the sticker on the IO dispatcher, and opens CommonStickerActivity
 * with the extracted path.
 */
package app.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdBaseActivity
import app.ads.AdHelper as AdManager
import app.common.Helpers
import app.databinding.AdLayoutBinding
import app.databinding.StickerBaseBinding
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.stickermodel.Sticker
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.CommonStickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.paging.PagingDataAdapter
import java.util.concurrent.CancellationException

class StickersAdapter(
    private val context: Activity
) : PagingDataAdapter<Sticker, RecyclerView.ViewHolder>(diffCallback) {

    @JvmField
    val activity: Activity = context

    lateinit var loader: AlertDialog

    /**
     * These are the view-type values returned by getItemViewType. onCreateViewHolder checks only
     * for AD_CONTENT, so any other value inflates a sticker cell.
     */
    private val STICKER = 2
    private val AD_CONTENT = 1
    val adViewType = AD_CONTENT
    @JvmField
    var enabled = true

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position)!!.isAd) {
            AD_CONTENT
        } else {
            STICKER
        }
    }

    class StickerViewHolder(val binding: StickerBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(view: AdLayoutBinding) : RecyclerView.ViewHolder(view.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StickerViewHolder) {
            getItem(position)?.run {
                holder.binding.sticker = this
                // One shared field, replaced on every bind, so a click shows whichever dialog was
                // created by the latest bind and later dismisses that same dialog.
                loader = Helpers.Utils.createLoadingDialog(context)
                holder.itemView.setOnClickListener {
                    val job = MainScope().launch {
                        val shownLoader = loader
                        shownLoader.show()
                        // Throws if the job has already been cancelled, stopping before any file
                        // work begins.
                        ensureActive()
                        try {
                            // Both lookups run on Dispatchers.IO, and each result comes back to
                            // the main thread, where the dialog and startActivity run.
                            val assetPath = withContext(Dispatchers.IO) {
                                Helpers.Utils.getStickerFile(context, zipData, name)
                            }
                            // A null file path or a null extraction result ends the tap quietly.
                            // Nothing opens and no toast appears, but the dialog is still
                            // dismissed below.
                            assetPath?.let {
                                val stickerPath = withContext(Dispatchers.IO) {
                                    Helpers.Utils.extractStickers(context, it)
                                }
                                if (stickerPath != null) {
                                    val intent2 = Intent(context, CommonStickerActivity::class.java)
                                    intent2.putExtra("stickerAbsolutePath", stickerPath)
                                    intent2.putExtra("stickerSmallPreview", smallPreview)
                                    intent2.putExtra("freeContent", true)
                                    intent2.putExtra("StickerID", id)
                                    context.startActivity(intent2)
                                }
                            }
                        } catch (ex: Exception) {
                            // Any exception during lookup, extraction or launch becomes a short
                            // toast. Execution then falls through to the dismiss call, so the
                            // dialog is closed.
                            Toast.makeText(context, "Try after some time!", Toast.LENGTH_SHORT).show()
                        }
                        shownLoader.dismiss()
                    }
                    job.invokeOnCompletion {
                        if (it is CancellationException) {
                            job.cancel()
                        }
                    }
                }
            }
        } else if (holder is AdViewHolder) {
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AD_CONTENT) {
            // The ad is requested when the holder is created, not on bind. Because
            // onBindViewHolder does nothing for ad holders, a recycled ad holder keeps the ad it
            // first showed.
            val adLayoutBinding = AdLayoutBinding.inflate(inflater, parent)
            (context as AdBaseActivity).showSmallNativeAd(adLayoutBinding.adContainer as ViewGroup, AdManager.instance.adMob.nativeListingAd, true)
            AdViewHolder(adLayoutBinding)
        } else {
            val binding = StickerBaseBinding.inflate(inflater, parent, false)
            StickerViewHolder(binding)
        }
    }

    companion object {
        @JvmField
        val diffCallback = object : DiffUtil.ItemCallback<Sticker>() {
            override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    fun downloadSticker(sticker: Sticker) {
        val job = MainScope().launch {

        }
        job.invokeOnCompletion {
            if (it is CancellationException) {
                job.cancel()
            }
        }
    }
}
