/*
 * Callbacks for values, completion, errors and the subscription handle.
 */
package reactive.core;

import io.reactivex.disposables.Disposable;

public interface Observer<T> {
    void onError(Throwable e);

    void onComplete();

    void onNext(T data);

    void onSubscribe(Disposable d);
}
