/*
 * Drives a device attestation as a resumable state machine whose progress is saved with a
 * timestamp in the status storage and reported to analytics. start reads the stored status and
 * result to decide whether to do nothing, only resend a saved result, or run the whole flow of
 * requesting an attestation, saving it, then sending it. Failures are swallowed after the status
 * is set to RETRY_SCHEDULED and a retry is scheduled, so a later start resumes from the saved
 * state. onEligibilityChecked must move the status off UNKNOWN first, otherwise start logs an
 * error and runs the full flow.
 */
package co.fentetia.safetynet.domain

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.ClockWrapper
import co.fentetia.safetynet.domain.models.SafetyNetStatus
import co.fentetia.safetynet.domain.models.SafetyNetStatus.*
import io.reactivex.B_2
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import storage.RequestStatusStorage
import storage.ResultStorage

class SafetyNetAttestationInteractor @Inject constructor(
    private val requestStatusStorage: RequestStatusStorage,
    private val resultStorage: ResultStorage,
    private val clockWrapper: ClockWrapper,
    private val repository: SafetyNetRepository,
    internal val safetyNetRetryStarter: SafetyNetRetryStarter,
    internal val safetyNetAnalytics: SafetyNetAnalytics
) {

    /**
     * Saves the result before marking GOT_ATTESTATION_RESULT, so a later start can resend the
     * stored value without requesting a new one.
     */
    private fun gatherAttestation(): B_2<String> {
        return repository.requestAttestation()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { updateStatus(STARTED) }
            .doOnSuccess {
                resultStorage.saveResult(it)
                updateStatus(GOT_ATTESTATION_RESULT)
            }
    }

    private fun launchFullAttestation(): io.reactivex.b_2 {
        return gatherAttestation()
            .flatMapCompletable { sendAttestation(it) }
            .doOnError {
                safetyNetAnalytics.logAttestationError(it.message.toString())
                updateStatus(RETRY_SCHEDULED)
                safetyNetRetryStarter.scheduleAttestationRetry()
            }.onErrorComplete()
    }

    private fun launchSendingResult(result: String): io.reactivex.b_2 {
        return sendAttestation(result)
            .doOnError {
                updateStatus(RETRY_SCHEDULED)
                safetyNetRetryStarter.scheduleResultSendingRetry()
            }.onErrorComplete()
    }

    private fun sendAttestation(attestationResult: String): io.reactivex.b_2 {
        return repository.sendAttestationResult(attestationResult)
            .subscribeOn(Schedulers.io())
            .doOnComplete(::onResultSent)
            .doOnError { safetyNetAnalytics.logAttestationFailure(it.message.toString()) }
    }

    /**
     * Clears the stored result only after RESULT_SENT is saved, so the next start completes at
     * once.
     */
    private fun onResultSent() {
        safetyNetAnalytics.recordSafe()
        updateStatus(RESULT_SENT)
        resultStorage.clearResult()
    }

    internal fun updateStatus(status: SafetyNetStatus) {
        safetyNetAnalytics.recordStatus(status)
        requestStatusStorage.saveStatus(status, clockWrapper.now())
    }

    fun start(): io.reactivex.b_2 {
        val status = requestStatusStorage.getStatus()
        val result = resultStorage.getResult()
        return when {
            status == USER_NOT_ELIGIBLE -> io.reactivex.b_2.complete()
            status == RESULT_SENT -> io.reactivex.b_2.complete()
            status == GOT_ATTESTATION_RESULT && result != null -> {
                safetyNetRetryStarter.onAttestationLaunched()
                launchSendingResult(result)
            }
            status in listOf(SCHEDULED, STARTED, RETRY_SCHEDULED) -> {
                safetyNetRetryStarter.onAttestationLaunched()
                launchFullAttestation()
            }
            else -> {
                Logger.error(this, "Impossible condition reached for SafetyNet with status $status and result $result")
                safetyNetRetryStarter.onAttestationLaunched()
                launchFullAttestation()
            }
        }
    }

    /**
     * Only the first eligibility answer counts; once the status has left UNKNOWN, later calls
     * change nothing.
     */
    fun onEligibilityChecked(eligibleForSafetyNetAttestation: Boolean) {
        val status = requestStatusStorage.getStatus()
        if (status != UNKNOWN) return
        updateStatus(
            if (eligibleForSafetyNetAttestation) SCHEDULED else USER_NOT_ELIGIBLE
        )
    }
}
