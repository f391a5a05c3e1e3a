/*
 * Declares a suspend contract to cancel a draw and return the account only if it is
 * draw-available.
 */
package co.fentetia.atlas.lps.presentation.usecase

interface CancelLpsDrawAndGetDrawAvailableAccount {
    /**
     * accountId may be null, and the implementation then looks the account id up itself.
     */
    suspend fun execute(
        accountId: Long?,
        drawAvailable: Boolean,
    ): CancelAndGetAccountResult

    suspend fun loadDrawAvailableAccount(): CancelAndGetAccountResult
}
