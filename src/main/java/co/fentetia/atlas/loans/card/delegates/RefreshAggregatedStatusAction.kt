/*
 * Asks the delegate to refresh its aggregated status each time it is invoked.
 */
package co.fentetia.atlas.loans.card.delegates

import i00.a_2

internal class RefreshAggregatedStatusAction(private val impl: LoanCardDelegateImpl) : a_2<Unit> {
    override fun invoke() {
        impl.refreshAggregatedStatus()
    }
}
