/*
 * Runs one of five jobs picked by the integer id and returns its result. Case 0 configures a
 * WebSettings for a context. Case 1 merges signal bytes into a message after an optional pending
 * future finishes. Case 2 applies results from a list of futures to one object. Case 3 combines
 * two string futures into an AdRequestResult. The default wraps a Worker and a name in a
 * ResultWrapper. Cases 1 to 3 block on Future.get, so they wait for earlier work and pass on its
 * ExecutionException or InterruptedException.
 */
package app.ads2;

import android.content.Context;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.z2_2;
import com.google.android.gms.internal.ads.zzgsp;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.ads3.AdFlags;
import app.ads3.AdRequestResult;
import app.ads3.BooleanFlag;
import app.ads3.ExtensionSet;
import app.ads3.IndexedAction;
import app.ads3.MessageBuilder;
import app.ads3.ResultApplier;
import app.ads3.ResultFuture;
import app.ads3.SignalMessage;
import app.ads3.SignalTask;
import client.ClientSettings;
import results.ResultWrapper;
import workers.Worker;

public final class AsyncTaskCallable implements Callable {

    /**
     * Selects the case in call. Any value other than 0 to 3 runs the default.
     */
    public final int taskId;
    public final Object first;
    public final Object second;

    /**
     * The id is the middle parameter, between the two objects, not the first.
     */
    public AsyncTaskCallable(Object o, int i, Object obj) {
        taskId = i;
        first = o;
        second = obj;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (taskId) {
            case 0: {
                WebSettings settings = (WebSettings) this.first;
                Context context = (Context) this.second;
                MainHandler handler = DeviceUtils.mainHandler;
                // Web database data goes to a fixed database path of the context, and database and
                // DOM storage are switched on. Zoom works by gesture, with the on-screen controls
                // hidden.
                settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                BooleanFlag textZoomFlag = AdFlags.FORCE_TEXT_ZOOM;
                if ((Boolean) ClientSettings.INSTANCE.flags.get(textZoomFlag)) {
                    // When FORCE_TEXT_ZOOM is on, text zoom is fixed at 100 percent.
                    settings.setTextZoom(100);
                }
                settings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 1: {
                // Waits for the pending future first, so the signals are read only after that
                // work. A failure there propagates as ExecutionException.
                Future pending = ((SignalTask) this.first).pendingFuture;
                if (pending != null) {
                    pending.get();
                }
                z2_2 signals = ((SignalTask) this.first).signals;
                if (signals != null) {
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (zzgsp) null;
                        }
                        // Merging under the message's monitor keeps concurrent merges from this
                        // case from interleaving. A zzgsp or NullPointerException during the merge
                        // is swallowed, and the call still returns null.
                        synchronized ((SignalMessage) this.second) {
                            MessageBuilder message = (SignalMessage) this.second;
                            byte[] bytes = signals.t();
                            ExtensionSet extensions = ExtensionSet.EMPTY;
                            message.mergeFrom(bytes, bytes.length, extensions);
                        }
                    } catch (zzgsp | NullPointerException e) {
                        // signals that cannot be merged are skipped
                    }
                }
                return null;
            }
            case 2: {
                Iterator iterator = ((List) this.first).iterator();
                while (iterator.hasNext()) {
                    // Futures are awaited in list order. A null result is skipped, and each
                    // non-null applier modifies second, which is returned after all are applied.
                    ResultApplier applier = (ResultApplier) ((ResultFuture) iterator.next()).get();
                    if (applier != null) {
                        applier.applyTo(this.second);
                    }
                }
                return this.second;
            }
            case 3: {
                Future firstFuture = (ResultFuture) this.first;
                Future secondFuture = (ResultFuture) this.second;
                // The values swap positions: the second future's value becomes the second
                // constructor argument and the first future's value the third.
                String firstValue = (String) firstFuture.get();
                String secondValue = (String) secondFuture.get();
                return new AdRequestResult(1, secondValue, firstValue);
            }
            default: {
                Worker worker = (Worker) this.first;
                String name = (String) this.second;
                // Builds an IndexedAction with index 8 over the worker and name, wrapped in a
                // ResultWrapper.
                return new ResultWrapper(new IndexedAction(8, worker, name));
            }
        }
    }
}
