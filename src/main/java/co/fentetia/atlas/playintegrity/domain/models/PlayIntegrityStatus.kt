package co.fentetia.atlas.playintegrity.domain.models

enum class PlayIntegrityStatus {

    UNKNOWN, // don't use this, this is only used for when failing parsing the correct status
    USER_NOT_ELIGIBLE,
    SCHEDULED,
    STARTED,
    RETRY_SCHEDULED,
    GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR,
    FINISHED;

    companion object {
        /**
         * Null, or any string that is not exactly a constant's name (case matters), maps to
         * UNKNOWN instead of throwing.
         */
        fun fromString(status: String?): PlayIntegrityStatus {
            if (status == null) return UNKNOWN
            try {
                return valueOf(status)
            } catch (e: IllegalArgumentException) {
                return UNKNOWN
            }
        }
    }
}
