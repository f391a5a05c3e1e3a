/*
 * Fetches the LPS account from the repository on each cycle, passing the poll timeout from
 * security settings. A failed fetch is skipped and the flow keeps going.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import security.SecuritySettings

class PollLpsAccountUseCaseImpl @Inject constructor(
	private val securitySettings: SecuritySettings,
	private val lpsRepository: LpsRepository,
) : PollLpsAccountUseCase {

	// Polls the account endlessly, emitting only successful results
	override fun getAccountFlow(): Flow<LpsAccount> = flow {
		while (true) {
			// The delay runs before the fetch, so the first account arrives 30 seconds after
			// collection starts. The loop ends only when the collector cancels.
			delay(LPS_POLLING_INTERVAL_IN_MILLIS)
			val result = lpsRepository.fetchAccount(securitySettings.lpsPollTimeout)
			if (result is NetworkResult.Success) {
				emit(result.data)
			}
		}
	}

	companion object {
		private const val LPS_POLLING_INTERVAL_IN_MILLIS = 30000L
	}
}
