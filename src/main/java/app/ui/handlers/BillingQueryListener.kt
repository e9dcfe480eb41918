/*
 * Acts as the connection listener for PremiumActivity's billing client. Once setup reports OK, it
 * asks that client for details of every id in activity.productIds as one-time in-app products. The
 * asynchronous answer goes to a RunListener built with the same activity and callback. The
 * callback is never called directly here, so its delivery depends on RunListener.
 */
package app.ui.handlers

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PremiumActivity

internal class BillingQueryListener(private val activity: PremiumActivity, private val callback: (List<ProductDetails>) -> Unit) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any other response code skips the query entirely, so this setup result leads to no
        // product details at all.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            val products = ArrayList<QueryProductDetailsParams.Product>()

            for (productId in activity.productIds) {
                val product = QueryProductDetailsParams.Product.newBuilder()
                product.setProductId(productId)
                product.setProductType(BillingClient.ProductType.INAPP)
                products.add(product.build())
            }

            queryProductDetailsParams.setProductList(products)

            val listener = RunListener(activity, callback)
            val queryParams = queryProductDetailsParams.build()

            val client = activity.billingClient
            client.queryProductDetailsAsync(
                queryParams,
                listener
            )

        }
    }

    override fun onBillingServiceDisconnected() {

    }
}
