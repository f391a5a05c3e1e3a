package co.fentetia.atlas.auth.accountrecovery.model

import co.fentetia.m3.theme.models.DisplayText

/**
 * Models the verification result of user input.
 */
sealed class VerifyState {

    /**
     * Success means the verification was successful and [nextStep] is
     * the path to the next step.
     */
    data class Success(
        val verified: Boolean,
        val nextStep: String,
        val profileUpdateId: Int,
    ) : VerifyState()

    /**
     * Verification of the response failed.
     */
    data class Failure(val message: DisplayText) : VerifyState()

    /**
     * Returned when the user's details were recently updated.
     */
    data object RecentlyUpdated : VerifyState()

    /**
     * A failure that carries only the remaining attempt count, with no display message.
     */
    data class FailedButAttemptsLeft(val attemptsLeft: Int) : VerifyState()

    /**
     * A failure with no message or attempt count, unlike Failure and FailedButAttemptsLeft.
     */
    data object UserIsBlocked : VerifyState()
}
