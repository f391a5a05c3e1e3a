/*
 * Runs a wallet check in a launched coroutine. If the creation-complete flag is set, nothing
 * happens. Otherwise it fetches wallet details and, by state, marks creation complete, does
 * nothing, starts creation or starts signer recovery. A counter shared by all instances logs when
 * runs overlap but does not stop them, and is released in finally.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ContributesBinding(scope = ActivityScope::class, boundType = CreateWalletIfNecessaryUseCase::class)
class CreateWalletIfNecessaryUseCaseImpl @Inject constructor(
    private val walletRepo: CryptoWalletRepo,
    private val getWalletDetailsUseCase: GetWalletDetailsUseCase,
    private val createWalletUseCase: CreateWalletUseCase,
    private val recoverWalletSignerUseCase: RecoverWalletSignerUseCase,
    private val scope: CoroutineScope
) : CreateWalletIfNecessaryUseCase {

    /**
     * Returns at once; the work runs on the injected scope, so callers get no result or error
     * back.
     */
    override fun execute() {
        scope.launch {
            val count = instanceCount.incrementAndGet()

            // Example: a second execute before the first finishes raises the count to 2 and logs
            // "concurrent executions: 2", then both runs carry on.
            if (count > 1) {
                Logger.logException(
                    this,
                    IllegalStateException("CreateWalletIfNecessaryUseCase concurrent executions: $count"),
                    null
                )
            }

            try {
                // A true flag means an earlier run saw WalletCreated, so the details lookup is
                // skipped.
                when ((walletRepo as CryptoWalletRepoImpl).isWalletCreationComplete()) {
                    true -> Unit

                    false -> {
                        // A details error is only logged; the flag stays unset, so the next
                        // execute tries again.
                        when (val result = (getWalletDetailsUseCase as GetWalletDetailsUseCaseImpl).execute()) {
                            is RequestResult.Success -> {
                                when (val details = result.data) {
                                    is WalletDetails.WalletCreated ->
                                        (walletRepo as CryptoWalletRepoImpl).markWalletCreationComplete()

                                    is WalletDetails.WalletNotRequired -> Unit

                                    is WalletDetails.WalletCreationRequired ->
                                        (createWalletUseCase as CreateWalletUseCaseImpl).execute()

                                    is WalletDetails.WalletRecoveryRequired ->
                                        (recoverWalletSignerUseCase as RecoverWalletSignerUseCaseImpl).execute(details)
                                }
                            }

                            is RequestResult.Error -> Logger.logException(
                                this,
                                IllegalStateException("Error getting wallet details", result.throwable),
                                null
                            )
                        }
                    }
                }
            } finally {
                // Runs even if a call throws or the coroutine is cancelled, so the counter returns
                // to zero after every run.
                instanceCount.decrementAndGet()
            }
        }
    }

    companion object {
        // Shared across instances to detect overlapping executions.
        private val instanceCount = AtomicInteger(0)
    }
}
