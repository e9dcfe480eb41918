/*
 * Moves subscribing to the source onto a scheduler. The downstream gets its wrapper observer at
 * once, then a SubscribeTask scheduled through scheduler.b subscribes that wrapper to the source.
 * After that, values, errors and a() pass straight through. The wrapper holds two Disposable
 * slots, and h() hands both to DisposableHelper.l.
 */
package rxjava.observable;

import java.util.concurrent.atomic.AtomicReference;

import reactive.core.Observable;
import reactive.core.Observer;
import reactive.core.Scheduler;

import mf.Disposable;

import of.DisposableHelper;

public final class ObservableSubscribeOn<T> extends UpstreamObservable<T, T> {
    public final Scheduler scheduler;

    // Subscribes the upstream from the scheduler's worker.
    public final class SubscribeTask implements Runnable {
        public final SubscribeOnObserver<T> parent;

        public SubscribeTask(SubscribeOnObserver<T> parent) {
            this.parent = parent;
        }

        @Override // java.lang.Runnable
        public void run() {
            ((Observable) ObservableSubscribeOn.this.source).a(this.parent);
        }
    }

    /**
     * The AtomicReference this extends holds the Disposable returned for the scheduled task;
     * upstreamDisposable holds the one the source sends through b().
     */
    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final AtomicReference<Disposable> upstreamDisposable;

        @Override
        public void a() {
            this.downstream.a();
        }

        @Override
        public void c(T value) {
            this.downstream.c(value);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        public SubscribeOnObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstreamDisposable = new AtomicReference<>();
        }

        @Override
        public void b(Disposable disposable) {
            DisposableHelper.o(this.upstreamDisposable, disposable);
        }

        @Override
        public void h() {
            DisposableHelper.l(this.upstreamDisposable);
            DisposableHelper.l(this);
        }
    }

    public ObservableSubscribeOn(Observable source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void b(Observer<? super T> observer) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer);
        // The downstream gets the wrapper before scheduling, so it can call h() even before the
        // source is subscribed.
        observer.b(subscribeOnObserver);
        // The scheduler's returned Disposable goes into the wrapper's own slot, the second one h()
        // passes to DisposableHelper.l.
        DisposableHelper.o(subscribeOnObserver, this.scheduler.b(new SubscribeTask(subscribeOnObserver)));
    }
}
