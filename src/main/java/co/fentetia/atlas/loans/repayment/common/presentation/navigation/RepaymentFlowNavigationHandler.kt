/*
 * Contract for picking a repayment flow by its type and for moving from a step to the next one
 * with that step's parameters.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.navigation

import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowType

interface RepaymentFlowNavigationHandler {
    fun get(flowType: RepaymentFlowType): RepaymentFlow
    fun navigate(currentStep: RepaymentFlow.Step, params: RepaymentFlow.StepParams, flowType: RepaymentFlowType)
}
