/*
 * Shows themes in a horizontal RecyclerView with a native ad slot after every adInterval themes.
 * getItemCount and getItemViewType lay out the mixed list, and getThemePosition maps list
 * positions back to theme indexes. onCreateViewHolder shows or requests a native ad when it makes
 * an ad holder. Binding only fills theme rows and gives each a click listener.
 */
package app.adapters

import android.app.Activity
import android.os.RemoteException
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdHelper as AdManager
import app.ads.ImpressionLogListener
import app.databinding.ThemeRowBaseBinding as ItemAllthemeHorizontalBinding
import app.nativeads.NativeAdLoadedHandler
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.customgetallthemes.Theme
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import plugin.adsdk.service.AppOpenManager
import app.ads.AdBaseActivity as BaseActivity

class ThemeAdapter(activity: FragmentActivity, @JvmField val themes: List<Theme>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Cast to AdBaseActivity when an ad holder is created, so an activity of another type makes
     * that step throw ClassCastException.
     */
    @JvmField
    val activity: Activity = activity
    @JvmField
    var enabled: Boolean = true
    val adInterval: Int = 4
    val THEME_VIEW_TYPE = 2
    val AD_VIEW_TYPE = 1


    override fun getItemCount(): Int {
        // One ad slot per full group of adInterval themes: 10 themes with interval 4 give 10 +
        // 10/4 = 12 rows, and no ad follows the last partial group.
        return themes.size + if (adInterval > 0) themes.size / adInterval else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every (adInterval+1)th position is an ad: with interval 4, positions 4 and 9 are ads and
        // the rest are themes.
        return if (adInterval > 0 && (position + 1) % (adInterval + 1) == 0) AD_VIEW_TYPE else THEME_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ThemeViewHolder) {
            val theme: Theme = themes[getThemePosition(position)]
            holder.binding.theme = theme
            // The listener gets the adapter position, which counts ad slots, not the theme index
            // from getThemePosition.
            holder.itemView.setOnClickListener(ThemeClickListener(this, position))
        } else if (holder is AdViewHolder) {
            // Ad holders are filled when they are created
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each newly created ad holder starts its own show or load, so requests follow how many ad
        // holders RecyclerView creates rather than how many ad slots exist.
        return if (viewType == AD_VIEW_TYPE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.ad_item_native_container_horizontal, parent, false)
            val baseActivity = activity as BaseActivity
            val adContainer = view.findViewById<ViewGroup>(R.id.native_ad_container)
            val adConfig = AdManager.adConfig
            // With no native unit configured the container is hidden, but the row still takes its
            // slot in the list.
            if (TextUtils.isEmpty(adConfig.adMob.nativeAd)) {
                adContainer.visibility = View.GONE
            } else {
                if (AdManager.isAppOpenEnabled()) {
                    AppOpenManager.blockAppOpen(baseActivity)
                }
                // A preloaded ad from AdHelper is used when preloading is on and one is held;
                // otherwise a fresh request is built.
                if (adConfig.preloadNative && AdManager.nativeAd != null) {
                    AdManager.showPreloadedNativeAd(adContainer, baseActivity)
                } else if (!TextUtils.isEmpty(adConfig.adMob.nativeAd)) {
                    // Build a native ad loader for the configured unit and request an ad
                    val nativeAdId = adConfig.adMob.nativeAd
                    val builderDelegate = AdLoader.Builder(baseActivity, nativeAdId)
                    val loadedHandler = NativeAdLoadedHandler(adContainer, baseActivity)
                    // A RemoteException while registering a callback is printed, and
                    // loading goes on without that callback.
                    try {
                        builderDelegate.forNativeAd(loadedHandler)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                    val adListener = ImpressionLogListener(baseActivity)
                    try {
                        builderDelegate.withAdListener(adListener)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                    // If building the loader fails, a plain loader for the same unit is used instead, so
                    // the request line below always has a loader.
                    val adLoader = try {
                        builderDelegate.build()
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        AdLoader.Builder(baseActivity, nativeAdId).build()
                    }
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
            // The holder is returned straight away; loadAd completes asynchronously.
            AdViewHolder(view)
        } else {
            val binding = ItemAllthemeHorizontalBinding.inflate(inflater, parent, false)
            ThemeViewHolder(binding)
        }
    }

    // Maps an adapter position to an index in themes, skipping the ad slots
    fun getThemePosition(position: Int): Int {
        // With interval 4, position 5 gives 5 - 5/5 = 4 and position 11 gives 11 - 11/5 = 9; at an
        // ad position the result is not used.
        return if (adInterval == 0) position else position - position / (adInterval + 1)
    }

    class ThemeViewHolder(val binding: ItemAllthemeHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
