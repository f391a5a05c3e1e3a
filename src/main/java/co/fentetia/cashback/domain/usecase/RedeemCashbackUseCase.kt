/*
 * Declares how an account's cashback balance is redeemed. The outcome is wrapped in a
 * RequestResult, so failures come back as values.
 */
package co.fentetia.cashback.domain.usecase

import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.WalletBalance

interface RedeemCashbackUseCase {
    suspend fun execute(accountId: Long, cashbackBalance: WalletBalance): RequestResult<CashbackRedemptionResult>
}
