/*
 * Wraps each loan flow event in a PerformLoanFlowEvent and emits it through the loan card
 * delegate.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent

internal class LoanFlowEventHandler(
    private val loanCardDelegate: LoanCardDelegateImpl,
) : (LoanFlowEvent) -> Unit {

    override fun invoke(event: LoanFlowEvent) {
        loanCardDelegate.emitEvent(LoanCardDelegate.Event.PerformLoanFlowEvent(event))
    }
}
