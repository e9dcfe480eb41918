/*
 * Holds a UriHandler, a context and a Uri as a UriCallback, storing the three values in final
 * fields.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;

import app.ads3.UriCallback;
import app.ads3.UriHandler;

public final class UriRequest implements UriCallback {
    public final UriHandler adapter;
    public final Context context;
    public final Uri uri;

    public UriRequest(UriHandler adapter, Context context, Uri uri) {
        this.adapter = adapter;
        this.context = context;
        this.uri = uri;
    }
}
