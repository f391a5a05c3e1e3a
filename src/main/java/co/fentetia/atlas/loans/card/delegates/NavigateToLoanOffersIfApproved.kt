/*
 * Navigates to loan offers only when the loaded status holds an approved loan whose offers are not
 * null.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved

import i00.a_2

internal class NavigateToLoanOffersIfApproved(
    private val impl: LoanCardDelegateImpl,
) : a_2<Unit> {
    override fun invoke() {
        // Without aggregated status info there is nothing to check, so it returns without
        // navigating.
        val info = impl.aggregatedStatusInfo() ?: return

        if (info.loan is LoanApproved && (info.loan as LoanApproved).offers != null) {
            impl.navigateToLoanOffers()
        }
    }
}
