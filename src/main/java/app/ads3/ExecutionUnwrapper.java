/*
 * Turns an ExecutionException into an already failed result that carries its cause, or the
 * exception itself when it has no cause; any other input fails the cast.
 */
package app.ads3;

import java.util.concurrent.ExecutionException;

public final class ExecutionUnwrapper implements AsyncTransform {
    public static final ExecutionUnwrapper INSTANCE = new ExecutionUnwrapper();

    @Override
    public final FutureResult apply(Object e) {
        Throwable t = ((ExecutionException) e).getCause() != null
            ? ((ExecutionException) e).getCause()
            : (ExecutionException) e;
        t.getClass();
        return new FailedResult(t);
    }
}
