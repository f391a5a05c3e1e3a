/*
 * Implements account polling with a flow that completes at once without emitting, so collectors
 * never receive an account.
 */
package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.core.domain.model.LpsAccount

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NoOpLpsAccountUseCase @Inject constructor() : PollLpsAccountUseCase {
    override fun getAccountFlow(pollFrequency: Int): Flow<LpsAccount> =
        flow { }
}
