/*
 * Builds a new WordPredictionToggleListener for each response and passes it the billing result and
 * list unchanged. That object moves the list to the main thread and calls callback. The activity
 * and the callback are only passed through.
 */
package app.ui.handlers

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity

/**
 * Answer of the product details query BillingQueryListener sends: the list goes to callback on the
 * main thread (through WordPredictionToggleListener.onProductDetailsLoaded and ProductDetailsRunnable).
 */
internal class RunListener(
    private val activity: PremiumActivity,
    private val callback: (List<ProductDetails>) -> Unit
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        WordPredictionToggleListener(activity, callback).onProductDetailsLoaded(billingResult, productDetailsList)
    }
}
