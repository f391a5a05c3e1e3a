/*
 * Maps each RepaymentFlowType to one of two injected flows and passes navigation on to the chosen
 * flow's proceedToNextStep. Anvil binds it as the RepaymentFlowNavigationHandler in ActivityScope.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.navigation

import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class RepaymentFlowNavigationHandlerImpl @Inject constructor(
    private val defaultRepaymentFlow: RepaymentFlow,
    private val onTimeRepaymentFlow: OnTimeRepaymentFlow
) : RepaymentFlowNavigationHandler {

    /**
     * The when has no else branch, so adding a flow type stops this from compiling until the new
     * type is mapped.
     */
    override fun get(flowType: RepaymentFlowType): RepaymentFlow = when (flowType) {
        RepaymentFlowType.OnTime -> onTimeRepaymentFlow
        RepaymentFlowType.Default -> defaultRepaymentFlow
    }

    override fun navigate(currentStep: RepaymentFlow.Step, params: RepaymentFlow.StepParams, flowType: RepaymentFlowType) {
        get(flowType).proceedToNextStep(currentStep, params)
    }
}
