/*
 * A Single whose only own member is a value field fixed at null.
 */
package rxjava.observable;

import reactive.core.Single;

public final class NullValueSingle<T> extends Single<T> {
    public final T value = null;
}
