package app.executor

import java.util.concurrent.Executor

/** Executor that runs a task directly on the calling thread. */
object DirectExecutor : Executor {
    /**
     * No thread switch or queue; the task ends before execute returns.
     */
    override fun execute(command: Runnable) {
        command.run()
    }
}
