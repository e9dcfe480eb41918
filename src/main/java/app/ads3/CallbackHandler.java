/*
 * Multi-purpose callback whose role is fixed by the constructor used. Each constructor stores a
 * kind and two objects, and each interface method casts first and second to the types its own
 * constructor put there. Calling a method that belongs to another constructor's layout fails with
 * ClassCastException. The kind value is read only by invoke.
 */
package app.ads3;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.zzall;

import java.util.UUID;

import org.json.JSONObject;

import app.dynamic.WrappedObject;

public final class CallbackHandler implements AdViewSignals, ResultCallback, ServiceCall, ListenerEvent {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Used by call: first must be a Context, and second is the string forwarded to initialize.
     */
    public CallbackHandler(int kind, Object first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by detach: the string is the view name removed from the web view's video controller.
     */
    public CallbackHandler(VideoAdHost host) {
        this.kind = 5;
        this.first = host;
        this.second = "_videoMediaView";
    }

    /**
     * Used by onSuccess and onFailure: the task receives the success value, and the callback is
     * told about a failure.
     */
    public CallbackHandler(CompletableTask task, EngineFailureCallback callback) {
        this.kind = 4;
        this.second = task;
        this.first = callback;
    }

    public CallbackHandler(PlaybackEventTime eventTime, PlaybackEventData eventData) {
        this.kind = 6;
        this.second = eventTime;
        this.first = eventData;
    }

    public CallbackHandler(String str, zzall request) {
        this.kind = 2;
        this.second = str;
        this.first = request;
    }

    public CallbackHandler(String str, String[] values) {
        this.kind = 0;
        this.second = str;
        this.first = values;
    }

    public CallbackHandler(UUID uuid, byte[] data) {
        this.kind = 1;
        this.second = uuid;
        this.first = data;
    }

    @Override
    public final JSONObject getClickSignals() {
        return null;
    }

    @Override
    public final JSONObject getViewSignals() {
        return null;
    }

    @Override
    public final void detach() {
        AdWebView webView = ((VideoAdHost) this.first).webView;
        if (webView != null) {
            String str = (String) this.second;
            // Locks the web view so the controller removal does not interleave with other code
            // synchronized on the same view.
            synchronized (webView) {
                webView.videoController.removeView(str);
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 6:
                {
                    PlaybackListener listener = (PlaybackListener) obj;
                    return;
                }
            default:
                {
                    PlaybackListener listener = (PlaybackListener) obj;
                    return;
                }
        }
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CompletableTask) this.second).complete(obj);
    }

    @Override
    public final void call(RemoteAdService service) {
        Context context = (Context) this.first;
        String str = (String) this.second;
        // Passes the context wrapped for the remote side, plus this app's package name taken from
        // that same context.
        service.initialize(new WrappedObject<>(context), str, context.getPackageName());
    }

    @Override
    public final void onFailure(Throwable th) {
        ((EngineFailureCallback) this.first).onEngineUnavailable();
    }
}
