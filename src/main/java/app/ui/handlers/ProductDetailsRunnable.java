/*
 * Captures a product details list and a callback so the callback can run later with that list, for
 * example when posted to the UI thread.
 */
package app.ui.handlers;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductDetailsRunnable implements Runnable {
    public final Function1 function;
    public final List productDetails;

    public ProductDetailsRunnable(List productDetails, Function1 function) {
        this.function = function;
        this.productDetails = productDetails;
    }

    @Override
    public final void run() {
        Function1 byDefault = this.function;
        List productDetailsList = this.productDetails;
        // The callback's return value is discarded.
        byDefault.invoke(productDetailsList);
    }
}
