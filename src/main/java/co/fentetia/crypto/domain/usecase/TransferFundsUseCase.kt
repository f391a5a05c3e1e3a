/*
 * Contract for paying out a cashback redemption as a token transfer; the result reports the
 * redemption's transaction status.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.crypto.domain.model.CashbackRedemptionTransactionStatus
import co.fentetia.crypto.domain.model.CryptoTransaction

interface TransferFundsUseCase {
    suspend fun execute(redemption: CryptoTransaction.CashbackRedemption, tokenId: String, amount: Money, recordedAmount: Money):
        RequestResult<CashbackRedemptionTransactionStatus>
}
