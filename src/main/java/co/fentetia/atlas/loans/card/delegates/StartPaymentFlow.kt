/*
 * Fetches waiver offers and then opens the repayment flow. It passes true, with the offers
 * attached to the loan, only when the offer type is known.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startPaymentFlow(
    loanCardDelegate: LoanCardDelegateImpl,
    payableLoan: PayableLoan,
    currentLoanState: AggregatedLoanStatusInfo,
) {
    val result = loanCardDelegate.waiverOffersRepo.getWaiverOffersInfo()
    if (result is RequestResult.Success) {
        val offers = result.data
        // An UNKNOWN offer type counts as no offers, so the flag is false and waiverOffersInfo is
        // left unchanged.
        if (offers.offerType != OfferType.UNKNOWN) {
            // Offers are set on the loan before proceeding so the repayment flow sees them.
            payableLoan.waiverOffersInfo = offers
            loanCardDelegate.openRepaymentFlow(currentLoanState, true, payableLoan)
        } else {
            loanCardDelegate.openRepaymentFlow(currentLoanState, false, payableLoan)
        }
    }
    // A failed offers request still opens repayment, just without waiver offers.
    if (result is RequestResult.Error) {
        loanCardDelegate.openRepaymentFlow(currentLoanState, false, payableLoan)
    }
}
