/*
 * Contract the screen talks to: it reads state from a StateFlow, collects one-off effects from a
 * SharedFlow, and sends user input through onAction.
 */
package co.fentetia.atlas.cashout.options.presentation

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class CashoutOptionsViewModel : ViewModel() {
    abstract val uiState: StateFlow<CashoutOptionsUiState>
    abstract val effects: SharedFlow<CashoutOptionsUiEffect>

    abstract fun onAction(action: CashoutOptionsUiAction)
}
