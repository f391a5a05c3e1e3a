/*
 * Opens loan details only when aggregated status info is loaded; otherwise the call does nothing.
 */
package co.fentetia.atlas.loans.card.delegates

import i00.a_2

internal class OpenLoanDetailsIfPresent(
    private val impl: LoanCardDelegateImpl,
) : a_2<Unit> {
    override fun invoke() {
        if (impl.aggregatedStatusInfo() != null) {
            impl.openLoanDetails()
        }
    }
}
