package storage

import co.fentetia.safetynet.domain.models.SafetyNetStatus

/** Where the SafetyNet attestation's status is kept, with the time it was reached (written from its callers). */
interface RequestStatusStorage {
    fun saveStatus(status: SafetyNetStatus, time: Long)
    fun getStatus(): SafetyNetStatus
}
