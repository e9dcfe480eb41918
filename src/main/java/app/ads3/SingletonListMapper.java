/*
 * Wraps an AdWebView in an already completed future inside an immutable one-element list; an input
 * that is not an AdWebView fails the cast.
 */
package app.ads3;

import java.util.Collections;

import app.background.CommonUtils;

public final class SingletonListMapper implements ValueTransform {
    public static final SingletonListMapper INSTANCE = new SingletonListMapper();

    @Override
    public final Object apply(Object object) {
        AdWebView webView = (AdWebView) object;
        return Collections.singletonList(CommonUtils.immediateFuture(webView));
    }
}
