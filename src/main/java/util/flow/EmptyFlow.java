package util.flow;

import reactive.core.Flowable;

/**
 * Declares no members of its own beyond those of Flowable.
 */
public final class EmptyFlow<T> extends Flowable<T> {}
