/*
 * Sets the contract the screen's view model must meet. It exposes a state flow of view state for
 * rendering, a flow of one-off effects such as withdraw navigation or an actionable error, and a
 * state flow of screen event state. Callers drive it through reload and offer selection.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class LpsOfferDetailsViewModel() :
    ViewModel(), WithBackNavigation {

    abstract val uiState: StateFlow<LpsOfferDetailsViewState>

    abstract val effects: Flow<Effect>

    abstract val eventState: StateFlow<LpsOfferDetailsEventState>

    abstract fun reload()

    abstract fun onOfferSelected(offerId: Long, amount: Money, productType: ProductType)
    sealed interface Effect {
        data class NavigateToWithdraw(val event: LpsWithdrawNavigationEvent) : Effect
        data class ShowActionableError(
            val error: Throwable?,
            val reloadAction: () -> Unit = {},
        ) : Effect
    }
}
