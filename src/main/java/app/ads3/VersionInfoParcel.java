/*
 * Version descriptor parcelled as a tagged object with field ids 2 to 6; the convenience
 * constructors derive the version string from the numbers.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.coroutines.CoroutineBuilders;
import app.safeparcel.ParcelableBase;

public final class VersionInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoParcelCreator();

    public final String versionString;

    public final int majorVersion;

    public final int minorVersion;

    public final boolean devBuild;

    public final boolean isTest;

    public VersionInfoParcel(String versionString, int majorVersion, int minorVersion, boolean devBuild, boolean isTest) {
        this.versionString = versionString;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.devBuild = devBuild;
        this.isTest = isTest;
    }

    /**
     * Fills the major version with a fixed value and sets devBuild true, e.g. minor 5 gives
     * "afma-sdk-a-v231004000.5.0".
     */
    public VersionInfoParcel(int minorVersion, boolean isTest) {
        this(231004000, minorVersion, true, isTest);
    }

    public VersionInfoParcel(int majorVersion, int minorVersion, boolean devBuild, boolean isTest) {
        // The suffix is "0" for dev builds and "1" otherwise, so major 7, minor 2 and devBuild
        // false give "afma-sdk-a-v7.2.1".
        this("afma-sdk-a-v" + majorVersion + "." + minorVersion + "." + (devBuild ? "0" : "1"), majorVersion, minorVersion, devBuild, isTest);
    }

    public static VersionInfoParcel defaultVersion() {
        // Yields "afma-sdk-a-v12451000.12451000.0" with isTest false.
        return new VersionInfoParcel(12451000, 12451000, true, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every write must fall between beginObject and finishObject, which closes the object
        // using the returned start position.
        int startPos = CoroutineBuilders.beginObject(parcel, 20293);
        CoroutineBuilders.writeString(parcel, 2, this.versionString);
        CoroutineBuilders.writeInt(parcel, 3, this.majorVersion);
        CoroutineBuilders.writeInt(parcel, 4, this.minorVersion);
        CoroutineBuilders.writeBoolean(parcel, 5, this.devBuild);
        CoroutineBuilders.writeBoolean(parcel, 6, this.isTest);
        CoroutineBuilders.finishObject(parcel, startPos);
    }
}
