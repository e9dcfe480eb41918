/*
 * A static initializer reads rx2.buffer-size, which defaults to 128 and is at least 1.
 */
package reactive.core;

public abstract class Flowable<T> {
    static {
        int m = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }
}
