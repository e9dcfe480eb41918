/*
 * Key factory for XChaCha20-Poly1305 keys: it parses key formats from bytes, creates keys filled
 * with fresh random key material, and exposes two named formats.
 */
package app.ads3;

import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.y2_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class XChaCha20KeyManager extends KeyFactory {
    public XChaCha20KeyManager() {
        super(y2_2.class);
    }

    @Override
    public final ProtoMessage parseKeyFormat(ByteStringBase bytes) {
        return y2_2.z(bytes, ExtensionRegistry.EMPTY);
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message) {
        y2_2 format = (y2_2) message;
    }

    @Override
    public final ProtoMessage createKey(ProtoMessage message) {
        y2_2 format = (y2_2) message;
        MessageBuilder builder = x2_2.y();
        builder.copyOnWrite();
        x2_2.C((x2_2) builder.instance);
        // The key value is 32 random bytes, copied into a byte string that covers the whole array.
        byte[] bytes = RandomBytes.generate(32);
        LiteralByteString keyValue = ByteStringBase.copyFrom(bytes, 0, bytes.length);
        builder.copyOnWrite();
        x2_2.D((x2_2) builder.instance, keyValue);
        return (x2_2) builder.build();
    }

    @Override
    public final Map keyFormats() {
        HashMap hashMap = new HashMap();
        // Both names share the same default format and differ only in the first KeyFormatEntry
        // argument, 1 versus 3.
        hashMap.put("XCHACHA20_POLY1305", new KeyFormatEntry(1, y2_2.y()));
        hashMap.put("XCHACHA20_POLY1305_RAW", new KeyFormatEntry(3, y2_2.y()));
        // Returned unmodifiable, so callers cannot add or remove formats.
        return Collections.unmodifiableMap(hashMap);
    }
}
