/*
 * Message builder whose two constructors both start from the same default instance.
 */
package app.ads3;

public final class KeyFormatBuilder extends MessageBuilder implements MessageOrBuilder {
    public KeyFormatBuilder() {
        super(com.google.android.gms.internal.ads.u1_2.z());
    }

    public KeyFormatBuilder(int unused) {
        super(com.google.android.gms.internal.ads.u1_2.z());
    }
}
