/*
 * Runs a Runnable once on a Worker created for that call. scheduleDirect wraps the task in a
 * ScheduledRunnable bound to a fresh worker, schedules it, and returns the wrapper as its
 * Disposable. After the task ends, normally or by throwing, the wrapper disposes itself. The
 * runner field records the executing thread, so a dispose issued from inside the task can be told
 * apart from an outside one. The static block reads a drift tolerance in minutes, default 15.
 */
package reactive.core;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;
import executors.ExecutorWorker;

public abstract class Scheduler {
    static {
        long monitorDriftTolerance = Long.getLong("rx2.scheduler.drift-tolerance", 15L);

        TimeUnit.MINUTES.toNanos(monitorDriftTolerance);
    }

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        // Passes only a unit; no delay value travels with it.
        return scheduleDirectUnit(run, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDirectUnit(Runnable run, TimeUnit unit) {
        // Each call gets its own worker, owned by the returned task.
        final Worker w = this.createWorker();

        final Runnable decoratedRun = run;

        ScheduledRunnable task = new ScheduledRunnable(decoratedRun, w);

        w.schedule(task, unit);

        return task;
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable schedule(ScheduledRunnable run, TimeUnit unit);
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {

        public final Runnable runnable;

        public final Worker worker;

        /**
         * Non-null only while run is executing on that thread.
         */
        public Thread runner;

        public ScheduledRunnable(Runnable runnable, Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public final void dispose() {
            // Disposing from inside the running task shuts the executor down once instead of disposing the worker.
            if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
                ExecutorWorker executorWorker = (ExecutorWorker) worker;
                // The disposed flag guards the executor so it is shut down only once.
                if (!executorWorker.disposed) {
                    executorWorker.disposed = true;

                    executorWorker.executor.shutdown();
                }

                return;
            }
            worker.dispose();
        }

        @Override
        public final void run() {
            // Set before the task runs, so a dispose called from within it takes the in-thread
            // branch.
            runner = Thread.currentThread();
            try {
                runnable.run();
            } finally {
            // In the finally block, runner still equals the current thread, so an ExecutorWorker
            // has its executor shut down here even if the task threw.
            dispose();
            // Cleared afterwards, so a later outside dispose goes straight to worker.dispose().
            runner = null;
            }
        }

    }
}
