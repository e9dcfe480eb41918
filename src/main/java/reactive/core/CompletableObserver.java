/*
 * Callbacks that receive a subscription handle, completion, or an error.
 */
package reactive.core;

import io.reactivex.disposables.Disposable;

public interface CompletableObserver {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable d);
}
