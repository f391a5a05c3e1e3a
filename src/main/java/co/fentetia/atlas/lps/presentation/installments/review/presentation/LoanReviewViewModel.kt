/*
 * Declares the contract between the loan review screen and its logic: the screen reads uiState,
 * forwards user actions through onEvent, and collects one-off effects from effects.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewItemType
import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewUiState
import co.fentetia.navigation.NavigationRoute
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class LoanReviewViewModel : ViewModel() {
    abstract val uiState: StateFlow<LoanReviewUiState>
    abstract val effects: SharedFlow<Effect>
    abstract fun onEvent(event: Event)

    interface Effect {
        data class NavigateToRoute(val route: NavigationRoute) : Effect
        // Carries a possibly null error together with a callback the screen can invoke to retry
        // the failed work.
        data class ShowError(val error: Throwable?, val reloadAction: () -> Unit) : Effect
        data object None : Effect
    }

    interface Event {
        data object OnStart : Event
        data class OnItemSelected(val type: LoanReviewItemType) : Event
    }
}
