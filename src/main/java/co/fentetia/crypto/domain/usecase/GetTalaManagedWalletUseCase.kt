/*
 * Declares a single lookup that resolves one managed wallet by its TalaWalletType, with failure
 * reported through the RequestResult.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.TalaManagedWallet
import co.fentetia.crypto.domain.model.TalaWalletType

/**
 * Declares execute; GetTalaManagedWalletUseCaseImpl implements it.
 */
interface GetTalaManagedWalletUseCase {
    suspend fun execute(type: TalaWalletType): RequestResult<TalaManagedWallet>
}
