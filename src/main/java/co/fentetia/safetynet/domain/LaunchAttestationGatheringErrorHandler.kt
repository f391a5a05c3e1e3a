/*
 * Error callback that ignores the throwable itself, records an attestation failure, marks the
 * status retry-scheduled and schedules another gathering attempt through the retry starter.
 */
package co.fentetia.safetynet.domain

import co.fentetia.safetynet.domain.models.SafetyNetStatus

private class LaunchAttestationGatheringErrorHandler(
    private val interactor: SafetyNetAttestationInteractor
) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        interactor.apply {
            safetyNetAnalytics.trackAttestationFailed()
            updateStatus(SafetyNetStatus.RETRY_SCHEDULED)
            safetyNetRetryStarter.scheduleGatheringRetry()
        }
    }
}
