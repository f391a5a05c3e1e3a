/*
 * Supplies the due information card's native data by running GetLpsDrawnStatusUseCase and logging
 * any failure before returning the same Result. It also rejects every action by throwing, so this
 * card accepts no user actions.
 */
package co.fentetia.atlas.home.sdui.components.dueinformationcard.presentation

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsDrawnStatusUseCase
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineDispatcher

internal class DueInformationCardComponentViewModelImpl(
    val lpsDrawnStatusUseCase: GetLpsDrawnStatusUseCase,
    genericComponentDataUseCase: GetGenericComponentDataUseCase,
    analyticsActionUseCase: HandleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    ioDispatcher: CoroutineDispatcher,
) : DueInformationCardComponentViewModel(
        genericComponentDataUseCase = genericComponentDataUseCase,
        analyticsActionUseCase = analyticsActionUseCase,
        shouldComponentUseSDUIUseCase = shouldComponentUseSDUIUseCase,
        ioDispatcher = ioDispatcher,
    ) {

    /**
     * Every action ends here in an exception rather than being ignored.
     */
    override fun handleAction(action: Action) {
        // error throws IllegalStateException whose message includes the action's string form.
        error("$action not supported for Due Information Card component")
    }

    /**
     * onFailure returns its receiver, so callers still get the failed Result and decide what to
     * show; logging is only a side effect.
     */
    override suspend fun fetchNativeData(): Result<AccountStatus.Drawn> =
        lpsDrawnStatusUseCase.execute()
            .onFailure {
                // Inside the onFailure lambda, this is the view model instance, and extra tags the
                // log entry with a fixed class-name string.
                Logger.logException(
                    sender = this,
                    exception = it,
                    extra = "DueInformationCardComponentViewModel",
                )
            }
}
