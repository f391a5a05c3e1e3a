/*
 * Suspending wallet creation step whose outcome, a Wallet or an error, comes back as a
 * RequestResult.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.Wallet

/**
 * Declares execute; CreateWalletUseCaseImpl implements it.
 */
interface CreateWalletUseCase {
    suspend fun execute(): RequestResult<Wallet>
}
