package co.fentetia.crypto.domain.usecase

import co.fentetia.crypto.domain.repository.CryptoTransactionRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as GetCryptoTransactionStatusUseCase in ActivityScope. It holds the transaction repo and
 * declares no methods.
 */
@ContributesBinding(ActivityScope::class, boundType = GetCryptoTransactionStatusUseCase::class)
class GetCryptoTransactionStatusUseCaseImpl(
    private val cryptoTransactionRepo: CryptoTransactionRepo,
) : GetCryptoTransactionStatusUseCase
