/*
 * Outcomes of verifying account-recovery answers, one subtype for each result.
 */
package co.fentetia.atlas.auth.accountrecovery.model

internal sealed class AnswersVerifyState {
    data class Success(
        val verified: Boolean,
        val nextStep: String,
        val profileUpdateId: Int
    ) : AnswersVerifyState()

    data object RecentlyUpdated : AnswersVerifyState()
    data object UserIsBlocked : AnswersVerifyState()
    /**
     * Carries the count of remaining attempts after a failed check.
     */
    data class FailedButAttemptsLeft(val attemptsLeft: Int) : AnswersVerifyState()
}
