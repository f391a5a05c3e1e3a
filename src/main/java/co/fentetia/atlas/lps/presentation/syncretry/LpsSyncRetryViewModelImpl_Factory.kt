/*
 * Builds LpsSyncRetryViewModelImpl from three providers. get() asks each provider for its value at
 * call time and hands the values to newInstance, which calls the constructor with the same named
 * arguments.
 */
package co.fentetia.atlas.lps.presentation.syncretry

import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.SessionTracker
import ns.Factory
import ns.Provider

internal class LpsSyncRetryViewModelImpl_Factory(
    private val sessionTrackerProvider: Provider<SessionTracker>,
    private val syncLpsAccountUseCaseProvider: Provider<SyncLpsAccountUseCase>,
    private val logoutPerformerProvider: Provider<LogoutPerformer>,
) : Factory<LpsSyncRetryViewModelImpl> {
    /**
     * The providers are read only when get() runs, not when the factory is made, so each call uses
     * what they supply at that moment.
     */
    override fun get(): LpsSyncRetryViewModelImpl =
        newInstance(
            sessionTracker = sessionTrackerProvider.get(),
            syncLpsAccountUseCase = syncLpsAccountUseCaseProvider.get(),
            logoutPerformer = logoutPerformerProvider.get(),
        )

    companion object {
        // Lets code that already holds the three dependencies build the view model without
        // wrapping them in providers.
        fun newInstance(
            sessionTracker: SessionTracker,
            syncLpsAccountUseCase: SyncLpsAccountUseCase,
            logoutPerformer: LogoutPerformer,
        ): LpsSyncRetryViewModelImpl =
            LpsSyncRetryViewModelImpl(
                sessionTracker = sessionTracker,
                syncLpsAccountUseCase = syncLpsAccountUseCase,
                logoutPerformer = logoutPerformer,
            )
    }
}
