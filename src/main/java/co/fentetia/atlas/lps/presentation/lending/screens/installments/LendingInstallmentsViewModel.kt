/*
 * Defines the contract for the lending installments screen's ViewModel. The screen sends user
 * actions through onEvent as Event values and reads uiState for what to render. One-off actions
 * such as closing, navigating or showing an error arrive on uiEffects. The behaviour lives in a
 * subclass; this class only fixes the types the screen and that subclass share.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.Money
import java.util.Date
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class LendingInstallmentsViewModel : ViewModel() {
    /**
     * The state is nullable, so collectors must handle null as well as Empty and Loaded.
     */
    abstract val uiState: StateFlow<UiState?>
    /**
     * Unlike uiState, this is a plain Flow with no current value, so an effect is seen only by a
     * collector active when it is emitted.
     */
    abstract val uiEffects: Flow<UiEffect>
    abstract fun onEvent(event: Event)
    /**
     * Each Event is either a selection that carries the chosen value (amount, date, cadence name
     * or option id) or a value-less click or scroll signal.
     */
    sealed interface Event {
        data class OnAmountPreSelected(val amount: Money) : Event
        data object OnEditAmountClicked : Event
        data class OnDateSelected(val date: Date) : Event
        data object OnEditDateClicked : Event
        data class OnCadenceSelected(val cadenceName: String) : Event
        data object OnEditCadenceClicked : Event
        data class OnPaymentPlanOptionSelected(val optionId: Int) : Event
        data object OnEditPlanClicked : Event
        data class OnAmountSelected(val amount: Money) : Event
        data object OnCalendarScrolledUp : Event
        data object OnScrolledToEnd : Event
        data object OnContinueClicked : Event
        data object OnCloseClicked : Event
        data object OnNavigateBack : Event
    }
    sealed interface UiState {
        /**
         * isLoading is on both states, so a loading indicator can be shown with or without loaded
         * data.
         */
        val isLoading: Boolean

        data class Empty(
            override val isLoading: Boolean,
        ) : UiState

        data class Loaded(
            override val isLoading: Boolean,
            val data: LendingInstallmentsUiState,
        ) : UiState {
            /**
             * Lets callers build a Loaded state from data alone, with isLoading fixed to false.
             */
            constructor(data: LendingInstallmentsUiState) : this(
                isLoading = false,
                data = data
            )
        }
    }
    sealed interface UiEffect {
        data object Close : UiEffect
        data object NavigateToTerms : UiEffect
        data class ShowActionableError(
            val error: Throwable?,
            val reloadAction: () -> Unit,
        ) : UiEffect {
            /**
             * Builds an error effect whose reload action does nothing, for errors that offer no
             * retry.
             */
            constructor(error: IllegalStateException) : this(
                error = error,
                reloadAction = { }
            )
        }
        data object NavigateBack : UiEffect
    }
}
