/*
 * Multi-purpose holder whose methods each cast first and second to the types that one particular
 * constructor stored, so a method works only on an instance built for it. Its roles include a
 * string or map holder, a flag set paired with event times, an engine failure callback, and a
 * database operation that buffers an offline ping and then asks for pings to be scheduled.
 */
package app.ads3;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzbmi;

import java.util.Map;

import app.ads2.AdUtils;
import app.ads2.OfflinePingSender;
import app.ads2.UtilLog;
import app.core.AdServices;
import app.dynamic.WrappedObject;

public final class MultiTypeHolder implements ValueHolder, EngineFailureCallback, DatabaseOperation, ListenerEvent {

    public final Object first;
    /**
     * Not final because some constructors, such as the string one, leave it unset (null).
     */
    public Object second;

    public MultiTypeHolder() {
        this.first = new SettableResult();
        // The deferred action is built around the same result object that is stored in first.
        this.second = new DeferredAction(12, this.first);
    }

    public MultiTypeHolder(String str) {
        this.first = str;
    }

    public MultiTypeHolder(EngineHandle engine, SettableTask task) {
        this.first = task;
        this.second = engine;
    }

    public MultiTypeHolder(SignalRequestContext requestContext, SignalRequestParcel request) {
        this.second = requestContext;
        this.first = request;
    }

    public MultiTypeHolder(com.google.android.gms.internal.ads.m2_2 message) {
        this.second = message;
        this.first = SerializationUtil.toBytes(message.C());
    }

    public MultiTypeHolder(IntFlags flagSet, SparseArray<PlaybackEventTime> sparseArray) {
        this.first = flagSet;
        // Copies only the keys present in the flag set, in the flag set's order; e.g. flags {3, 7}
        // keep entries 3 and 7 and drop any other keys of the input array.
        SparseArray<PlaybackEventTime> sparseArray2 = new SparseArray<>(flagSet.flags.size());
        for (int i = 0; i < flagSet.flags.size(); i++) {
            int keyAt = flagSet.keyAt(i);
            PlaybackEventTime valueAt = sparseArray.get(keyAt);
            // A flag key missing from the input array throws NullPointerException here.
            valueAt.getClass();
            sparseArray2.append(keyAt, valueAt);
        }
        this.second = sparseArray2;
    }

    public MultiTypeHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Expects the EngineHandle, SettableTask constructor: it fails the task with an engine error
     * first and then releases the engine.
     */
    @Override
    public final void onEngineUnavailable() {
        ((SettableTask) this.first).setException(new zzbmi("Unable to obtain a JavascriptEngine."));
        ((EngineHandle) this.second).release();
    }

    public final String asString() {
        return (String) this.first;
    }

    public final Map asMap() {
        return (Map) this.second;
    }

    public final boolean contains(int i) {
        return ((IntFlags) this.first).flags.get(i);
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackListener listener = (PlaybackListener) obj;
    }

    @Override
    public final Object execute(Object obj) {
        OfflinePingStore store = (OfflinePingStore) this.first;
        OfflinePing ping = (OfflinePing) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        store.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", ping.gwsQueryId);
        contentValues.put("url", ping.url);
        // Stored one lower than the ping's value, e.g. eventState 1 is saved as 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        // The row is inserted before scheduling, so a RemoteException from the sender only logs
        // and leaves the row buffered.
        database.insert("offline_buffered_pings", null, contentValues);
        AdUtils adUtils = AdServices.INSTANCE.utils;
        Context context = store.context;
        OfflinePingSender sender = AdUtils.getOfflinePingSender(context);
        if (sender != null) {
            try {
                // keeps the RemoteException handler reachable
                if (false) {
                    throw (RemoteException) null;
                }
                sender.schedulePings(new WrappedObject<>(context));
            } catch (RemoteException unused) {
                UtilLog.logError();
            }
        }
        return null;
    }
}
