/*
 * Builds, for a component container, CoroutineUtils.fromExecutor over one of four qualified
 * Executor instances. The instance's kind picks the qualifier: 0 is Blocking, 1 is Event, 2 is
 * Background and any other value is Default. create passes container.d a CredentialBlob of that
 * qualifier and Executor::class.java, then casts the result to Executor before wrapping it.
 */
package app.push

import com.google.firebase.messaging.w_2
import components.CredentialBlob
import components.InstanceFactory
import concurrency.CoroutineUtils
import java.util.concurrent.Executor
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.DefaultQualifier
import qualifiers.EventQualifier

class ExecutorComponentRegistrar(val kind: Int) : InstanceFactory {

    /**
     * The cast throws ClassCastException when container.d returns anything but an Executor.
     */
    override fun create(container: w_2): Any? = when (kind) {
        0 -> {
            val deferred = container.d(CredentialBlob(BlockingQualifier::class.java, Executor::class.java))
            CoroutineUtils.fromExecutor(deferred as Executor)
        }
        1 -> {
            val deferred = container.d(CredentialBlob(EventQualifier::class.java, Executor::class.java))
            CoroutineUtils.fromExecutor(deferred as Executor)
        }
        2 -> {
            val deferred = container.d(CredentialBlob(BackgroundQualifier::class.java, Executor::class.java))
            CoroutineUtils.fromExecutor(deferred as Executor)
        }
        else -> {
            val deferred = container.d(CredentialBlob(DefaultQualifier::class.java, Executor::class.java))
            CoroutineUtils.fromExecutor(deferred as Executor)
        }
    }

    companion object {
        @JvmField
        val blockingExecutors = ExecutorComponentRegistrar(kind = 0)

        @JvmField
        val backgroundExecutors = ExecutorComponentRegistrar(kind = 2)

        @JvmField
        val defaultExecutors = ExecutorComponentRegistrar(kind = 3)

        @JvmField
        val eventExecutors = ExecutorComponentRegistrar(kind = 1)
    }
}
