/*
 * Client side of a binder interface: each method writes its arguments into a parcel from
 * obtainData and sends a numbered transaction through BaseBinderProxy. initialize sends code 2 and
 * expects no reply. scheduleWork sends code 1 and reads back an int, treating any non-zero value
 * as true.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.BaseBinderProxy;
import app.ads3.ParcelHelper;
import remote.RemoteObject;

public final class WorkManagerUtilProxy extends BaseBinderProxy implements WorkManagerUtilApi {
    public WorkManagerUtilProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final void initialize(RemoteObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        transactNoResult(data, 2);
    }

    @Override
    public final boolean scheduleWork(RemoteObject wrapper, String str, String str2) {
        Parcel data = obtainData();
        // Arguments are written in a fixed order: interface, then str, then str2. The receiving
        // side must read them in that same order.
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeString(str2);
        Parcel reply = transactWithResult(data, 1);
        boolean result = reply.readInt() != 0;
        // The reply parcel is recycled only after its int has been read.
        reply.recycle();
        return result;
    }
}
