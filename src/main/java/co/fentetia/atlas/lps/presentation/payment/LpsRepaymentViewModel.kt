/*
 * Abstract view model contract: the screen observes uiState for rendering and effects for one-off
 * events, and sends parameters, amount edits, proceed taps and back presses in.
 */
package co.fentetia.atlas.lps.presentation.payment

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.common.presentation.mvp.WithBackNavigation
import i00.a_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class LpsRepaymentViewModel : ViewModel(), WithBackNavigation {

    abstract val uiState: StateFlow<LpsRepaymentUiState>
    abstract val effects: Flow<Effect>

    abstract fun initialize(parameters: LpsRepaymentParameters)
    abstract fun onAmountChanged(newValue: String)
    abstract fun onProceed()
    abstract override fun onNavigateBack()

    /**
     * Routes the WithBackNavigation callback into onNavigateBack, so both back paths run the same
     * implementation.
     */
    override fun navigateBack() = onNavigateBack()

    /**
     * One-off events kept out of uiState: navigate to a cash-in destination, show an error with a
     * retry action, or close.
     */
    sealed interface Effect {
        data class NavigationEvent(val event: CashInDestination) : Effect
        data class ShowActionableError(val error: Throwable, val reloadAction: a_2<Unit>) : Effect
        data object Close : Effect
    }
}
