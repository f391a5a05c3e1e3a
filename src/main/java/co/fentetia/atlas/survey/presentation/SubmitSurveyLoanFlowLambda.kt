/*
 * Wraps each loan flow event it is invoked with in a PerformLoanFlowEvent UI effect and emits it
 * through the view model.
 */
package co.fentetia.atlas.survey.presentation

import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent

class SubmitSurveyLoanFlowLambda(
    private val impl: SurveyViewModelImpl
) : (LoanFlowEvent) -> Unit {
    override fun invoke(event: LoanFlowEvent) {
        impl.emitEffect(
            SurveyViewModel.UiEffect.PerformLoanFlowEvent(event)
        )
    }
}
