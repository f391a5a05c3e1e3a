package co.fentetia.cashback.domain.usecase

import co.fentetia.cashback.domain.model.CashbackRedemptionStatus

/**
 * The cashback redemption status of the wallet for the cashback redeemed to the account.
 */
interface GetCashbackRedemptionStatusUseCase {
    suspend fun execute(accountId: Long): CashbackRedemptionStatus
}
