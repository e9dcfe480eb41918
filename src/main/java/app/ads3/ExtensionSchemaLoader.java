/*
 * Creates the registry at class load and reflectively instantiates the full protobuf extension
 * schema through its no-argument constructor, so code reading extensionSchema must handle it being
 * null.
 */
package app.ads3;

public final class ExtensionSchemaLoader {
    public static final com.google.android.gms.internal.ads.a3_2 registry;
    public static final ExtensionSchema extensionSchema;

    static {
        registry = new com.google.android.gms.internal.ads.a3_2();
        ExtensionSchema loaded = null;
        try {
            Class<?> cls = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            loaded = (ExtensionSchema) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // the full schema is optional; stays null when unavailable
        }
        extensionSchema = loaded;
    }

}
