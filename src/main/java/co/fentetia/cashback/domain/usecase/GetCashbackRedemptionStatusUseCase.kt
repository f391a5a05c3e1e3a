package co.fentetia.cashback.domain.usecase

import co.fentetia.cashback.domain.model.CashbackRedemptionStatus

/**
 * The cashback redemption status of the wallet for the available cashback.
 */
interface GetCashbackRedemptionStatusUseCase {
    suspend fun execute(cashbackAvailableInPaisa: Long): CashbackRedemptionStatus
}
