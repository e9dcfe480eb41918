/*
 * Builds, once at class load, the Tink serialization objects for AES-GCM: a parameters serializer,
 * a parameters parser and a key parser tied to one type URL, plus a primitive entry for the key
 * class.
 */
package app.ads3;

import app.functions.KeyParsingFunction;

public final class AesGcmKeyTemplates {
    public static final ParametersSerializer aesGcmKeyManager;
    public static final ParametersParser aesGcmKeySerialization;
    public static final PrimitiveEntry aesGcmKeyParser;
    public static final KeyParser aesGcmKeyTemplate;

    static {
        ImmutableBytes typeUrl = SerializationUtil.toBytes("type.googleapis.com/google.crypto.tink.AesGcmKey");
        aesGcmKeyManager = new ParametersSerializer(AesGcmParameters.class);
        aesGcmKeySerialization = new ParametersParser(typeUrl);
        aesGcmKeyParser = new PrimitiveEntry(AesGcmKey.class);
        aesGcmKeyTemplate = new KeyParser(KeyParsingFunction.AES_GCM, typeUrl);
    }
}
