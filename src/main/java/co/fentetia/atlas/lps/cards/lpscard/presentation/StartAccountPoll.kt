package co.fentetia.atlas.lps.cards.lpscard.presentation

import kotlinx.coroutines.flow.catch

internal suspend fun LpsCardViewModelImpl.startAccountPoll(pollFrequency: Int) {
    // Failures are swallowed, which also ends the flow, so polling stops quietly instead of
    // crashing.
    pollLpsAccountUseCase.execute(pollFrequency)
        .catch { }
        .collect { account ->
            handleAccountData(account = account, isPostSync = true)
        }
}
