/*
 * Creates a new ContextAdLoader on every get(), pulling a fresh context and loader config from the
 * two providers each time instead of caching them.
 */
package app.ads3;

import android.content.Context;

public final class DataProviderFactory implements Factory {
    public final Provider contextProvider;
    public final Provider configProvider;

    public DataProviderFactory(Provider a, InstanceProvider b) {
        this.contextProvider = a;
        this.configProvider = b;
    }

    @Override
    public final Object get() {
        Context ctx = (Context) this.contextProvider.get();
        AdLoaderConfig config = (AdLoaderConfig) this.configProvider.get();
        return new ContextAdLoader(ctx, config);
    }
}
