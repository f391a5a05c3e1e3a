/*
 * Declares the view-model contract: subclasses expose the screen's current state as a StateFlow.
 */
package co.fentetia.atlas.topup.ui.transactions

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class TopUpTransactionsViewModel: ViewModel() {
    abstract val uiState: StateFlow<TopUpTransactionsUiState>
}
