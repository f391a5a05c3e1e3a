/*
 * Supplies the top-up card's native state by delegating to GetTopUpCardUiStateUseCase, and rejects
 * every action sent to the card. All other dependencies go straight to the base class. Both
 * overrides run only when the base class invokes them.
 */
package co.fentetia.atlas.topup.ui.card.sdui.presentation

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCase
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import kotlinx.coroutines.CoroutineDispatcher

internal class TopUpCardComponentViewModelImpl(
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    private val topUpCardUiStateUseCase: GetTopUpCardUiStateUseCase,
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    ioDispatcher: CoroutineDispatcher
) :
    TopUpCardComponentViewModel(
        getGenericComponentDataUseCase,
        handleAnalyticsActionUseCase,
        shouldComponentUseSDUIUseCase,
        ioDispatcher
    ) {
    /**
     * Any action routed here throws IllegalStateException through error(). A card that carries
     * actions therefore crashes instead of ignoring them.
     */
    override fun handleAction(action: Action) {
        error("TopUpCard component does not handle : $action")
    }

    /**
     * Returns whatever the use case yields, including null. Nothing is mapped or cached here, so
     * each call runs the use case again.
     */
    override suspend fun fetchNativeData(): TopUpCardUiState? = topUpCardUiStateUseCase()
}
