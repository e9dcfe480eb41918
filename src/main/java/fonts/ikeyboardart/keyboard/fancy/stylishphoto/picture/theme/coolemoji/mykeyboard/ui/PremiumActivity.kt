/*
 * Sells credit packs through Play Billing. initView sets up a vertical product list whose click
 * callback maps the chosen pack's id to a credit count, stores the product and rewrites the title.
 * It then opens a BillingClient connection whose query listener sorts the returned products, loads
 * them into the adapter and passes the first one to the click handling. showSnackbar keeps at most
 * one snackbar on screen. onConnectionStateChanged uses it to report network changes and reruns
 * initView on every reconnect after the first CONNECTED event.
 */
package fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ProductAdapter
import app.background.ActionClickListener
import app.background.ClickHandler
import app.background.MultiClickListener
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PendingPurchasesParams
import app.ui.binding.AbstractBindingHolder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import app.databinding.AnimatedHeaderBinding
import app.di2.dpToPx
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.model.premium.CreditManager
import app.ui.handlers.BillingQueryListener
import app.ui.handlers.PremiumPurchaseHandler
import app.ui.handlers.SizeComparator
import java.util.ArrayList
import java.util.Collections
import app.splash.NetworkChangeReceiver
import androidx.viewbinding.ViewBindings

class PremiumActivity : AbstractBindingHolder<ViewBinding>() {

     /**
      * Holds the snackbar currently shown so showSnackbar can dismiss it before showing the next
      * one.
      */
     var snackbar: Snackbar? = null
    /**
     * Set to this in initView, onNewIntent and onResume.
     */
    var currentActivity: PremiumActivity? = null
    var productAdapter: ProductAdapter? = null
    var selectedProduct: ProductDetails? = null

    /**
     * JvmField exposes this as a plain Java field; initView replaces the 1000 start value with
     * 100.
     */
    @JvmField var credits = 1000
    private val sliderImages = listOf(
        R.drawable.premium_slider_image_one,
        R.drawable.premium_slider_image_two,
        R.drawable.premium_slider_image_three
    )

    val productIds = listOf(
        "bronze_pack", "silver_pack", "golden_pack", "platinum_pack"
    )

    private val purchaseListener = PremiumPurchaseHandler(this)

    // Uses the testing client when billing overrides testing is enabled in the app's meta-data
    val billingClient: BillingClient by lazy {
        val listener = purchaseListener
        // The builder receives these params, which allow pending purchases for one-time products,
        // along with the purchase listener.
        val params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        if (listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        var testingEnabled = false
        try {
            testingEnabled = packageManager.getApplicationInfo(packageName, 128).metaData
                .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false)
        } catch (e: Exception) {
            try {
                Log.isLoggable("BillingClient", 5)
            } catch (e1: Throwable) {
            }
        }
        // newBuilder().build() picks the testing client itself from the same meta-data flag.
        BillingClient.newBuilder(this).setListener(listener).enablePendingPurchases(params).build()
    }


    /**
     * Each id is assigned before its lookup, so a missing view makes the exception name the first
     * absent one. For example, if btnClosePremium is missing, id already holds
     * R.id.btnClosePremium when the chain falls through to the throw. scrollView3 must exist but
     * is not passed to the binding.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_premium, null, false)
        var id = R.id.animation_view
        val animationView = ViewBindings.findChildViewById(view, R.id.animation_view) as LottieAnimationView?
        if (animationView != null) {
            id = R.id.btnClosePremium
            val closeButton = ViewBindings.findChildViewById(view, R.id.btnClosePremium) as ImageView?
            if (closeButton != null) {
                id = R.id.rlBuyCredits
                val buyCreditsLayout = ViewBindings.findChildViewById(view, R.id.rlBuyCredits) as RelativeLayout?
                if (buyCreditsLayout != null) {
                    id = R.id.rvInAppProduct
                    val productList = ViewBindings.findChildViewById(view, R.id.rvInAppProduct) as RecyclerView?
                    if (productList != null) {
                        id = R.id.scrollView3
                        if ((ViewBindings.findChildViewById(view, R.id.scrollView3) as NestedScrollView?) != null) {
                            id = R.id.txtBuyCredits
                            val buyCreditsText = ViewBindings.findChildViewById(view, R.id.txtBuyCredits) as TextView?
                            if (buyCreditsText != null) {
                                id = R.id.txtTerms
                                val termsText = ViewBindings.findChildViewById(view, R.id.txtTerms) as TextView?
                                if (termsText != null) {
                                    return AnimatedHeaderBinding(
                                        view as ConstraintLayout, animationView, closeButton,
                                        buyCreditsLayout, productList, buyCreditsText, termsText
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        currentActivity = this

        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE

        (binding as AnimatedHeaderBinding).recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Pack ids map to credits as bronze_pack 100, silver_pack 500, golden_pack 1000 and
        // platinum_pack 5000. Any other id keeps the previous count, but the product is still
        // stored as selectedProduct and the title is redrawn with that count.
        productAdapter = ProductAdapter(this, ArrayList()) { product ->
            // Update credits and title text
            credits = when (product.productId) {
                "bronze_pack" -> 100
                "silver_pack" -> 500
                "golden_pack" -> 1000
                "platinum_pack" -> 5000
                else -> credits
            }
            selectedProduct = product

            (binding as AnimatedHeaderBinding).titleText.setText(getString(R.string.buy_d_credits, credits))
        }

        (binding as AnimatedHeaderBinding).recyclerView.adapter = productAdapter

        // initView runs again on each reconnect, so each run builds a new adapter and starts a new
        // connection on the same lazily built client.
        billingClient.startConnection(
            BillingQueryListener(this) { filteredProducts ->
                if (filteredProducts.size > 1) {
                    // Lists of zero or one product skip sorting, and SizeComparator decides the
                    // order of the rest.
                    Collections.sort(filteredProducts, SizeComparator())
                }
                // The list is cleared before adding, so a repeated query replaces the items
                // instead of appending to them. When any product exists, the first one goes to the
                // adapter's onProductClick. refresh is called only after the list is final.
                productAdapter?.apply {
                    products.clear()
                    products.addAll(filteredProducts)
                    if (filteredProducts.isNotEmpty()){
                        onProductClick(filteredProducts[0])}
                    refresh()
                }
            }
        )

        (binding as AnimatedHeaderBinding).imageView.setOnClickListener(ActionClickListener(this, 3))
        // The title starts at 100 credits, the bronze_pack value, whatever the field's initial
        // value was.
        credits = 100
        (binding as AnimatedHeaderBinding).titleText.setText(getString(R.string.buy_d_credits, credits))

        (binding as AnimatedHeaderBinding).container.setOnClickListener(ClickHandler(5, this))


        (binding as AnimatedHeaderBinding).subtitleText.setOnClickListener(MultiClickListener(4, this))
    }

    /**
     * color is used as a drawable resource for the background, not as a color int. The snackbar
     * sits 24dp from each side and 70dp above the bottom, with bold white text.
     */
    fun showSnackbar(color: Int, msg: String) {
        snackbar?.dismiss()
        val newSnackbar = Snackbar.make((binding as AnimatedHeaderBinding).rootLayout, msg, Snackbar.LENGTH_SHORT)

        val view = newSnackbar.view
        view.background = ContextCompat.getDrawable(this, color)

        val marginParams = view.layoutParams as FrameLayout.LayoutParams
        marginParams.setMargins(24.dpToPx(), 0, 24.dpToPx(), 70.dpToPx())
        view.layoutParams = marginParams

        val textView = view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))
        textView.setTypeface(null, Typeface.BOLD)

        // The same layout params are read back to pin the snackbar to the bottom. Animation mode 1
        // is the library's slide mode.
        val gravityParams = view.layoutParams as FrameLayout.LayoutParams
        gravityParams.gravity = Gravity.BOTTOM
        view.layoutParams = gravityParams
        newSnackbar.setAnimationMode(1)
        newSnackbar.show()
        snackbar = newSnackbar
    }
    /**
     * The first CONNECTED report only clears this flag and shows no message.
     */
    private var isFirstConnect = true

    @JvmField val premiumModel = CreditManager()

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        currentActivity = this
    }

    override fun onResume() {
        super.onResume()
        currentActivity = this
    }

    /**
     * Trace: CONNECTED, then a drop, then CONNECTED again gives no message, then the disconnected
     * snackbar, then the connected snackbar plus a fresh initView. Any state other than CONNECTED
     * shows the disconnected snackbar, even before the first connect.
     */
    override fun onConnectionStateChanged(state: NetworkChangeReceiver.NetworkState) {
        if (state == NetworkChangeReceiver.NetworkState.CONNECTED) {
            if (!isFirstConnect) {
                showSnackbar(R.drawable.custom_snackbar_connected, "Connected Successfully!")
                initView()
            }
            isFirstConnect = false
        } else {
            showSnackbar(R.drawable.custom_snackbar_disconnected, "Please check internet connection!")
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
        const val PREMIUM_REQUEST = 0
    }

}
