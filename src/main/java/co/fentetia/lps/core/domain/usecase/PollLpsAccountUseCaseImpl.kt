/*
 * Produces a cold flow that fetches the LPS account for the current person every 30 seconds, and
 * only while it is collected. A failed fetch emits nothing and the loop simply waits for the next
 * round, running until the collector cancels.
 */
package co.fentetia.lps.core.domain.usecase

import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.preferences.SecuritySettings
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.domain.model.LpsAccount
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PollLpsAccountUseCaseImpl @Inject constructor(
    private val securitySettings: SecuritySettings,
    private val lpsRepository: LpsRepository
) : PollLpsAccountUseCase {

    override fun getAccountFlow(): Flow<LpsAccount?> = flow {
        // Collectors get no value for the first 30 seconds, since the first fetch comes after this
        // wait.
        delay(30_000L)
        while (true) {
            // The person id is passed as the account id for the lookup.
            val accountResult = lpsRepository.getAccount(accountId = securitySettings.personId)
            if (accountResult is NetworkResult.Success) {
                emit(accountResult.data)
            }

            delay(30_000L) // Fetch account details again after 30 seconds
        }
    }
}
