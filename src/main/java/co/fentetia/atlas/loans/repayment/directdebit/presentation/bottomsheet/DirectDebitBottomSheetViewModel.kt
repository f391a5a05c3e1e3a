/*
 * Sets out the contract for the direct debit bottom sheet's state holder. The view observes
 * uiState, collects one-off effects, and sends it the incoming params and each button click.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class DirectDebitBottomSheetViewModel : ViewModel() {

    /**
     * A StateFlow always has a current value, so a newly attached view gets the latest sheet at
     * once; null means the sheet has nothing to tell.
     */
    abstract val uiState: StateFlow<DirectDebitBottomSheetUiState?>
    abstract val effects: Flow<UiEffect>

    abstract fun onCloseClick()
    abstract fun onDoneClick()
    abstract fun onChooseOtherMethodClick()
    abstract fun onMakeOtherPaymentClick()

    /**
     * Takes the same nullable params that the mapper accepts.
     */
    abstract fun handleParams(params: DirectDebitBottomSheetParams?)

    sealed interface UiEffect {
        // Carries the step, its optional params and the flow type needed to go back into the
        // repayment flow.
        data class NavigateToRepaymentFlow(
            val currentStep: RepaymentFlow.Step,
            val params: RepaymentFlow.StepParams?,
            val flowType: RepaymentFlowType
        ) : UiEffect
    }
}
