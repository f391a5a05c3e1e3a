/*
 * Handles the chosen cashout destination after the disbursing step: it emits a navigation event
 * into the CDD cashout flow, then logs an analytics view event.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.home.cashout.CDDCashoutFlow

internal class LoanCardDelegateImplOnContinueFromLoanDisbursingClicked1(
    private val delegate: LoanCardDelegateImpl
) : (CDDCashoutFlow.NavigationDestination) -> Unit {
    override fun invoke(destination: CDDCashoutFlow.NavigationDestination) {
        delegate.emitEvent(LoanCardDelegate.Event.NavigateToCDDCashoutFlow(destination))
        delegate.loanCardsBrazeAnalytics.logEvent("View: Disbursement Sent Details")
    }
}
