/*
 * Reacts to received aggregated status info by asking the delegate to refresh that status.
 */
package co.fentetia.atlas.loans.card.delegates

import i00.a_2

internal class AggregatedStatusInfoReceivedAction(
    private val impl: LoanCardDelegateImpl,
) : a_2<Unit> {
    override fun invoke() {
        impl.refreshAggregatedStatus()
    }
}
