/*
 * A suspend contract that consents to a draw and returns the reloaded disbursement account result.
 */
package co.fentetia.atlas.lps.presentation.usecase

interface ConsentDrawAndReloadAccountUseCase {
    suspend operator fun invoke(personDisbursementAccountId: Long, isInProgress: Boolean): ConsentAndGetDisbursementAccountResult
}
