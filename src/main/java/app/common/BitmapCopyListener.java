/*
 * Receives the outcome of a PixelCopy request and hands the target bitmap to the callback only
 * when the copy reported success. Any other result code is dropped, so the callback is never told
 * about a failure.
 */
package app.common;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import callbacks.BitmapCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final BitmapCallback callback;
    public final Bitmap bitmap;

    public BitmapCopyListener(BitmapCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        BitmapCallback callback = this.callback;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        // Only SUCCESS guarantees the bitmap holds the copied pixels; on other codes its contents
        // are not usable.
        if (result == PixelCopy.SUCCESS) {
            callback.onBitmapReady(bitmap);
        }
    }
}
