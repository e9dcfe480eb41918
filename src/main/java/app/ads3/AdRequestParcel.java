/*
 * Immutable seven-field request value that writes itself into an Android Parcel as a tagged
 * object, with one numbered field per value, and is read back through CREATOR.
 */
package app.ads3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.coroutines.CoroutineBuilders;
import app.safeparcel.ParcelableBase;

public final class AdRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final String name;
    public final int version;
    public final Bundle extras;
    public final byte[] payload;
    public final boolean flag;
    public final String tag;
    public final String extra;

    public AdRequestParcel(String name, int version, Bundle extras, byte[] payload, boolean flag, String tag, String extra) {
        this.name = name;
        this.version = version;
        this.extras = extras;
        this.payload = payload;
        this.flag = flag;
        this.tag = tag;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object header, and finishObject needs the returned position to close it, so
        // every field write must sit between these two calls.
        int startPos = CoroutineBuilders.beginObject(parcel, 20293);
        // Field ids 1 to 7 follow constructor order and a reader matches on these ids, so changing
        // an id breaks reading by any side that expects the current numbering.
        CoroutineBuilders.writeString(parcel, 1, this.name);
        CoroutineBuilders.writeInt(parcel, 2, this.version);
        CoroutineBuilders.writeBundle(parcel, 3, this.extras);
        CoroutineBuilders.writeByteArray(parcel, 4, this.payload);
        CoroutineBuilders.writeBoolean(parcel, 5, this.flag);
        CoroutineBuilders.writeString(parcel, 6, this.tag);
        CoroutineBuilders.writeString(parcel, 7, this.extra);
        CoroutineBuilders.finishObject(parcel, startPos);
    }
}
