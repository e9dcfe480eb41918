package util.flow;

import reactive.core.c_2;

/**
 * T is the source element type and R the result type.
 */
public abstract class AbstractResultFlow<T, R> extends c_2<R> {
    public AbstractResultFlow(EmptyFlow<T> source) {
    }
}
