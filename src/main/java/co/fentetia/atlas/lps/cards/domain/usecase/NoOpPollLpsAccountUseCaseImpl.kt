package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Used in the demo app in place of [PollLpsAccountUseCaseImpl]; the returned flow emits nothing.
 */
internal class NoOpPollLpsAccountUseCaseImpl : PollLpsAccountUseCase {
  /**
   * The flow completes at once, and pollFrequency is ignored.
   */
  override fun execute(pollFrequency: Int): Flow<LpsAccount> = flow {  }
}
