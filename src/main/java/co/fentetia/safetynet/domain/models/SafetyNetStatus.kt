/*
 * States an attestation request moves through, with lenient parsing from text.
 */
package co.fentetia.safetynet.domain.models

enum class SafetyNetStatus {
    UNKNOWN,
    USER_NOT_ELIGIBLE,
    SCHEDULED,
    STARTED,
    RETRY_SCHEDULED,
    GOT_ATTESTATION_RESULT,
    RESULT_SENT;

    companion object {
        /**
         * Null or unrecognised names, such as a lowercase "sent", map to UNKNOWN instead of
         * throwing.
         */
        fun fromString(status: String?): SafetyNetStatus {
            return status?.let {
                try {
                    valueOf(status)
                } catch (e: IllegalArgumentException) {
                    UNKNOWN
                }
            } ?: UNKNOWN
        }
    }
}
