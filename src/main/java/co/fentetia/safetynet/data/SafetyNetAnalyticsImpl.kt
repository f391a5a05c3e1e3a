/*
 * Records SafetyNet check outcomes and status changes as analytics events, and logs attestation
 * problems as exceptions. The lambda passed to AnalyticsTracker declares three events before any
 * record call, two of them with their allowed values. Each later record call names one of those
 * events. A status update writes two events: the status itself and the current clock time.
 */
package co.fentetia.safetynet.data

import analytics.AnalyticsTracker
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.ClockWrapper
import co.fentetia.safetynet.domain.SafetyNetAnalytics
import co.fentetia.safetynet.domain.models.SafetyNetStatus
import javax.inject.Inject

internal class SafetyNetAnalyticsImpl @Inject constructor(
    private val clockWrapper: ClockWrapper
) : AnalyticsTracker({
    createEvent(SAFETYNET_CHECK, possibleValues = listOf(YES, NO))
    createEvent(SAFETYNET_STATUS, possibleValues = listOf(
        SafetyNetStatus.USER_NOT_ELIGIBLE,
        SafetyNetStatus.SCHEDULED,
        SafetyNetStatus.STARTED,
        SafetyNetStatus.RETRY_SCHEDULED,
        SafetyNetStatus.GOT_ATTESTATION_RESULT,
        SafetyNetStatus.RESULT_SENT
    ))
    createEvent(SAFETYNET_STATUS_TIME)
}), SafetyNetAnalytics {

    // Records the status first, then clockWrapper.now() under the time event, so each status gets
    // a paired timestamp.
    override fun recordStatus(status: SafetyNetStatus) {
        record(SAFETYNET_STATUS, status)
        record(SAFETYNET_STATUS_TIME, clockWrapper.now())
    }

    override fun recordSafe() = record(SAFETYNET_CHECK, YES)

    override fun recordNotSafe() = record(SAFETYNET_CHECK, NO)

    // Errors and failures reach Logger in the same way: the message is wrapped in a new Exception,
    // with this as the source and null as the third argument.
    override fun logAttestationError(errorMessage: String) {
        Logger.logException(this, Exception(errorMessage), null)
    }

    override fun logAttestationFailure(errorMessage: String) {
        Logger.logException(this, Exception(errorMessage), null)
    }

    companion object {

        private const val SAFETYNET_CHECK = "SafetynetCheck"
        private const val SAFETYNET_STATUS = "SafetynetStatus"
        private const val SAFETYNET_STATUS_TIME = "SafetynetStatusTimeMs"
        private const val NO = "No"
        private const val YES = "Yes"

    }

}
