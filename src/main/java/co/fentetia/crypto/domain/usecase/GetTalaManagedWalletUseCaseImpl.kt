/*
 * Picks one managed wallet of the requested type out of the full list the wallet repo returns. A
 * repo error passes through unchanged, and a type with no match becomes an IllegalStateException
 * error.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.TalaManagedWallet
import co.fentetia.crypto.domain.model.TalaWalletType
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = GetTalaManagedWalletUseCase::class)
class GetTalaManagedWalletUseCaseImpl(
    private val cryptoWalletRepo: CryptoWalletRepo,
) : GetTalaManagedWalletUseCase {
    override suspend fun execute(type: TalaWalletType): RequestResult<TalaManagedWallet> {
        return when (val result = cryptoWalletRepo.getTalaManagedWallets()) {
            is RequestResult.Success -> {
                // firstOrNull keeps the first match in list order, so if two wallets share a type,
                // the later one is ignored; an empty list gives null.
                val wallet = result.data.firstOrNull { it.type == type }
                if (wallet != null) {
                    RequestResult.Success(wallet)
                } else {
                    RequestResult.Error(IllegalStateException("No wallet found matching type: $type"))
                }
            }

            is RequestResult.Error -> {
                result
            }
        }
    }
}
