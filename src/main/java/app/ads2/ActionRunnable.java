/*
 * Runs one of several small jobs picked by the integer passed to the constructor, casting the
 * stored object to the type that job needs. Ids 0 through 8 each have their own case, and any
 * other id falls to the default, which completes a CompletionSource with a new ShieldHandle. The
 * run method keeps no state of its own. Each case reads or writes state held by its target or by
 * static holders such as ServiceRegistry, ShieldState and DeferredTask. If the id and the target
 * type don't match, the cast throws a ClassCastException.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import app.ads3.AdComponent;
import app.ads3.AdErrors;
import app.ads3.AdFlags;
import app.ads3.AdHost;
import app.ads3.AdLog;
import app.ads3.AdSession;
import app.ads3.BooleanFlag;
import app.ads3.ConfigConnection;
import app.ads3.DeferredTask;
import app.ads3.ErrorReporter;
import app.ads3.LoadListenerHolder;
import app.ads3.PendingConfig;
import app.ads3.ShieldHandle;
import app.ads3.ShieldOptions;
import app.ads3.ShieldState;
import app.ads3.StringFlag;
import client.AdViewDelegate;
import client.ClientSettings;
import client.ErrorInfo;
import client.RemoteAdManager;
import completion.CompletionSource;
import services.ServiceRegistry;
import views.BaseAdLayout;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the case in run. The constructor does not check it, so any value outside 0 to 8 runs
     * the default case.
     */
    public final int taskId;
    /**
     * Cast in run to the type the chosen case expects, for example Settings2 for 0 and
     * BaseAdLayout for 1.
     */
    public final Object target;

    public ActionRunnable(int i, Object obj) {
        taskId = i;
        target = obj;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Fetches the preview status for linkedId and sessionId from a URL built from the
                // PREVIEW_URL flag. It stores the parsed token and status on the shared
                // CreativePreview, then either shows a dialog or starts linking, depending on the
                // status.
                Settings2 settings = (Settings2) this.target;
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                CreativePreview preview = registry.creativePreview;
                Context context = settings.context;
                String linkedId = settings.linkedId;
                String sessionId = settings.sessionId;
                StringFlag urlFlag = AdFlags.PREVIEW_URL;
                ClientSettings clientSettings = ClientSettings.INSTANCE;
                String response = CreativePreview.fetch(context,
                        preview.buildUrl(context, (String) clientSettings.flags.get(urlFlag), linkedId, sessionId).toString(),
                        sessionId);
                boolean loaded = false;
                // An empty or null response skips parsing, so loaded stays false and the error
                // dialog below is shown.
                if (!TextUtils.isEmpty(response)) {
                    String trimmed = response.trim();
                    try {
                        JSONObject object = new JSONObject(trimmed);
                        // optString returns an empty string when a key is missing, so a response
                        // without these keys still counts as loaded. It then matches none of the
                        // status branches below.
                        String token = object.optString("gct");
                        preview.status = object.optString("status");
                        BooleanFlag linkStateFlag = AdFlags.PREVIEW_LINK_STATE;
                        if ((Boolean) clientSettings.flags.get(linkStateFlag)) {
                            // Only statuses 0 and 2 count as linked. For any other status the
                            // stored linked id is set to an empty string.
                            boolean linked = "0".equals(preview.status) || "2".equals(preview.status);
                            preview.setLinked(linked);
                            registry.stateHolder.getState().setLinkedId(!linked ? "" : linkedId);
                        }
                        // The token is assigned while holding preview.lock.
                        synchronized (preview.lock) {
                            preview.creativeToken = token;
                        }
                        loaded = true;
                    } catch (JSONException e) {
                        AdLog.isLoggable(5);
                    }
                } else {
                    AdLog.info("Not linked for in app preview.");
                }
                // The order of checks matters: a failed load wins over any status, and a status
                // other than 0, 1 or 2 shows nothing.
                if (!loaded) {
                    CreativePreview.showDialog(context,
                            "In-app preview failed to load because of a system error. Please try again later.", true, true);
                } else if ("2".equals(preview.status)) {
                    AdLog.info("Creative is not pushed for this device.");
                    CreativePreview.showDialog(context, "There was no creative pushed from DFP to the device.", false, false);
                } else if ("1".equals(preview.status)) {
                    AdLog.info("The app is not linked for creative preview.");
                    // Status 1 starts the linking flow with the same ids instead of showing a
                    // dialog.
                    preview.requestLinking(context, linkedId, sessionId);
                } else if ("0".equals(preview.status)) {
                    AdLog.info("Device is linked for in app preview.");
                    CreativePreview.showDialog(context, "The device is successfully linked for creative preview.", false, true);
                }
                return;
            }
            case 1: {
                // Pauses the remote ad manager behind the view's delegate when one exists. A
                // RemoteException is only logged. An IllegalStateException from anywhere in the
                // block is reported against the view's context under the label BaseAdView.pause.
                BaseAdLayout view = (BaseAdLayout) this.target;
                try {
                    AdViewDelegate delegate = view.delegate;
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (RemoteException) null;
                        }
                        RemoteAdManager manager = delegate.adManager;
                        if (manager != null) {
                            manager.pause();
                        }
                    } catch (RemoteException e) {
                        AdLog.warnWithException("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    ErrorReporter.forContext(view.getContext()).report("BaseAdView.pause", e);
                }
                return;
            }
            case 2:
                // Double-checked initialisation. The unlocked test skips the lock once enabled is
                // set, and the second test under ShieldState.READY keeps two threads from both
                // opening the shield.
                if (((ShieldState) this.target).enabled == null) {
                    synchronized (ShieldState.READY) {
                        if (((ShieldState) this.target).enabled == null) {
                            boolean flagValue;
                            try {
                                // A flag read that throws IllegalStateException is treated as
                                // disabled.
                                flagValue = (Boolean) AdFlags.SHIELD_ENABLED.getValue();
                            } catch (IllegalStateException e) {
                                flagValue = false;
                            }
                            boolean enabled = false;
                            if (flagValue) {
                                try {
                                    // Any Throwable from opening leaves enabled false, so a
                                    // failure here never escapes run.
                                    ShieldState.shield = ShieldHandle.open(((ShieldState) this.target).owner.context, "ADSHIELD");
                                    enabled = true;
                                } catch (Throwable e) {
                                    // stays disabled when the shield cannot be opened
                                }
                            }
                            ((ShieldState) this.target).enabled = enabled;
                            // READY is opened only after enabled is assigned, on both the enabled
                            // and the disabled path.
                            ShieldState.READY.open();
                        }
                    }
                }
                return;
            case 3: {
                DeferredTask task = (DeferredTask) this.target;
                Handler handler = DeferredTask.HANDLER;
                task.execute();
                return;
            }
            case 4: {
                PendingConfig config = (PendingConfig) this.target;
                // Sends the primary value, mode 0, the secondary value, then apply and commit to
                // the remote side, all while holding the PendingConfig monitor. Nothing is sent
                // unless the connection is marked connected. A RemoteException abandons the
                // remaining calls.
                synchronized (config) {
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ConfigConnection connection = config.connection;
                        if (connection.connected) {
                            connection.remote.setPrimary(config.primary);
                            config.connection.remote.setMode(0);
                            config.connection.remote.setSecondary(config.secondary);
                            config.connection.remote.apply();
                            config.connection.remote.commit();
                        }
                    } catch (RemoteException e) {
                        AdLog.isLoggable(3);
                    }
                }
                return;
            }
            case 5:
                ((AdHost) this.target).destroy();
                return;
            case 6:
                ((AdComponent) this.target).getClass();
                return;
            case 7:
                ((AdSession) this.target).events.tracker.flush();
                return;
            case 8: {
                LoadListenerHolder holder = (LoadListenerHolder) this.target;
                // Reports a failure to the holder's listener, using an error created from code 6
                // with two null arguments.
                ErrorInfo error = AdErrors.create(6, null, null);
                holder.listener.onFailed(error);
                return;
            }
            default: {
                // Any id other than 0 to 8 lands here and completes the source with a handle built
                // from default ShieldOptions.
                CompletionSource source = (CompletionSource) this.target;
                ShieldOptions options = new ShieldOptions();
                source.finish(new ShieldHandle(options));
                return;
            }
        }
    }
}
