package co.fentetia.safetynet.domain

import Yg.a_2
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.ClockWrapper
import co.fentetia.safetynet.domain.models.SafetyNetStatus
import co.fentetia.safetynet.domain.models.SafetyNetStatus.*
import io.reactivex.B_2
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

    private fun gatherAttestation(): B_2<String> {
        return repository.getAttestation()
            .O(a_2.c())
            .F(a_2.c())
            .q { updateStatus(STARTED) }
            .r {
                // The result is stored before the status changes, so GOT_ATTESTATION_RESULT is
                // never saved without a result to resend.
                resultStorage.saveResult(it)
                updateStatus(GOT_ATTESTATION_RESULT)
            }
    }

    private fun launchFullAttestation(): io.reactivex.b_2 {
        return gatherAttestation()
            .w { sendAttestation(it) }
            .u {
                safetyNetAnalytics.trackAttestationFailed()
                updateStatus(RETRY_SCHEDULED)
                safetyNetRetryStarter.scheduleAttestationRetry()
            }.G()
    }

    /**
     * Retries only the upload of an already stored result; gathering is not repeated.
     */
    private fun launchSendingResult(result: String): io.reactivex.b_2 {
        return sendAttestation(result)
            .u {
                updateStatus(RETRY_SCHEDULED)
                safetyNetRetryStarter.scheduleResultSendingRetry()
            }.G()
    }

    private fun sendAttestation(attestationResult: String): io.reactivex.b_2 {
        return repository.sendAttestation(attestationResult)
            .N(a_2.c())
            .t(::onResultSent)
            .u { safetyNetAnalytics.trackResultSendingFailed(it.message.toString()) }
    }

    private fun onResultSent() {
        safetyNetAnalytics.trackResultSent()
        updateStatus(RESULT_SENT)
        // Cleared last; RESULT_SENT is terminal in start(), so the stored result is no longer
        // read.
        resultStorage.clearResult()
    }

    internal fun updateStatus(status: SafetyNetStatus) {
        safetyNetAnalytics.trackStatusChanged(status)
        requestStatusStorage.saveStatus(status, clockWrapper.now())
    }

    /**
     * USER_NOT_ELIGIBLE and RESULT_SENT are terminal and do nothing. A stored result is resent
     * instead of gathering again.
     */
    fun start(): io.reactivex.b_2 {
        val status = requestStatusStorage.getStatus()
        val result = resultStorage.getResult()
        return when {
            status == USER_NOT_ELIGIBLE -> io.reactivex.b_2.i()
            status == RESULT_SENT -> io.reactivex.b_2.i()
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

    fun onEligibilityChecked(eligibleForSafetyNetAttestation: Boolean) {
        val status = requestStatusStorage.getStatus()
        // Only the first check decides; once the status leaves UNKNOWN, later calls are ignored.
        if (status != UNKNOWN) return
        updateStatus(
            if (eligibleForSafetyNetAttestation) SCHEDULED else USER_NOT_ELIGIBLE
        )
    }
}
