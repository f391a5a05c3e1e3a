package co.fentetia.atlas.lps.presentation.usecase

/**
 * Use case that:
 * 1. Consents to a draw, then
 * 2. Fetches the account to retrieve the disbursement account object.
 */
interface ConsentLpsDrawAndGetDisbursementAccount {
    suspend fun execute(lineAccountId: Long, skipDraw: Boolean): ConsentAndGetDisbursementAccountResult
}
