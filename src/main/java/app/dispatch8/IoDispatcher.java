/*
 * IO dispatcher that owns no threads and sends all work to the default dispatcher's scheduler, so
 * both share one pool. Plain dispatch and yield differ only in the last flag. Parallelism requests
 * at or above the max pool size return the dispatcher itself, and smaller ones go to the base
 * class.
 */
package app.dispatch8;

import app.continuation.CoroutineContext;

import app.coroutine.CoroutineDispatcher;

import app.scheduling.Checks;

public final class IoDispatcher extends CoroutineDispatcher {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Reading Default here runs DefaultDispatcher's static initializer on first use, so the
        // scheduler exists before any IO task is sent.
        DefaultDispatcher.Default.scheduler2.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultDispatcher.Default.scheduler2.dispatch(runnable, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        Checks.checkParallelism(i);
        if (i >= ButtonsDatePickerLambda.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i);
    }
}
