/*
 * Runs a background check that repairs the wallet signer when needed. execute launches a coroutine
 * in the injected scope and returns at once. The coroutine fetches wallet details and hands a
 * recovery-required result to the signer recovery use case. Failures while fetching details are
 * logged, not returned.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ContributesBinding(scope = ActivityScope::class, boundType = RecoverWalletIfNecessaryUseCase::class)
class RecoverWalletIfNecessaryUseCaseImpl @Inject constructor(
    private val getWalletDetailsUseCase: GetWalletDetailsUseCase,
    private val recoverWalletSignerUseCase: RecoverWalletSignerUseCase,
    private val coroutineScope: CoroutineScope,
) : RecoverWalletIfNecessaryUseCase {
    override fun execute() {
        coroutineScope.launch {
            getWalletDetailsUseCase.execute().let {
                when (it) {
                    is RequestResult.Success -> {
                        val walletDetails = it.data
                        if (walletDetails is WalletDetails.WalletRecoveryRequired) {
                            // The recovery result is discarded here, and errors from it are logged
                            // by the recovery use case itself.
                            recoverWalletSignerUseCase.execute(walletDetails)
                        }
                    }
                    else -> {}
                }

                // The two when blocks check disjoint cases, so at most one of them acts on a given
                // result.
                when (it) {
                    is RequestResult.Error -> {
                        Logger.logException(
                            this,
                            IllegalStateException("Error checking wallet for recovery", it.throwable),
                            null,
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
