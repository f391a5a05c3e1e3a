/*
 * Defines what a card view model must provide: a state flow of view state for rendering, a flow of
 * one-off effects, and entry points for loading, button clicks and action results. Implementations
 * are obtained through the injected factory.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.BorrowNavigationEvent
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.utils.coroutines.ActionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class LpsApprovedV2CardViewModel : BaseRxViewModel() {
    abstract val viewState: StateFlow<LpsApprovedV2CardViewState>

    abstract val uiEffects: Flow<UiEffect>

    abstract fun load(
        shouldRefresh: Boolean,
        ctaEnabled: Boolean,
        account: LpsAccount,
    )

    abstract fun onButtonClick(buttonText: String)

    abstract fun handleActionResult(actionResult: ActionResult)

    sealed interface UiEffect {
        // Carries the failure plus a callback the error UI can use to reload.
        data class ShowError(
            val error: Throwable,
            val reloadAction: () -> Unit,
        ) : UiEffect

        // Carries everything the borrow navigation handler needs to route the CTA.
        data class NavigateToLpsOfferDetailsScreen(
            val ctaType: String,
            val buttonText: String,
            val event: BorrowNavigationEvent,
        ) : UiEffect
    }
}
