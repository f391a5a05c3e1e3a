package coroutine.scope

import coroutines.CoroutineUtils
import coroutines.DispatcherProvider
import java.io.Closeable

/**
 * Owns a job that backs a scope on the default dispatcher; closing cancels the job.
 */
class CoroutineScopeHolder :
    Closeable {
    val job = CoroutineUtils.newJob()

    init {
        CoroutineUtils.newScope(job + DispatcherProvider.defaultDispatcher)
    }

    /**
     * Cancelling the job also cancels any scope built on it, with no cause given.
     */
    override fun close() {
        job.cancel(null)
    }
}
