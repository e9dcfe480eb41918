/*
 * Shows one sticker pack: a small preview image, a four-column grid of the files found in a
 * directory, and action buttons whose visibility depends on intent flags. initViews copies the
 * intent extras into fields, loads the preview with Coil and lists the directory in a main-thread
 * coroutine. createStickerList wraps each file path in a StickerItem and builds the grid adapter
 * through adapterInterface. Each button and the back gesture get their own listener objects that
 * receive this activity, and a native ad is shown last.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import androidx.viewbinding.ViewBindings

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ads.AdHelper as AdManager
import app.adapters.ListClickListener
import app.background.ClickDispatcher
import app.keyboard.listeners.MultiActionClickListener2
import app.ui.handlers.CommonStickerBaseActivity
import app.ui.handlers.StickerBackCallback
import app.ui.handlers.ClickHandler as StickerClickListener
import app.ads4.StickerAdFactory

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import app.databinding.CommonStickerBinding

import app.di2.hide
import app.di2.invisible
import app.di2.visible

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ui.clicks.ClickHandler

import java.io.File
import androidx.recyclerview.widget.GridLayoutManager
import stickers.StickerItem

class CommonStickerActivity : CommonStickerBaseActivity<CommonStickerBinding>() {

    /**
     * Set only when the intent carries stickerSmallPreview; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stickerAbsolutePath: String
    /**
     * Must be assigned before the listing coroutine reaches createStickerList, which reads it to
     * build the grid adapter.
     */
    lateinit var adapterInterface: StickerAdFactory
    var isThemeDownloaded = false
    /**
     * Taken from the intent only when isThemeDownloaded is present; otherwise it stays false,
     * which picks the download layout of the buttons.
     */
    private var enableDeleteButton = false
    var stickerID: String? = null
    /**
     * Created only on the preview branch of initViews, the sole path that calls createStickerList,
     * so the !! there holds.
     */
    private var stickerItems: ArrayList<StickerItem>? = null
    lateinit var stickerFiles: Array<File>
    val stickerList = ArrayList<StickerItem>()

    // Inflates the layout and binds the views it requires
    override fun inflateBinding(): CommonStickerBinding {
        val view = layoutInflater.inflate(R.layout.activity_common_sticker, null, false)
        // As in the other lookups, id moves to each view before it is searched, so the exception
        // names the first missing one. appBarLayout, collapsingToolbar, materialCardView3,
        // toolbar, toolbarTitle and topLayout are checked but not kept.
        var id = R.id.appBarLayout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) != null) {
            id = R.id.btnDelete
            val btnDelete = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnDelete)
            if (btnDelete != null) {
                id = R.id.btnDownload
                val btnDownload = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnDownload)
                if (btnDownload != null) {
                    id = R.id.btnShareSticker
                    val btnShareSticker = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnShareSticker)
                    if (btnShareSticker != null) {
                        id = R.id.btnUnlock
                        val btnUnlock = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnUnlock)
                        if (btnUnlock != null) {
                            id = R.id.collapsingToolbar
                            if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsingToolbar) != null) {
                                id = R.id.imageView8
                                val imageView8 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView8)
                                if (imageView8 != null) {
                                    id = R.id.materialCardView3
                                    if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.materialCardView3) != null) {
                                        id = R.id.menuBackBtn
                                        val menuBackBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.menuBackBtn)
                                        if (menuBackBtn != null) {
                                            id = R.id.native_ad_container
                                            val nativeAdContainer = ViewBindings.findChildViewById<View>(view, R.id.native_ad_container)
                                            if (nativeAdContainer != null) {
                                                id = R.id.rvStickers
                                                val rvStickers = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvStickers)
                                                if (rvStickers != null) {
                                                    id = R.id.toolbar
                                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar) != null) {
                                                        id = R.id.toolbarTitle
                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.toolbarTitle) != null) {
                                                            id = R.id.topLayout
                                                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.topLayout) != null) {
                                                                // The root is cast to CoordinatorLayout, which
                                                                // throws ClassCastException if the layout's root is
                                                                // of another type.
                                                                return CommonStickerBinding(
                                                                    view as CoordinatorLayout,
                                                                    btnDelete,
                                                                    btnDownload,
                                                                    btnShareSticker,
                                                                    btnUnlock,
                                                                    imageView8,
                                                                    menuBackBtn,
                                                                    nativeAdContainer,
                                                                    rvStickers
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {

        val sharedPref = getSharedPreferences("MySF", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Defaults to false when the key was never written.
        val isPremiumUser = sharedPref.getBoolean("isPremiumUser", false)
        if (isPremiumUser){
            binding.btnUnlock.hide()
        }

        // Without stickerSmallPreview, no preview loads, stickerAbsolutePath stays unset and the
        // grid stays empty.
        if (intent!!.hasExtra("stickerSmallPreview")) {
            // Kotlin's toString on a null String gives the text "null", so a missing path extra
            // becomes the path "null" rather than a null reference.
            stickerAbsolutePath = intent!!.getStringExtra("stickerAbsolutePath").toString()
            val stickerPreviewUrl = intent!!.getStringExtra("stickerSmallPreview").toString()
            stickerItems = ArrayList()
            val imageView = binding.imageView8

            val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)

            val request = ImageRequest.Builder(imageView.context)
                .data(stickerPreviewUrl)
                .target(imageView)
                .build()
            // enqueue returns at once; Coil loads the URL asynchronously and sets the result on
            // imageView8 when it is done.
            imageLoader.enqueue(request)

            val stickerDirectory = File(stickerAbsolutePath)
            // A new scope on the main dispatcher. listFiles returns null when the path is not a
            // readable directory, and createStickerList treats that like an empty listing. Its
            // child coroutine runs in this same scope, so the adapter is set on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                val files = stickerDirectory.listFiles()
                createStickerList(files)
            }

        }
        // enableDeleteButton is read only when isThemeDownloaded is present; e.g.
        // enableDeleteButton=true without isThemeDownloaded keeps it false.
        if (intent!!.hasExtra("isThemeDownloaded")) {
            isThemeDownloaded = intent!!.getBooleanExtra("isThemeDownloaded", false)
            enableDeleteButton = intent!!.getBooleanExtra("enableDeleteButton", false)
        }
        if (intent!!.hasExtra("freeContent")) {
            val freeContent = intent!!.getBooleanExtra("freeContent", false)
        }
        if (intent!!.hasExtra("StickerID")) {
            stickerID = intent!!.getStringExtra("StickerID").toString()
        }

        // If true, share and delete show and download is invisible; if false, download shows and
        // share and delete are invisible. btnUnlock is hidden in both branches, whatever the
        // premium flag above.
        if (enableDeleteButton) {
            binding.btnDownload.invisible()
            binding.btnUnlock.hide()
            binding.btnShareSticker.visible()
            binding.btnDelete.visible()
        } else {
            binding.btnDownload.visible()
            binding.btnUnlock.hide()
            binding.btnShareSticker.invisible()
            binding.btnDelete.invisible()
        }

        binding.menuBackBtn.setOnClickListener(
            ClickDispatcher(
                InterfaceActivity@ this,
                4
            )
        )

        binding.btnDownload.setOnClickListener(ClickHandler(3, this))

        binding.btnUnlock.setOnClickListener(MultiActionClickListener2(1, this))
        binding.btnShareSticker.setOnClickListener(ListClickListener(1, this))
        binding.btnDelete.setOnClickListener(StickerClickListener(this, 0))

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, StickerBackCallback(this))

        // The cast throws ClassCastException if native_ad_container is not a ViewGroup in the
        // layout.
        showNativeAd(binding.nativeAdContainer as ViewGroup,AdManager.instance.adMob.nativeDownloadBtnScreen,false)

    }

   /**
    * An extension on CoroutineScope, so launch runs in the caller's scope. The stickers follow the
    * order from listFiles, which is not guaranteed. Each call appends to the same stickerItems, so
    * a second call would repeat entries.
    */
   private fun (CoroutineScope).createStickerList(stickerFiles: Array<File>?) {
       launch {
           if (stickerFiles != null && stickerFiles.isNotEmpty()) {
               for (i in stickerFiles.indices) {
                   val stickerItem = StickerItem(stickerFiles[i].absolutePath)
                   stickerItems!!.add(stickerItem)
               }
               // Built only for a non-empty listing; with null or no files, the RecyclerView gets
               // no adapter and no layout manager.
               val stickerAdapter = adapterInterface.create(this@CommonStickerActivity, stickerItems!!)
               // Four columns, e.g. 10 stickers fill rows of 4, 4 and 2.
               binding.rvStickers.layoutManager = GridLayoutManager(this@CommonStickerActivity, 4)

               binding.rvStickers.adapter = stickerAdapter
           }
       }
   }

}
