/*
 * Runs one of ten small tasks chosen by kind, casting target and payload per branch. The tasks
 * cancel a pending billing future on timeout, relay video, overlay and listener errors, destroy a
 * WebView, send a player error to analytics, turn a finished override future into a billing result
 * or a fallback, install a measurement event interceptor, and notify a task listener under its
 * lock. Two constructors take the same three values in different orders. The third fixes kind 5
 * and reads target from a WebViewHolder. toString describes only kind 7, listing its callback.
 */
package billing;

import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.adsclient.AdErrorInfo;
import app.adsruntime.AdsRuntime;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.ads2.AdLogger;
import app.ads2.AnalyticsEvent;

import app.ads3.AdErrorRelay;
import app.ads3.AnalyticsDispatcher;
import app.ads3.ErrorRelay;
import app.ads3.EventNotifier;
import app.ads3.EventTimestamp;
import app.ads3.ObjectDescriber;
import app.ads3.PlayerErrorTask;
import app.ads3.PlayerWrapper;
import app.ads3.RuntimeInfo;
import app.ads3.VideoEventDispatcher;
import app.ads3.VideoListener;
import app.ads3.VideoPlayerAdapter;
import app.ads3.WebViewHolder;

import app.common.StateChecks;
import app.interceptor.EventInterceptorProxy;
import app.measurement.EventRecorder;
import app.measurement.MeasurementSystem;
import app.playbilling.BillingLog;
import app.playbilling.FailureAwareFuture;
import app.playbilling.LenientFormatter;
import app.tasks.ListenerHolder;
import app.tasks.TaskHandle;
import app.tasks.TaskListener;

/** Runs one of several small tasks, chosen by {@code kind}. */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields as the previous constructor, with the arguments in the order payload, target,
     * kind.
     */
    public DispatchRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public DispatchRunnable(WebViewHolder scope) {
        this.kind = 5;
        this.payload = scope;
        // The WebView is captured when the task is built, so a later change to scope.webView does
        // not change which view is destroyed.
        this.target = scope.webView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Future future = (Future) target;
                // A future that has already finished or was already cancelled is left alone, so
                // the timeout callback runs only when the future was still pending here.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                future.cancel(true);
                Runnable onTimeout = (Runnable) payload;
                int level = BillingLog.level;
                Log.isLoggable("BillingClient", 5);
                // A null payload means cancellation with no follow-up.
                if (onTimeout != null) {
                    onTimeout.run();
                    return;
                }
                return;
            }
            case 1: {
                VideoPlayerAdapter video = (VideoPlayerAdapter) target;
                String error = (String) payload;
                VideoListener listener = video.listener;
                if (listener != null) {
                    ((VideoEventDispatcher) listener).dispatch("error", "what", "ExoPlayerAdapter error", "extra", error);
                    return;
                }
                return;
            }
            case 2: {
                EventNotifier eventEmitter = (EventNotifier) target;
                Object event = payload;
                // Any Throwable from delivery, Errors included, is caught and reported under
                // EventEmitter.notify, so this branch never throws to its executor.
                try {
                    eventEmitter.deliver(event);
                } catch (Throwable error) {
                    AdsRuntime.instance.exceptionReporter.report("EventEmitter.notify", error);
                    AdLogger.onError();
                }
                return;
            }
            case 3: {
                AdErrorRelay adOverlay = (AdErrorRelay) target;
                AdErrorInfo result = (AdErrorInfo) payload;
                adOverlay.owner.errorListener.onError(result);
                return;
            }
            case 4: {
                ErrorRelay listenerCollection = (ErrorRelay) target;
                String error = (String) payload;
                listenerCollection.delegate.onError(error);
                return;
            }
            case 5: {
                ((WebView) target).destroy();
                return;
            }
            case 6: {
                PlayerErrorTask adBase = (PlayerErrorTask) target;
                Exception exception = (Exception) payload;
                adBase.getClass();
                int sdkLevel = RuntimeInfo.sdkLevel;
                AnalyticsDispatcher analytics = ((PlayerWrapper) adBase.owner).player.analytics;
                EventTimestamp eventTime = analytics.currentEventTime();
                // The same eventTime is used as the send time and inside the AnalyticsEvent, so
                // the two always agree.
                analytics.sendEvent(eventTime, 1030, new AnalyticsEvent(eventTime, exception, 7));
                return;
            }
            case 7: {
                OverrideCheckCallback callback = (OverrideCheckCallback) payload;
                Future future = (Future) target;
                // A FailureAwareFuture can report its failure directly, which avoids get() and its
                // ExecutionException wrapping. A null from tryGetFailure falls through to the
                // normal path.
                boolean isFailureAware = future instanceof FailureAwareFuture;
                Object value = null;
                if (isFailureAware) {
                    Throwable failure = ((FailureAwareFuture) future).tryGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                try {
                    // The future must already be done. Otherwise the IllegalStateException is
                    // caught below and passed to callback.onFailure rather than blocking.
                    if (!future.isDone()) {
                        throw new IllegalStateException(LenientFormatter.format("Future was expected to be done: %s", future));
                    }
                    // Waits without giving up on interrupts, then restores the interrupt flag.
                    boolean interrupted = false;
                    while (true) {
                        try {
                            value = future.get();
                            break;
                        } catch (InterruptedException ignored) {
                            interrupted = true;
                        } catch (Throwable error) {
                            // The interrupt flag is restored before rethrowing, so the thread
                            // still sees the interrupt when get() fails.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw error;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException e) {
                    // Unwrapping passes the task's own cause to the callback rather than the
                    // wrapper.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable error) {
                    callback.onFailure(error);
                    return;
                }
                // A null value throws NullPointerException here, outside the try, so it does not
                // reach onFailure.
                Integer num = (Integer) value;
                // A positive value is used as the response code. For example, 3 builds a result
                // from code 3 and the tester message, logs it with 105 and passes it to
                // resultConsumer. Zero or a negative value runs onNoOverride instead.
                if (num.intValue() > 0) {
                    com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.a(num.intValue(), "Billing override value was set by a license tester.");
                    callback.logger.logResult(105, callback.operation, result);
                    callback.resultConsumer.accept(result);
                    return;
                } else {
                    callback.onNoOverride.run();
                    return;
                }
            }
            case 8: {
                AppMeasurementDynamiteService serviceStub = (AppMeasurementDynamiteService) payload;
                EventInterceptorProxy interceptor = (EventInterceptorProxy) target;
                EventRecorder recorder = serviceStub.w.eventRecorder;
                MeasurementSystem.requireInitialized(recorder);
                recorder.assertOnWorkerThread();
                recorder.assertReady();
                // The require check runs only when a different non-null interceptor is being set.
                // Clearing with null or setting the same interceptor again skips it.
                if (interceptor != null && interceptor != recorder.eventInterceptor) {
                    StateChecks.require("EventInterceptor already set.", recorder.eventInterceptor == null);
                }
                recorder.eventInterceptor = interceptor;
                return;
            }
            default: {
                // The listener is read and called while the holder's lock is held, so the callback
                // itself runs inside the lock. A null listener means no notification.
                synchronized (((ListenerHolder) payload).lock) {
                    TaskListener listener = ((ListenerHolder) payload).listener;
                    if (listener != null) {
                        listener.onComplete((TaskHandle) target);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 7:
                // Builds a description named after this class, then appends one ToStringEntry
                // holding the callback at the describer's list tail.
                ObjectDescriber describer = new ObjectDescriber(DispatchRunnable.class.getSimpleName());
                OverrideCheckCallback callback = (OverrideCheckCallback) payload;
                ToStringEntry entry = new ToStringEntry();
                ((ToStringEntry) describer.tail).next = entry;
                describer.tail = entry;
                entry.value = callback;
                return describer.toString();
            default:
                return super.toString();
        }
    }
}
