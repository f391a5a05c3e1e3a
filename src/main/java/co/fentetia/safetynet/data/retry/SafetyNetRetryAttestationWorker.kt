/*
 * WorkManager worker that requests a SafetyNet attestation and stores its outcome for a later send
 * step. On each run it first injects its fields, then bumps a persisted attempt counter when the
 * request is subscribed. On success it saves the result and marks the status
 * GOT_ATTESTATION_RESULT. On failure it asks WorkManager to retry with exponential backoff until
 * the counter exceeds MAX_RETRY_ATTEMPTS. It then stores the error message in place of a result
 * and finishes as a success.
 */
package co.fentetia.safetynet.data.retry

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import co.fentetia.common.utilities.time.ClockWrapper
import co.fentetia.safetynet.domain.SafetyNetAnalytics
import co.fentetia.safetynet.domain.SafetyNetRepository
import co.fentetia.safetynet.domain.models.SafetyNetStatus
import di.WorkerComponent
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import storage.RequestStatusStorage
import storage.ResultStorage

class SafetyNetRetryAttestationWorker(
    context: Context,
    workerParameters: WorkerParameters
) : RxWorker(context.applicationContext, workerParameters) {

    /**
     * These are filled by registerWorker, not the constructor. Reading any of them before
     * createWork calls it throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var safetyNetAttestationRepository: SafetyNetRepository
    @Inject lateinit var retryAttemptsStorage: RetryAttemptsStorage
    @Inject lateinit var resultStorage: ResultStorage
    @Inject lateinit var requestStatusStorage: RequestStatusStorage
    @Inject lateinit var safetyNetAnalytics: SafetyNetAnalytics
    @Inject lateinit var clockWrapper: ClockWrapper

    override fun createWork(): Single<Result> {
        // Injection has to happen before the repository is used on the next line.
        registerWorker()
        return safetyNetAttestationRepository.requestAttestation()
            .doOnSubscribe {
                // The counter grows on subscription, not on completion, so a run that fails is
                // still counted.
                incrementRetryCount()
            }
            .map {
                saveResult(it)
                return@map Result.success()
            }
            .onErrorReturn {
                // Example: from a stored count of 0, runs with counts 1, 2 and 3 return retry. The
                // run with count 4 sees 4 > 3 and stops, so four requests are made if every one
                // fails.
                return@onErrorReturn if (retryLimitReached()) {
                    recordError(it)
                    // Success here ends the retries. The stored error and the
                    // GOT_ATTESTATION_RESULT status stand in for a real result.
                    return@onErrorReturn Result.success()
                } else {
                    Result.retry()
                }
            }
    }

    private fun incrementRetryCount() {
        val newRetryCount = retryAttemptsStorage.getAttestationAttempts() + 1
        retryAttemptsStorage.setAttestationAttempts(newRetryCount)
    }

    private fun registerWorker() {
        WorkerComponent.get(applicationContext).injectAttestationWorker(this)
    }

    private fun recordError(error: Throwable) {
        resultStorage.saveError(error.message.toString())
        safetyNetAnalytics.recordStatus(SafetyNetStatus.GOT_ATTESTATION_RESULT)
        requestStatusStorage.saveStatus(SafetyNetStatus.GOT_ATTESTATION_RESULT, clockWrapper.now())
        safetyNetAnalytics.logAttestationError(error.message.toString())
    }

    private fun saveResult(result: String) {
        resultStorage.saveResult(result)
        safetyNetAnalytics.recordStatus(SafetyNetStatus.GOT_ATTESTATION_RESULT)
        requestStatusStorage.saveStatus(SafetyNetStatus.GOT_ATTESTATION_RESULT, clockWrapper.now())
    }

    private fun retryLimitReached() = (retryAttemptsStorage.getAttestationAttempts() > MAX_RETRY_ATTEMPTS)

    companion object {

        private const val MAX_RETRY_ATTEMPTS = 3

        // retryMinutes is the initial exponential backoff delay used when a run returns retry.
        // Runs wait for a connected network.
        fun buildRequest(retryMinutes: Long): OneTimeWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            return OneTimeWorkRequestBuilder<SafetyNetRetryAttestationWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, retryMinutes, TimeUnit.MINUTES)
                .build()
        }

    }

}
