/*
 * Contract for the transaction details view model: screen state as a StateFlow and one-off effects
 * as a SharedFlow.
 */
package co.fentetia.atlas.topup.ui.transaction.details

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.topup.data.model.Transaction
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class TopUpTransactionDetailsViewModel : ViewModel() {
    abstract val uiState: StateFlow<TopUpTransactionDetailsUiState>
    abstract val uiEffects: SharedFlow<TopUpTransactionDetailsUiEffect>

    /**
     * Implementations turn the given transaction into a new uiState value.
     */
    abstract fun showTransaction(transaction: Transaction)

    abstract fun navigateToHomeScreen()
}
