/*
 * Provides the coroutine dispatcher for background synchronization, backed by a thread pool that
 * is built on each get call.
 */
package co.fentetia.atlas.synchronization.dagger

import dagger.internal.Factory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class DataSynchronizerModule_ProvideBackgroundSynchronizationDispatcherFactory : Factory<CoroutineDispatcher> {

    override fun get(): CoroutineDispatcher {
        // With an unbounded queue the pool keeps to its two core threads.
        val executor = ThreadPoolExecutor(
            2,
            4,
            5L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(),
            ThreadFactory { runnable -> Thread(runnable) }
        )
        return executor.asCoroutineDispatcher()
    }

    companion object {

        /**
         * The module argument is ignored, and the factory holds no state.
         */
        fun create(module: DataSynchronizerModule): DataSynchronizerModule_ProvideBackgroundSynchronizationDispatcherFactory =
            DataSynchronizerModule_ProvideBackgroundSynchronizationDispatcherFactory()
    }
}
