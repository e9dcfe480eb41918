package app.ui.handlers;

import java.util.List;

public final class ProductDetailsRunnable implements Runnable {
    public final og.l_2 function;
    public final List productDetails;

    public ProductDetailsRunnable(List productDetails, og.l_2 function) {
        this.function = function;
        this.productDetails = productDetails;
    }

    @Override
    public final void run() {
        og.l_2 byDefault = this.function;
        List productDetailsList = this.productDetails;
        byDefault.j(productDetailsList);
    }
}
