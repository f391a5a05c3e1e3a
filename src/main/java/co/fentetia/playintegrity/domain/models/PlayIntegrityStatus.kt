/*
 * Lists the stages an integrity check can report, with a parser that never throws on bad input.
 */
package co.fentetia.playintegrity.domain.models

enum class PlayIntegrityStatus {
    UNKNOWN,
    USER_NOT_ELIGIBLE,
    SCHEDULED,
    STARTED,
    RETRY_SCHEDULED,
    GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR,
    FINISHED;

    companion object {

        /**
         * Matching uses valueOf and is exact and case-sensitive, so null or any unmatched name
         * such as "started" yields UNKNOWN instead of an exception.
         */
        fun fromString(status: String?): PlayIntegrityStatus {
            if (status == null) {
                return UNKNOWN
            }

            return try {
                valueOf(status)
            } catch (iae: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}
