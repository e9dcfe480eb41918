package app.config;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.b_2;

import app.common.Helpers;
import app.databinding.SettingsBinding;
import app.dialogs.DialogBinding;
import app.encoding.SchemaField;
import app.events.PersistedEvent;
import app.keyboard.listeners.MultiActionClickListener;
import app.metrics.EventCodes;
import app.requests.PendingRequests;
import app.scheduling.Scheduler;
import app.store.EventStore;
import app.ui.handlers.NetworkCheckClickListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.suke.widget.SwitchButton;

import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.R;
import fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.ui.PreferenceScreenActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * mode only matters in u(): 2 means pending requests and anything else means a remote fetch. The
 * other methods read target and settings by their own casts.
 */
public final class MultiCallback implements Scheduler.Job, EventStore.Transaction, b8.a_2, SwitchButton.d_2 {
    public final int mode;
    public final Object settings;
    public final Object target;

    /**
     * The argument order differs from the field order: obj becomes target and obj2 becomes
     * settings.
     */
    public MultiCallback(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.settings = obj2;
    }

    /**
     * Returns FALSE when the event has no context id, otherwise whether at least one events row
     * references that id.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        PersistedEvent persistedEvent = (PersistedEvent) this.settings;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        SchemaField schemaField = EventStore.SCHEMA;
        eventStore.getClass();
        Long findContextId = EventStore.findContextId(database, persistedEvent);
        if (findContextId == null) {
            return Boolean.FALSE;
        }
        Cursor rawQuery = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()});
        // The cursor is closed on both the normal and the exception path before the result or the
        // throwable leaves.
        try {
            boolean moveToNext = rawQuery.moveToNext();
            rawQuery.close();
            return Boolean.valueOf(moveToNext);
        } catch (Throwable th) {
            rawQuery.close();
            throw th;
        }
    }

    /**
     * Turning the switch off always writes false. Turning it on writes true only if dictionary.db
     * exists. Otherwise it shows the download dialog and leaves the preference unwritten.
     */
    @Override
    public final void b(boolean z) {
        PreferenceScreenActivity this$0 = (PreferenceScreenActivity) this.target;
        SettingsBinding this_apply = (SettingsBinding) this.settings;
        int i = PreferenceScreenActivity.ZERO;
        pg.j_2.f("this$0", this$0);
        pg.j_2.f("$this_apply", this_apply);
        ImageView imageView = this_apply.iconFive;
        if (!z) {
            SharedPreferences sharedPreferences = this$0.getSharedPreferences("MySF", 0);
            pg.j_2.e("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            pg.j_2.e("sharedPreferences.edit()", edit);
            edit.putBoolean("suggestionOnKeypressToggle", false).apply();
            imageView.setImageDrawable(p9.d_2.l(this$0, R.drawable.fake_switch_btn_off));
            return;
        }
        boolean z2 = false;
        File externalFilesDir = this$0.getExternalFilesDir("database");
        // getExternalFilesDir returns null when shared storage is unavailable, and that case
        // counts as a missing dictionary.
        if (externalFilesDir != null) {
            if (new File(externalFilesDir, "dictionary.db").exists()) {
                z2 = true;
            }
        }
        if (z2) {
            SharedPreferences sharedPreferences2 = this$0.getSharedPreferences("MySF", 0);
            pg.j_2.e("getSharedPreferences(name, Context.MODE_PRIVATE)", sharedPreferences2);
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            pg.j_2.e("sharedPreferences.edit()", edit2);
            edit2.putBoolean("suggestionOnKeypressToggle", true).apply();
            imageView.setImageDrawable(p9.d_2.l(this$0, R.drawable.fake_switch_btn));
            return;
        }
        try {
            DialogBinding dialogBinding = Helpers.Utils.createWordSuggestionDialog(this$0);
            View view = (View) dialogBinding.positiveButton;
            View view2 = (View) dialogBinding.negativeButton;
            b_2 dialog = (b_2) dialogBinding.dialog;
            dialog.show();
            view.setOnClickListener(new NetworkCheckClickListener(this$0, dialog, this_apply));
            view2.setOnClickListener(new MultiActionClickListener(dialog, 3));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Each entry is logged as INVALID_PAYLOD with its Integer value widened to long. For example,
     * ("x", 3) becomes record(3, INVALID_PAYLOD, "x"). A null value throws on unboxing.
     */
    @Override
    public final Object execute() {
        EventService eventService = (EventService) this.target;
        Map map = (Map) this.settings;
        eventService.getClass();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            long intValue = ((Integer) entry.getValue()).intValue();
            EventCodes.Reason reason = EventCodes.Reason.INVALID_PAYLOD;
            String str = (String) entry.getKey();
            eventService.eventLog.record(intValue, reason, str);
        }
        return null;
    }

    @Override
    public final Object u(b8.g_2 task) {
        try {
            switch (this.mode) {
                // Removes the request key under the PendingRequests lock and hands the incoming
                // task back unchanged.
                case 2:
                    PendingRequests pendingRequests = (PendingRequests) this.target;
                    String str = (String) this.settings;
                    synchronized (pendingRequests) {
                        pendingRequests.requests.remove(str);
                    }
                    return task;
                default:
                    com.google.firebase.remoteconfig.internal.d_2 remoteFetcher = (com.google.firebase.remoteconfig.internal.d_2) this.target;
                    b8.g_2 task2 = (b8.g_2) this.settings;
                    int[] iArr = com.google.firebase.remoteconfig.internal.d_2.p;
                    remoteFetcher.getClass();
                    HttpURLConnection httpURLConnection = null;
                    Integer responseCode = null;
                    try {
                        // A failed input task becomes an IOException. responseCode then stays
                        // null, so the finally block treats it as retryable.
                        if (!task2.o()) {
                            throw new IOException(task2.j());
                        }
                        // b is true only while the response is handled, and the finally block
                        // clears it on every path.
                        synchronized (remoteFetcher) {
                            remoteFetcher.b = true;
                        }
                        httpURLConnection = (HttpURLConnection) task2.k();
                        responseCode = httpURLConnection.getResponseCode();
                        // Only status 200 sets c to 8 and reads the body. Body read errors are
                        // ignored, and the connection is always disconnected.
                        if (responseCode.intValue() == 200) {
                            synchronized (remoteFetcher) {
                                remoteFetcher.c = 8;
                            }
                            remoteFetcher.o.d(0, com.google.firebase.remoteconfig.internal.c_2.f);
                            com.google.firebase.remoteconfig.internal.a_2 createResponse = remoteFetcher.i(httpURLConnection);
                            HttpURLConnection httpURLConnection3 = createResponse.b;
                            if (httpURLConnection3 != null) {
                                try {
                                    InputStream inputStream = httpURLConnection3.getInputStream();
                                    createResponse.b(inputStream);
                                    inputStream.close();
                                } catch (IOException unused) {
                                    // ignored
                                } finally {
                                    httpURLConnection3.disconnect();
                                }
                            }
                        }
                    } catch (IOException unused2) {
                        // the outcome is reported in the finally block
                    } finally {
                        com.google.firebase.remoteconfig.internal.d_2.b(httpURLConnection);
                        synchronized (remoteFetcher) {
                            remoteFetcher.b = false;
                        }
                        // Retryable means no status was obtained or d_2.c accepted the code. In
                        // that case the current time is passed to j.
                        boolean retryable = responseCode == null || com.google.firebase.remoteconfig.internal.d_2.c(responseCode);
                        if (retryable) {
                            remoteFetcher.n.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            remoteFetcher.j(new Date(currentTimeMillis));
                        }
                        // responseCode cannot be null past this check, because null already counts
                        // as retryable. Non-retryable codes other than 200 are reported through f.
                        // For 403 the message comes from the error stream instead.
                        if (retryable || responseCode.intValue() == 200) {
                            remoteFetcher.g();
                        } else {
                            String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                            if (responseCode.intValue() == 403) {
                                format = com.google.firebase.remoteconfig.internal.d_2.e(httpURLConnection.getErrorStream());
                            }
                            remoteFetcher.f(new FirebaseRemoteConfigServerException(responseCode.intValue(), format, 0));
                        }
                    }
                    // Always returns b8.j_2.e(null). The outcome is reported through g or f, not
                    // through the returned task.
                    return b8.j_2.e(null);
            }
        } catch (Throwable th2) {
            // Lets checked exceptions escape u() without wrapping them.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
