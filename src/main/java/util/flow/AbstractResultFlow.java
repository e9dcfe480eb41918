/*
 * Base class for Flowable results of type R built from an EmptyFlow.
 */
package util.flow;

import reactive.core.Flowable;

public abstract class AbstractResultFlow<T, R> extends Flowable<R> {
    public AbstractResultFlow(EmptyFlow<T> source) {
    }
}
