/*
 * Sends coroutine tasks to the Scheduler in scheduler2, which subclasses must set before the first
 * dispatch, and ignores the coroutine context. Plain dispatch and yield differ only in the flag
 * passed to the scheduler, and the same scheduler also serves as the Executor.
 */
package app.dispatch8;

import app.continuation.CoroutineContext;

import app.coroutine.ExecutorDispatcher;

import java.util.concurrent.Executor;

public abstract class DispatcherBase extends ExecutorDispatcher {

    public Scheduler scheduler2;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        Scheduler.dispatchDefault(this.scheduler2, runnable, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        Scheduler.dispatchDefault(this.scheduler2, runnable, 2);
    }

    @Override
    public final Executor getExecutor() {
        return this.scheduler2;
    }
}
