package co.fentetia.atlas.auth.accountrecovery.model

import co.fentetia.m3.theme.models.DisplayText

/**
 *  Sealed class for pin screen states
 */
sealed class PinVerificationState {
    /**
     * @property attemptsLeft Number of attempts still left for using the PIN
     */
    data class VerificationFailedButAttemptsLeft(
        val attemptsLeft: Int,
    ) : PinVerificationState()

    /**
     *  PIN verified state
     */
    data class PinVerified(
        val nextStep: String,
        val attributeName: String,
    ) : PinVerificationState()
    /**
     * Terminal failure: it carries no count, unlike VerificationFailedButAttemptsLeft, since no
     * attempts remain.
     */
    data object VerificationFailedAndNoAttemptsLeft : PinVerificationState()
    /**
     *  Error state
     *
     * @property message The error message.
     */
    data class Error(
        val message: DisplayText,
    ) : PinVerificationState()
}
