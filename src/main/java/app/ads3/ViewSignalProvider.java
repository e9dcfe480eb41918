/*
 * Async step whose result depends only on the stored loader context, view and options; it returns
 * an already completed future holding the view ad built from them.
 */
package app.ads3;

import android.view.View;

import app.background.CommonUtils;

public final class ViewSignalProvider implements AsyncTransform {
    public final ViewAdLoader signalSource;
    public final View view;
    public final AdConfiguration options;

    public ViewSignalProvider(ViewAdLoader signalSource, View view, AdConfiguration options) {
        this.signalSource = signalSource;
        this.view = view;
        this.options = options;
    }

    @Override
    public final FutureResult apply(Object input) {
        return CommonUtils.immediateFuture(ViewAdFactory.create(signalSource.adContext, view, options));
    }
}
