/*
 * Contract for a flow of LpsAccount snapshots that are refreshed at an interval the caller gives.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import kotlinx.coroutines.flow.Flow

interface PollLpsAccountUseCase {
  fun execute(pollFrequency: Int): Flow<LpsAccount>
}
