/*
 * A Future that also takes a Runnable together with the Executor to run it on.
 */
package x9;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
    void h(Runnable runnable, Executor executor);
}
