/*
 * Maps integer codes to challenge states and question ids.
 */
package co.fentetia.legacy.auth.model

enum class SecurityChallengeStatus(val codeStatus: Int) {
    CHALLENGE_INACTIVE(0),
    CHALLENGE_ACTIVE(1),
    CHALLENGE_BLOCKED(2),
    NID_QUESTION_ID(6),
    DOB_QUESTION_ID(7);

    companion object {
        /**
         * The lookup uses first, so a code with no entry, such as 3, throws
         * NoSuchElementException.
         */
        @JvmStatic
        fun fromCodeStatus(codeStatus: Int) = values().first { it.codeStatus == codeStatus }
    }
}
