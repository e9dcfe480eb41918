/*
 * Base for operators with one upstream Observable, which is kept as source for subclasses to
 * subscribe to.
 */
package rxjava.observable;

import reactive.core.Observable;
import io.reactivex.ObservableSource;

public abstract class UpstreamObservable<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public UpstreamObservable(Observable upstream) {
        this.source = upstream;
    }
}
