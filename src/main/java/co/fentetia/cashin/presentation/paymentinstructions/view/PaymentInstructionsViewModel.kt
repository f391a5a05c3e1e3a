package co.fentetia.cashin.presentation.paymentinstructions.view

import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.l_2
import m30.x_2

/**
 * Inputs are lifecycle and click callbacks; outputs are uiState, events and effects, all supplied
 * by implementations.
 */
abstract class PaymentInstructionsViewModel : BaseRxViewModel() {
    abstract fun setParams(
        params: PaymentInstructionsParams,
        activityRequestCode: Int,
    )
    abstract fun onConfirmClicked()
    abstract fun onBackClicked()
    abstract fun onCopyClicked()
    abstract fun onLoad()
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onStop()
    abstract fun onDestroy()
    abstract val uiState: l_2
    abstract val events: l_2
    abstract val effects: x_2
}
