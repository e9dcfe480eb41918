/*
 * Produces request signals as a chain of futures: a loader task or an immediate failure, then an
 * error fallback, a transform step, an optional timeout, and finally tracking and a completion
 * listener. The constructor only stores collaborators, and fetchSignals wires each stage onto the
 * previous one and returns the final future without blocking.
 */
package app.ads3;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzdvx;

import app.ads2.AdUtils;
import app.background.CommonUtils;
import app.client.FlagStore;
import app.core.AdServices;
import app.data.DBUtil;
import app.system.TaskWrapper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class AdSignalFetcher implements SignalFetcher {
    /**
     * Group 1 captures whatever follows the prefix, e.g. "Received error HTTP response code: 404"
     * yields "404".
     */
    public static final Pattern ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");

    public final Context context;
    public final SignalClient signalClient;
    public final SignalLoader requestSignals;
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final SignalProvider provider;
    public final EventSink sink;

    public AdSignalFetcher(Context context, SignalClient signalClient, SignalLoader requestSignals, AdExecutor backgroundExecutor,
                            ScheduledExecutorService scheduledExecutor, SignalProvider provider, EventSink sink) {
        this.context = context;
        this.signalClient = signalClient;
        this.requestSignals = requestSignals;
        this.executor = backgroundExecutor;
        this.scheduler = scheduledExecutor;
        this.provider = provider;
        this.sink = sink;
    }

    @Override
    public final FutureResult fetchSignals(SignalRequestParcel request) {
        SignalLoader loader = this.requestSignals;
        // Fails fast with NullPointerException if no loader was supplied.
        loader.getClass();
        String requestData = request.requestData;
        AdUtils adUtils = AdServices.INSTANCE.utils;
        boolean blocked = AdUtils.isBlocked(requestData);
        ListeningExecutor loaderExecutor = loader.executor;
        AbstractResult loaded;
        // A blocked request skips the loader and starts the chain already failed, so the fallback
        // stage below still gets a chance to handle it.
        if (blocked) {
            zzdvx error = new zzdvx(1);
            loaded = new FailedResult(error);
        } else {
            SignalTask task = new SignalTask(loader, 1, request);
            // An ExecutionException from the submitted task is handed to CauseExtractor on the
            // loader executor before the fallback stage sees it.
            loaded = CommonUtils.catchingAsync(loader.source.submit(task), ExecutionException.class,
                CauseExtractor.INSTANCE, loaderExecutor);
        }
        Class<zzdvx> errorClass = zzdvx.class;
        // Captured here because Binder.getCallingUid reflects the IPC caller only on the current
        // thread, while the fallback runs later on an executor.
        int callingUid = Binder.getCallingUid();
        CatchingResult withFallback = CommonUtils.catchingAsync(loaded, errorClass,
            new SignalFallback(loader, request, callingUid, 0), loaderExecutor);

        RequestTracker tracker = DBUtil.startTracker(context, 11);
        TrackerUtil.track(withFallback, tracker);

        // Runs SignalStep on this instance's executor after the fallback stage completes.
        FluentResult signals = CommonUtils.transformAsync(withFallback, new SignalStep(1, this), this.executor);
        FlagStore flagStore = FlagStore.INSTANCE;
        // Both flag values come from the shared FlagStore; the timeout wraps the transformed
        // future, and a TimeoutException is routed to TimeoutFallback.
        if ((Boolean) flagStore.values.get(AdFlags.SIGNAL_FETCH_TIMEOUT_ENABLED)) {
            int timeoutSeconds = ((Integer) flagStore.values.get(AdFlags.SIGNAL_FETCH_TIMEOUT_SECONDS)).intValue();
            signals = CommonUtils.catchingAsync(
                CommonUtils.withTimeout(signals, timeoutSeconds, TimeUnit.SECONDS, this.scheduler),
                TimeoutException.class, TimeoutFallback.INSTANCE, AdExecutors.DEFAULT);
        }
        TrackerUtil.finish(signals, sink, tracker, false);
        CommonUtils.addCallbackListener(signals, new TaskWrapper(7, this), AdExecutors.DEFAULT);
        return signals;
    }
}
