/*
 * Wraps one of three deferred actions in a Runnable, with kind selecting how target, payload and
 * extra are cast and which call runs. Kind 0 logs a preset billing result for a consume request
 * and passes it, with the purchase token, to the consume result handler. Kind 1 starts an ad load
 * bounded by a timeout and sends its outcome to a DispatchCallback on the pipeline's callback
 * executor. Any other kind builds a request and submits it to a forwarder's sink. The fields are
 * untyped, so a mismatched kind and argument set fails only when run casts them.
 */
package billing;

import java.util.concurrent.TimeUnit;

import app.ads3.AdLoadRequest;
import app.ads3.AdRequestPipeline;
import app.ads3.AdResponseInfo;
import app.ads3.RequestBuilder;
import app.ads3.RequestCallback;
import app.ads3.RequestForwarder;

import app.background.CommonUtils;
import app.callbacks.DispatchCallback;
import app.consume.ConsumeResultHandler;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public ActionRunnable(int kind, Object target, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extraValue;
        Object payloadValue;
        Object targetValue;
        int kind = this.kind;
        extraValue = this.extra;
        payloadValue = this.payload;
        targetValue = this.target;
        // Any kind other than 0 or 1, negative values included, takes the forwarder branch.
        switch (kind) {
            case 0:
                StickerClickListener client = (StickerClickListener) targetValue;
                ConsumeResultHandler listener = (ConsumeResultHandler) payloadValue;
                ConsumeRequest purchase = (ConsumeRequest) extraValue;
                // Calling getClass() on client and on listener only forces a NullPointerException
                // before logging if either is null, because handle is static and would not
                // dereference listener.
                client.getClass();
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.i;
                client.logBillingResult(24, 4, result);
                String token = purchase.purchaseToken;
                listener.getClass();
                ConsumeResultHandler.handle(result, token);
                return;
            case 1:
                AdRequestPipeline pipeline = (AdRequestPipeline) targetValue;
                AdLoadRequest request = (AdLoadRequest) payloadValue;
                AdResponseInfo response = (AdResponseInfo) extraValue;
                // The load future is wrapped so it gives up after response.timeoutSeconds seconds,
                // timed on the pipeline's timeout executor, and the callback then runs on the
                // separate callback executor.
                CommonUtils.addCallback(CommonUtils.withTimeout(pipeline.loader.load(request, response), response.timeoutSeconds, TimeUnit.SECONDS, pipeline.timeoutExecutor), new DispatchCallback(10, pipeline), pipeline.callbackExecutor);
                return;
            default:
                RequestForwarder forwarder = (RequestForwarder) targetValue;
                RequestBuilder builder = (RequestBuilder) payloadValue;
                RequestCallback callback = (RequestCallback) extraValue;
                forwarder.getClass();
                // The request is built only when the task runs, not when it is constructed, so
                // builder changes made before then are included.
                forwarder.sink.submit(builder.build(), callback);
                return;
        }
    }
}
