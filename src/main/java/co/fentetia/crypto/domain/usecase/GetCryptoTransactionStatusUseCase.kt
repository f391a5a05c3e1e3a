package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.CryptoTransaction
import co.fentetia.crypto.domain.model.CryptoTransactionStatus

/**
 * The status of a crypto transaction as the server tracks it. GetCryptoTransactionStatusUseCaseImpl is bound to it in ActivityScope.
 */
interface GetCryptoTransactionStatusUseCase {
    suspend fun getTransactionStatus(transaction: CryptoTransaction.CashbackRedemption): RequestResult<CryptoTransactionStatus>
}
