/*
 * Builds, once at class load, the Tink HMAC serialization objects: a parameters serializer, a
 * parameters parser and a key parser sharing one type URL, plus a primitive entry for HmacKey.
 */
package app.ads3;

public final class HmacKeyTemplates {
    public static final ParametersSerializer hmacKeyManager;
    public static final ParametersParser hmacKeySerialization;
    public static final PrimitiveEntry hmacKeyParser;
    public static final KeyParser hmacKeyTemplate;

    static {
        ImmutableBytes typeUrl = SerializationUtil.toBytes("type.googleapis.com/google.crypto.tink.HmacKey");
        hmacKeyManager = new ParametersSerializer(HmacParameters.class);
        hmacKeySerialization = new ParametersParser(typeUrl);
        hmacKeyParser = new PrimitiveEntry(HmacKey.class);
        hmacKeyTemplate = new KeyParser(HmacKeyParsingFunction.INSTANCE, typeUrl);
    }
}
