/*
 * Supplies the waiver card's natively built state: it reads the main product card and, only when
 * that card is an LpsCardModel, asks the waiver use case for a state from its maximum payoff
 * amount. It returns null in every other case, and it accepts no actions.
 */
package co.fentetia.atlas.home.sdui.components.waiver.presentation

import co.fentetia.atlas.home.cardslist.domain.GetMainProductCardModelUseCase
import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCase
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * The two waiver-specific use cases are extra constructor parameters. The four shared dependencies
 * are forwarded to the base class.
 */
class WaiverCardComponentViewModelImpl @Inject constructor(
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
    dispatcher: CoroutineDispatcher,
    val waiverCardUiStateUseCase: GetWaiverCardUiStateUseCase,
    val mainProductCardModelUseCase: GetMainProductCardModelUseCase,
) : WaiverCardComponentViewModel(
    getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase,
    shouldComponentUseSDUIUseCase,
    dispatcher
) {

    override suspend fun fetchNativeData(): WaiverCardUiState.ActiveWaiver? {
        // awaitSingleOrNull() suspends until the Rx source emits or completes empty, and any error from that source is thrown
        // from here.
        val cardModel = mainProductCardModelUseCase().awaitSingleOrNull()
        // The `is` check smart-casts cardModel, so cardModel.data can be read. It also fails when
        // the source completed empty and cardModel is null.
        return if (cardModel is LpsCardModel) {
            // The `when` is used as an expression over the sealed state, so it compiles only while
            // ActiveWaiver and NoWaiver are its only cases.
            when (val cardUiState =
                waiverCardUiStateUseCase.execute(cardModel.data.maxPayoffAmount)) {
                is WaiverCardUiState.ActiveWaiver -> cardUiState
                // The base type allows only ActiveWaiver or null, so NoWaiver becomes null.
                WaiverCardUiState.NoWaiver -> null
            }
        } else {
            null
        }
    }

    /**
     * error() throws IllegalStateException for every action passed in.
     */
    override fun handleAction(action: Action) = error("$action not supported in WaiverCardComponent")
}
