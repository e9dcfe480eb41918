/*
 * The base of a multi-value reactive source. subscribe rejects a null observer and then runs the
 * subclass's subscribeActual. A NullPointerException is rethrown as is, while fatal errors escape
 * through Exceptions.throwIfFatal before anything is reported.
 */
package reactive.core;

import io.reactivex.ObservableSource;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

public abstract class Observable<T> implements ObservableSource<T> {

    public abstract void subscribeActual(Observer<? super T> observer);

    public final void subscribe(Observer<? super T> observer) {
        // Checked first, so subscribeActual never sees a null observer.
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The global RxJavaPlugins handler sees the original throwable before it is wrapped.
            RxJavaPlugins.onError(ex);
            // Any other failure is reported and rethrown as the cause of a NullPointerException.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }
}
