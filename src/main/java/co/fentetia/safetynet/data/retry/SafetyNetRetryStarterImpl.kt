package co.fentetia.safetynet.data.retry

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import co.fentetia.safetynet.domain.SafetyNetRetryStarter
import javax.inject.Inject

/**
 * Runs the SafetyNet retries as one unique piece of work: a new retry replaces the one pending. The
 * attestation's retry gathers it again and then sends what it got (its result, or the error once the
 * gathering gives up).
 */
class SafetyNetRetryStarterImpl @Inject constructor(private val context: Context) : SafetyNetRetryStarter {

    private val workManager get() = WorkManager.getInstance(context)

    override fun scheduleAttestationRetry() {
        workManager.beginUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, SafetyNetRetryAttestationWorker.buildRequest(RETRY_MINUTES))
            .then(SafetyNetRetrySendResultsWorker.buildRequest(RETRY_MINUTES))
            .enqueue()
    }

    override fun scheduleResultSendingRetry() {
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, SafetyNetRetrySendResultsWorker.buildRequest(RETRY_MINUTES))
    }

    override fun onAttestationLaunched() {
        workManager.cancelUniqueWork(WORK_NAME)
    }

    override fun restart() = scheduleAttestationRetry()

    private companion object {
        const val WORK_NAME = "SafetyNetRetry"
        const val RETRY_MINUTES = 5L
    }
}
