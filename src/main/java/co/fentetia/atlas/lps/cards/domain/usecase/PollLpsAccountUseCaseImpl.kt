/*
 * Builds a cold polling flow. Each collector runs its own endless loop that waits, reads the
 * person id from the security settings, requests the account and forwards successful results.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.preferences.SecuritySettings
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Continuously fetches [LpsAccount] data.
 *
 * The account is requested every `pollFrequency` seconds, starting after the first interval;
 * only successful results are emitted.
 */
class PollLpsAccountUseCaseImpl @Inject constructor(
  private val securitySettings: SecuritySettings,
  private val getAccountUseCase: LpsGetAccountUseCase,
) : PollLpsAccountUseCase {

  override fun execute(pollFrequency: Int): Flow<LpsAccount> = flow {
    // The loop ends only when the collecting coroutine is cancelled, which delay observes. Results
    // that are not a success are dropped, so polling simply continues.
    while (true) {
      // For example, a pollFrequency of 30 waits 30000 ms. A zero or negative value makes delay
      // return at once, so requests follow each other with no wait.
      delay(TimeUnit.SECONDS.toMillis(pollFrequency.toLong()))
      // The person id is read again on every iteration, so a change in the security settings takes
      // effect on the next poll.
      val personId = securitySettings.personId
      val result = getAccountUseCase(personId)
      if (result is RequestResult.Success) {
        emit(result.data)
      }
    }
  }
}
