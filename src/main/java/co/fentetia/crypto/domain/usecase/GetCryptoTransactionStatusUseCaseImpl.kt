/*
 * Answers status queries for cashback redemptions by passing the transaction unchanged to
 * CryptoTransactionRepo. Its RequestResult, success or error, is returned as is.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.crypto.domain.model.CryptoTransaction
import co.fentetia.crypto.domain.repository.CryptoTransactionRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as GetCryptoTransactionStatusUseCase in ActivityScope. It asks the transaction repo.
 */
@ContributesBinding(ActivityScope::class, boundType = GetCryptoTransactionStatusUseCase::class)
class GetCryptoTransactionStatusUseCaseImpl(
    private val cryptoTransactionRepo: CryptoTransactionRepo,
) : GetCryptoTransactionStatusUseCase {
    /**
     * The return type is inferred from the repo call; no wrapping or logging happens here.
     */
    override suspend fun getTransactionStatus(transaction: CryptoTransaction.CashbackRedemption) =
        cryptoTransactionRepo.getTransactionStatus(transaction)
}
