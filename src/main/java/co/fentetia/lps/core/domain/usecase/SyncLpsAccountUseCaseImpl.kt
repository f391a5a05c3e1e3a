/*
 * Keeps the locally stored LPS account state in step with the server. synchronizeAccount checks
 * the feature flag, then syncs to get the product type and stores it. It then fetches the account,
 * and tries to create one if that fetch fails. Success stores the account id; any failure along
 * the way resets the stored id to -1 and the product type to null.
 */
package co.fentetia.lps.core.domain.usecase

import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.lps.core.common.LpsFeatureChecker
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import javax.inject.Inject

class SyncLpsAccountUseCaseImpl @Inject constructor(
    private val lpsRepository: LpsRepository,
    private val lpsFeatureChecker: LpsFeatureChecker,
    private val lpsStorage: LpsStorage
) : SyncLpsAccountUseCase {

    /**
     * Called only when fetching an existing account fails; creation success stores the new id and
     * creation failure clears state.
     */
    private suspend fun createAccount() {
        when (val response = lpsRepository.createAccount()) {
            is NetworkResult.Success -> {
                onAccountCreated(response.data.accountId)
            }

            is NetworkResult.Failure -> {
                onAccountError(response.error)
            }
        }
    }

    // clears the stored account and logs the failure
    private fun onAccountError(error: Throwable?) {
        // The id and the product type are both reset, so neither value outlives a failed step.
        lpsStorage.setAccountId(-1L)
        lpsStorage.setProductType(null)
        Logger.d(this, "Error creating Multidraw account: ${error?.message}")
    }

    private fun onAccountCreated(accountId: Long) {
        lpsStorage.setAccountId(accountId)
        Logger.c(this, "Account is created.")
    }

    private suspend fun synchronizeAccountInternal(accountId: Long) {
        when (val result =
            lpsRepository.getAccount(accountId = accountId)) {
            is NetworkResult.Success -> {
                // Stores the id returned by the server, not the one passed in.
                onAccountCreated(result.data.accountId)
            }

            is NetworkResult.Failure -> {
                // if fetching the account fails, create one
                createAccount()
            }
        }
    }

    override suspend fun synchronizeAccount(accountId: Long) {
        if (!lpsFeatureChecker.isLpsEnabled()) {
            // A disabled feature clears stored state just like a network failure, and no request
            // is made.
            onAccountError(IllegalStateException("Lps feature not enabled"))
            return
        }

        when (val result = lpsRepository.synchronizeAccount(accountId = accountId)) {
            is NetworkResult.Success -> {
                // store the synced account product type in local storage
                lpsStorage.setProductType(data = result.data)
                // Runs only after the product type is stored, so a later failure also clears that
                // freshly stored type.
                synchronizeAccountInternal(accountId = accountId)
            }

            is NetworkResult.Failure -> {
                onAccountError(result.error)
            }
        }
    }
}
