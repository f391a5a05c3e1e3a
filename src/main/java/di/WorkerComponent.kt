package di

import android.content.Context
import co.fentetia.dagger.findBindings
import co.fentetia.safetynet.data.retry.SafetyNetRetryAttestationWorker
import co.fentetia.safetynet.data.retry.SafetyNetRetrySendResultsWorker

/** What injects the SafetyNet retry workers: the app's graph, found among the application's bindings (written from the workers' calls). */
interface WorkerComponent {
    fun injectAttestationWorker(worker: SafetyNetRetryAttestationWorker)
    fun injectSendResultsWorker(worker: SafetyNetRetrySendResultsWorker)

    companion object {
        fun get(context: Context): WorkerComponent = findBindings(context, WorkerComponent::class.java)
    }
}
