/*
 * Abstract receipt-screen view model made of four parts: a state flow of formatted receipt text, a
 * shared flow of one-shot effects, a bind call that fills the state, and back, close and home
 * callbacks with trackExit for exit analytics.
 */
package co.fentetia.atlas.topup.ui.receipt

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.topup.data.model.TransactionReceipt
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class TopUpConfirmationReceiptViewModel : ViewModel() {

    abstract fun bindReceipt(receipt: TransactionReceipt)

    abstract fun trackExit()

    abstract val uiState: StateFlow<TopUpConfirmationReceiptUiState>
    abstract fun onBack()
    abstract fun onClose()
    abstract fun navigateToHome()

    abstract val uiEffects: SharedFlow<TopUpConfirmationReceiptUiEffect>
}
