package rxjava.observable;

import reactive.core.Maybe;

/**
 * Adds no members of its own, so it behaves exactly as Maybe.
 */
public final class ObservableWrapper<T> extends Maybe<T> {
}
