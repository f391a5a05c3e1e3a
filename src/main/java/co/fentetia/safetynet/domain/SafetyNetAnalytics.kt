package co.fentetia.safetynet.domain

import co.fentetia.safetynet.domain.models.SafetyNetStatus

/** What the SafetyNet attestation reports (written from its implementation and callers). */
interface SafetyNetAnalytics {
    fun recordStatus(status: SafetyNetStatus)
    fun recordSafe()
    fun recordNotSafe()
    fun logAttestationError(errorMessage: String)
    fun logAttestationFailure(errorMessage: String)
}
