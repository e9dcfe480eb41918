/*
 * Orders products by one-time price in micros, ascending; a product with no one-time offer
 * compares as null and sorts first.
 */
package app.ui.handlers

import com.android.billingclient.api.ProductDetails

internal class SizeComparator<T : ProductDetails> : Comparator<T> {

    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(
            lhs.oneTimePurchaseOfferDetails?.priceAmountMicros,
            rhs.oneTimePurchaseOfferDetails?.priceAmountMicros
        )
    }
}
