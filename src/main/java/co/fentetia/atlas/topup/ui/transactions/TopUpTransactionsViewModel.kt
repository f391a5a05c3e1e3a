package co.fentetia.atlas.topup.ui.transactions

import androidx.lifecycle.ViewModel
import m30.x

/**
 * Subclasses must supply uiState; this base holds no state of its own.
 */
abstract class TopUpTransactionsViewModel: ViewModel() {
    abstract val uiState: x<TopUpTransactionsUiState>
}
