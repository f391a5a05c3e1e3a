/*
 * Turns the repository's wallet details into a result that flags when this device's signer cannot
 * be used on the wallet. A created wallet stays created only if a locally stored signer secret and
 * address both exist and the address matches a delegated signer that is not inactive. Otherwise it
 * is rewrapped as recovery-required with the same wallet, balance and visibility. Other detail
 * variants and errors pass through unchanged.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.crypto.domain.model.WalletSigner
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = GetWalletDetailsUseCase::class)
class GetWalletDetailsUseCaseImpl @Inject constructor(
    private val walletRepo: CryptoWalletRepo,
) : GetWalletDetailsUseCase {
    override suspend fun execute(): RequestResult<WalletDetails> =
        walletRepo.getWalletDetails().let {
            when (it) {
                is RequestResult.Success -> {
                    val walletDetails = it.data
                    if (walletDetails is WalletDetails.WalletCreated) {
                        // The check reads local storage on every call, so its answer follows
                        // whatever signer was stored most recently.
                        if (isWalletSignerMissing(walletDetails)) {
                            return RequestResult.Success(
                                WalletDetails.WalletRecoveryRequired(
                                    walletDetails.wallet,
                                    walletDetails.walletBalance,
                                    walletDetails.isVisibleToUser,
                                ),
                            )
                        }
                        return RequestResult.Success(walletDetails)
                    }
                    return RequestResult.Success(walletDetails)
                }
                is RequestResult.Error -> return RequestResult.Error(it.throwable)
            }
        }

    private suspend fun isWalletSignerMissing(walletDetails: WalletDetails.WalletCreated): Boolean {
        val localSignerPrivateKey = walletRepo.getUserSignerSecret()
        val localSignerAddress = walletRepo.getUserSignerAddress()
        if (localSignerPrivateKey != null && localSignerAddress != null) {
            // find takes the first signer with a matching address, so if one address appears
            // twice, only the first entry's status counts.
            val delegatedSigner = walletDetails.wallet.delegatedSigners.find { delegatedSigner ->
                delegatedSigner.address == localSignerAddress
            }
            if (delegatedSigner == null || delegatedSigner.status == WalletSigner.Status.INACTIVE) {
                return true
            }
        } else return true
        return false
    }
}
