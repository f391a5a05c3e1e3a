/*
 * Polls the account without end: each pass waits the delay that toDelayMillis derives from
 * pollFrequency, fetches the account for the current user id, and emits it only on
 * NetworkResult.Success. Other results are skipped silently, and only cancelling the collector
 * stops the loop.
 */
package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.common.core.data.network.NetworkResult

import db.SecuritySettings

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import util.toDelayMillis

class PollLpsAccountUseCaseImpl @Inject constructor(
    private val securitySettings: SecuritySettings,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase
) : PollLpsAccountUseCase {
    override fun getAccountFlow(pollFrequency: Int): Flow<LpsAccount> = flow {
        while (true) {
            // Waits before every fetch, the first one included.
            delay(pollFrequency.toDelayMillis())

            // The user id is read again on every pass.
            when (val result = lpsGetAccountUseCase(securitySettings.getUserId())) {
                is NetworkResult.Success -> emit(result.data)
                else -> Unit
            }
        }
    }
}
