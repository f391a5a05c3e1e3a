package co.fentetia.atlas.lps.cards.lpscard.presentation

import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.flow.catch

internal suspend fun LpsCardViewModelImpl.startAccountPoll(pollFrequency: Int) {
    // Failures are logged, which also ends the flow, so polling stops instead of crashing.
    pollLpsAccountUseCase.execute(pollFrequency)
        .catch { Logger.error(this@startAccountPoll, "LPS account poll failed: ${it.message}") }
        .collect { account ->
            handleAccountData(account = account, isPostSync = true)
        }
}
