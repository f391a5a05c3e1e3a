/*
 * Relays each loan flow event to the delegate, wrapped as a PerformLoanFlowEvent card event, so
 * the card's event stream carries it.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent

internal class ContinueLoanApplicationEventListener(private val impl: LoanCardDelegateImpl) : (LoanFlowEvent) -> Unit {
    override fun invoke(event: LoanFlowEvent) {
        impl.emitEvent(LoanCardDelegate.Event.PerformLoanFlowEvent(event))
    }
}
