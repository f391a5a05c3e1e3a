/*
 * Sets out the contract for the how-to-repay screen's view model. Its inputs are picking a loan
 * and pressing continue, and its outputs are navigation events, error effects and a loading flag.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import androidx.lifecycle.LiveData

import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowType
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.Flow

abstract class HowToRepayViewModel: BaseActivityRxViewModel(), WithBackNavigation {

    // OUTPUT
    sealed interface Effect {
        data class ShowError(val throwable: Throwable) : Effect
    }
    abstract val effects: LiveData<HowToRepayEvent>
    /**
     * Despite the names, errors arrive through state as Effect values, and navigation arrives
     * through effects as HowToRepayEvent.
     */
    abstract val state: Flow<Effect>
    abstract val loadingState: LiveData<Boolean>

    // INPUT
    abstract fun selectLoan(loan: PayableLoan?)
    abstract fun onContinueClicked()


    sealed class HowToRepayEvent {
        // Holds the step, its parameters and the flow type needed to start a repayment flow.
        data class NavigateToRepaymentFlow(
                val currentStep: RepaymentFlow.Step,
                val params: RepaymentFlow.StepParams,
                val flowType: RepaymentFlowType
        ) : HowToRepayEvent()

        // Tells the screen to close.
        object Finish : HowToRepayEvent()

    }
}
