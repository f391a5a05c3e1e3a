package co.fentetia.safetynet.domain

/** Schedules the SafetyNet attestation's retries in the background (written from its callers). */
interface SafetyNetRetryStarter {
    /** Gathers the attestation again later, then sends it. */
    fun scheduleAttestationRetry()

    /** Sends the stored result (or error) again later. */
    fun scheduleResultSendingRetry()

    /** An attestation runs now: a retry still pending is dropped. */
    fun onAttestationLaunched()

    /** Nothing is stored to send: the attestation starts over. */
    fun restart()
}
