/*
 * Shared default coroutine dispatcher whose scheduler is built once in a static initializer from
 * the pool-size, keep-alive and name constants, with dispatching inherited from DispatcherBase. It
 * can't be closed, and parallelism limits at or above the core pool size return the dispatcher
 * itself.
 */
package app.dispatch8;

import app.coroutine.CoroutineDispatcher;

import app.scheduling.Checks;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher Default;
    static {
        int corePoolSize =  ButtonsDatePickerLambda.CORE_POOL_SIZE;
        int maxPoolSize =  ButtonsDatePickerLambda.MAX_POOL_SIZE;
        long idleWorkerKeepAliveNs =  ButtonsDatePickerLambda.IDLE_WORKER_KEEP_ALIVE_NS;
        String schedulerName =  ButtonsDatePickerLambda.DEFAULT_SCHEDULER_NAME;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        // scheduler2 must be set before Default is published, because the inherited dispatch reads
        // it.
        defaultDispatcher.scheduler2 = new Scheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        Default = defaultDispatcher;
    }
    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        Checks.checkParallelism(i);
        // With a core pool size of 4, a request for 8 returns this, while a request for 2 gets the
        // base class's limited view; the check call runs before either branch.
        if (i >= ButtonsDatePickerLambda.CORE_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i);
    }
}
