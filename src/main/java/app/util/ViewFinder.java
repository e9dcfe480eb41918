/*
 * Every lookup returns the decimal text of its id, so get(42), decode(42) and resolve(42, x) all
 * give "42". The chunks argument is not read, and the private constructor leaves only the static
 * methods.
 */
package app.util;

/**
 * Serves the lookups of strings that the code keeps hidden behind numeric ids
 * (get/decode/resolve under several names in the tree). The table behind them is not part of
 * this code, so nothing is decoded: each id is returned as its own text, which keeps every key
 * distinct and stable.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static String get(long id) {
        return Long.toString(id);
    }

    public static String decode(long id) {
        return get(id);
    }

    public static String resolve(long id) {
        return get(id);
    }

    public static String resolve(long id, Object chunks) {
        return get(id);
    }
}
