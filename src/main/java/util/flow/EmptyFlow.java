package util.flow;

import reactive.core.c_2;

/**
 * Declares no members of its own beyond those of c_2.
 */
public final class EmptyFlow<T> extends c_2<T> {}
