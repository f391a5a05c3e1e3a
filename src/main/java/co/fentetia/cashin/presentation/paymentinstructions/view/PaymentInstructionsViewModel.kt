/*
 * Declares the contract for the payment instructions screen: params are set along with the
 * activity request code, the view forwards clicks and lifecycle calls, and it observes uiState, a
 * Boolean events state and an effects flow.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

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
    abstract fun onCopyReferenceNumberClicked()
    abstract fun onDestroy()
    abstract val uiState: StateFlow<PaymentInfoUIModel>
    abstract val events: StateFlow<Boolean>
    abstract val effects: Flow<PaymentInstructionsEvents>
}
