/*
 * Runs one of two background jobs chosen by kind and returns the job's result. Kind 0 consumes a
 * purchase: it reads the billing service under the client lock, uses the extras-capable or the
 * plain consume call depending on client.supportsExtraParams, and reports success to the consume
 * result handler or failure to client.onConsumeFailure, always returning null. Any other kind
 * creates an ad component for a load request, wiring in a kind 1 ActionRunnable bound to the
 * request's executor, and returns that component.
 */
package billing;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

import app.ads3.AdComponent;
import app.ads3.AdConfig;
import app.ads3.AdLoadRequest;
import app.ads3.AdRequestContext;
import app.ads3.AdRequestPipeline;
import app.ads3.AdResponseInfo;

import app.concurrent.BoundRunnable;
import app.consume.ConsumeResultHandler;
import app.playbilling.BillingLog;
import app.playbilling.BillingService;
import app.util.CollectionUtils;

public final class TaskCallable implements Callable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                StickerClickListener client = (StickerClickListener) first;
                ConsumeRequest purchase = (ConsumeRequest) second;
                ConsumeResultHandler listener = (ConsumeResultHandler) third;
                client.getClass();
                String token = purchase.purchaseToken;
                try {
                    BillingLog.debug("BillingClient", "Consuming purchase with token: " + token);
                    BillingService service;
                    // The service reference is copied under the lock and then used outside it, so
                    // a disconnect after the copy shows up as an exception from the call rather
                    // than as null.
                    synchronized (client.lock) {
                        service = client.service;
                    }
                    if (service == null) {
                        // With no bound service, this fails with a preset result and code 119
                        // without calling the service.
                        client.onConsumeFailure(listener, token, com.android.billingclient.api.b_2.h, 119, null);
                    } else {
                        if (client.supportsExtraParams) {
                            String packageName = client.context.getPackageName();
                            boolean includeSessionInfo = client.supportsExtraParams;
                            String libraryVersion = client.libraryVersion;
                            long sessionId = client.sessionId;
                            Bundle bundle = new Bundle();
                            // This branch runs only when supportsExtraParams is true, so the
                            // bundle always carries the library version and session id.
                            if (includeSessionInfo) {
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                bundle.putLong("billingClientSessionId", sessionId);
                            }
                            Bundle response = service.consumeWithExtras(packageName, token, bundle);
                            // Bundle.getInt returns 0 for a missing RESPONSE_CODE, and the check
                            // below treats 0 as success.
                            int responseCode = response.getInt("RESPONSE_CODE");
                            String debugMessage = BillingLog.debugMessage(response, "BillingClient");
                            com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.a(responseCode, debugMessage);
                            if (responseCode == 0) {
                                BillingLog.debug("BillingClient", "Successfully consumed purchase.");
                                listener.getClass();
                                ConsumeResultHandler.handle(result, token);
                            } else {
                                client.onConsumeFailure(listener, token, result, 23, null);
                            }
                        } else {
                            int responseCode = service.consume(client.context.getPackageName(), token);
                            // The plain consume call returns only a code, so the result has an
                            // empty debug message.
                            com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.a(responseCode, "");
                            if (responseCode == 0) {
                                BillingLog.debug("BillingClient", "Successfully consumed purchase.");
                                listener.getClass();
                                ConsumeResultHandler.handle(result, token);
                            } else {
                                client.onConsumeFailure(listener, token, result, 23, null);
                            }
                        }
                    }
                } catch (DeadObjectException e) {
                    client.onConsumeFailure(listener, token, com.android.billingclient.api.b_2.h, 29, e);
                } catch (Exception e) {
                    client.onConsumeFailure(listener, token, com.android.billingclient.api.b_2.f, 29, e);
                }
                return null;
            }
            default: {
                AdRequestPipeline pipeline = (AdRequestPipeline) first;
                AdLoadRequest request = (AdLoadRequest) second;
                AdResponseInfo response = (AdResponseInfo) third;
                pipeline.getClass();
                // The ActionRunnable is bound to the executor from the request's source config, so
                // the ad load it starts runs there. provider.get() then supplies the component
                // that is returned.
                AdComponent component = (AdComponent) pipeline.componentFactory.create(new AdRequestContext(request, response, null), new BoundRunnable(((AdConfig) request.source.config).getExecutor(), new ActionRunnable(1, pipeline, request, response))).provider.get();
                CollectionUtils.checkNotNull(component);
                return component;
            }
        }
    }
}
