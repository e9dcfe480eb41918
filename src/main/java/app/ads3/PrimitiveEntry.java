/*
 * Final entry type that defers all behavior to PrimitiveEntryBase for a class.
 */
package app.ads3;

public final class PrimitiveEntry extends PrimitiveEntryBase {
    public PrimitiveEntry(Class cls) {
        super(cls);
    }
}
