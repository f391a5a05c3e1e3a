/*
 * Defines the contract a product tour screen uses. The screen sends Events to onEvent, observes
 * uiState to move from Loading to Success with the tour model, and collects effects for one-off
 * actions such as closing or showing an error.
 */
package co.fentetia.atlas.producttour.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.domain.model.ProductTourUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class ProductTourViewModel : ViewModel() {

    abstract val uiState: StateFlow<UiState>
    abstract val effects: Flow<Effect>
    abstract fun onEvent(event: Event)

    sealed interface Event {
        data class OnStart(val productTourType: ProductTourType) : Event
        data class OnPageChanged(val analyticsMessage: String) : Event
        data object OnFinishTour : Event
        data object OnClosed : Event
    }

    sealed interface UiState {
        data object Loading : UiState
        data class Success(val uiModel: ProductTourUiModel) : UiState
    }

    sealed interface Effect {
        data object Close : Effect
        /**
         * The error may be null, and reloadAction gives the error UI a way to retry.
         */
        data class ShowError(val error: Throwable?, val reloadAction: () -> Unit) : Effect
    }
}
