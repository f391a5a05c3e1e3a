/*
 * Recovers the signer for a recovery-required wallet and yields the wallet as created on success.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.WalletDetails

interface RecoverWalletSignerUseCase {
    suspend fun execute(walletRecoveryRequired: WalletDetails.WalletRecoveryRequired): RequestResult<WalletDetails.WalletCreated>
}
