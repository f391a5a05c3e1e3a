/*
 * WorkManager worker that sends the stored attestation result to the server, or the stored error
 * if no result is stored. It counts each run in a persisted attempt counter. On a successful send
 * it records the check as safe, marks the status RESULT_SENT, and clears both storages. A failed
 * send always returns retry, and from the MAX_RETRY_ATTEMPTS-th run on it also logs the failure.
 * If neither a result nor an error is stored, it restarts the SafetyNet flow through the retry
 * starter and fails the work.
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
import co.fentetia.safetynet.domain.SafetyNetRetryStarter
import co.fentetia.safetynet.domain.models.SafetyNetStatus
import di.WorkerComponent
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import storage.RequestStatusStorage
import storage.ResultStorage

class SafetyNetRetrySendResultsWorker(
    context: Context,
    workerParameters: WorkerParameters
) : RxWorker(context.applicationContext, workerParameters) {

    @Inject lateinit var safetyNetAttestationRepository: SafetyNetRepository
    @Inject lateinit var retryAttemptsStorage: RetryAttemptsStorage
    @Inject lateinit var resultStorage: ResultStorage
    @Inject lateinit var requestStatusStorage: RequestStatusStorage
    @Inject lateinit var safetyNetRetryStarter: SafetyNetRetryStarter
    @Inject lateinit var safetyNetAnalytics: SafetyNetAnalytics
    @Inject lateinit var clockWrapper: ClockWrapper

    override fun createWork(): Single<Result> {
        registerWorker()
        // Counted before sending, so doOnError compares the limit against a count that already
        // includes the current run.
        retryAttemptsStorage.setSendResultAttempts(retryAttemptsStorage.getSendResultAttempts() + 1)

        val messageToServer = resultStorage.getResult()
        val errorMessage = resultStorage.getError()

        // Checked here, so sendResult is only called with at least one non-null value and never
        // reaches its throwing branch.
        return if (hasResult(messageToServer, errorMessage)) {
            sendResult(messageToServer, errorMessage)
                .toSingle {
                    // These side effects run only after the send completes. A failed send leaves
                    // the stored result in place for the next retry.
                    markResultAsSent()
                    clearStoredData()
                    Result.success()
                }
                .doOnError {
                    // Example: from a stored count of 0, runs 1 and 2 fail without logging, and
                    // runs 3 onward log because 3 >= 3. Retries continue regardless, since
                    // onErrorReturn still turns the error into retry.
                    if (retryAttemptsStorage.getSendResultAttempts() >= MAX_RETRY_ATTEMPTS) {
                        safetyNetAnalytics.logAttestationFailure(errorMessage = it.message.toString())
                    }
                }
                .onErrorReturn { Result.retry() }
        } else {
            safetyNetRetryStarter.restart()
            safetyNetAnalytics.logAttestationFailure(
                errorMessage = "Attestation result is not available. Should not happen."
            )
            Single.just(Result.failure())
        }
    }

    private fun registerWorker() {
        WorkerComponent.get(applicationContext).injectSendResultsWorker(this)
    }

    /**
     * A stored result takes precedence over a stored error when both are present.
     */
    private fun sendResult(data: String?, error: String?): Completable = when {
        data != null -> safetyNetAttestationRepository.sendAttestationResult(data)
        error != null -> safetyNetAttestationRepository.sendAttestationError(error)
        else -> throw IllegalStateException("data and error cannot be null at the same time")
    }

    private fun markResultAsSent() {
        safetyNetAnalytics.recordSafe()
        safetyNetAnalytics.recordStatus(SafetyNetStatus.RESULT_SENT)
        requestStatusStorage.saveStatus(SafetyNetStatus.RESULT_SENT, clockWrapper.now())
    }

    private fun clearStoredData() {
        retryAttemptsStorage.clear()
        resultStorage.clear()
    }

    /**
     * Only the null state matters here, so an empty string still counts as a result.
     */
    private fun hasResult(data: String?, error: String?) = data != null || error != null

    companion object {

        private const val MAX_RETRY_ATTEMPTS = 3

        /**
         * retryMinutes is the initial exponential backoff delay used when a run returns retry. The
         * work waits for a connected network.
         */
        fun buildRequest(retryMinutes: Long): OneTimeWorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            return OneTimeWorkRequestBuilder<SafetyNetRetrySendResultsWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, retryMinutes, TimeUnit.MINUTES)
                .build()
        }

    }

}
