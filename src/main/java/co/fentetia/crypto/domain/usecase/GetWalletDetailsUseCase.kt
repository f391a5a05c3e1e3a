package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.WalletDetails

/**
 * The wallet's details; a created wallet whose local user signer is missing or inactive comes
 * back as WalletRecoveryRequired.
 */
interface GetWalletDetailsUseCase {
    suspend fun execute(): RequestResult<WalletDetails>
}
