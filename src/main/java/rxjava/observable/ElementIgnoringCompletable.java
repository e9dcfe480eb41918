/*
 * Adapts an Observable source into a Completable. Each subscriber gets its own inner observer,
 * which sits between source and subscriber, drops values, and forwards onError and a() unchanged.
 * The subscriber's h() calls on that observer pass through to the source's disposable.
 */
package rxjava.observable;

import reactive.core.Completable;
import reactive.core.CompletableObserver;
import reactive.core.Observable;
import reactive.core.ObservableSource;
import reactive.core.Observer;

import mf.Disposable;

public final class ElementIgnoringCompletable<T> extends Completable {
    public final ObservableSource<T> source;

    public static final class ElementIgnoringObserver<T> implements Observer<T>, Disposable {
        public final CompletableObserver downstream;
        public Disposable upstream;

        public ElementIgnoringObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(Disposable disposable) {
            // The upstream is stored before the downstream is told, because the downstream may
            // call h() at once, and h() reads upstream.
            this.upstream = disposable;
            this.downstream.b(this);
        }

        // Elements are dropped; only completion and errors reach the downstream.
        @Override
        public void c(T value) {
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void a() {
            this.downstream.a();
        }

        @Override
        public void h() {
            this.upstream.h();
        }
    }

    public ElementIgnoringCompletable(Observable source2) {
        this.source = source2;
    }

    /**
     * Every subscription makes a fresh inner observer; the cast holds because the constructor
     * accepts only an Observable.
     */
    @Override
    public void b(CompletableObserver observer) {
        ((Observable) this.source).a(new ElementIgnoringObserver<>(observer));
    }
}
