package co.fentetia.atlas.topup.ui.dialog.carrier.update.success

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.atlas.topup.data.model.TopUpProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * The carrier-update-success dialog's view model: the dialog renders [uiState] and reports the exit
 * that its buttons or back press recorded.
 */
abstract class TopUpCarrierUpdateSuccessViewModel : ViewModel() {
    abstract val uiState: StateFlow<TopUpCarrierUpdateSuccessUiState>
    abstract fun trackShown()
    abstract fun onCloseClicked()
    abstract fun clearExit()
    abstract fun trackExit()
    abstract fun showSuccess(topUpProvider: TopUpProvider, topUpAccount: TopUpAccount)
    abstract fun onContinueButtonClicked()
}
