/*
 * The base of a completion-only reactive source. subscribe validates the observer and then
 * delegates to the subclass's subscribeActual. A NullPointerException raised there passes through
 * untouched, so callers see only that exception type.
 */
package reactive.core;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

public abstract class Completable {

    public abstract void subscribeActual(CompletableObserver completableObserver);

    public final void subscribe(CompletableObserver observer) {
        // Fails before subscribeActual runs, so subclasses never receive a null observer.
        if (observer == null) {
            throw new NullPointerException("s is null");
        }

        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Fatal errors such as VirtualMachineError are rethrown here as they are and never
            // reach the plugin handler.
            Exceptions.throwIfFatal(ex);
            // Sends the failure to the global RxJavaPlugins error handler before it is wrapped.
            RxJavaPlugins.onError(ex);
            // Any other failure is reported and rethrown as the cause of a NullPointerException.
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }

}
