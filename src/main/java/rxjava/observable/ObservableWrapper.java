package rxjava.observable;

import reactive.core.d_2;

/**
 * Adds no members of its own, so it behaves exactly as d_2.
 */
public final class ObservableWrapper<T> extends d_2<T> {
}
