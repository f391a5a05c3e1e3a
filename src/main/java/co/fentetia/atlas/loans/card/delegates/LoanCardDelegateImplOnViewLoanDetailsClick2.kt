/*
 * Builds the list of selectable loan amounts for an approved loan and emits an event that opens an
 * offer selection screen. It first refreshes the remote user profile while the main card progress
 * indicator is shown. It then picks one offer, expands its range into stepped amounts and wraps
 * each amount as a LoanOffer.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams

internal class LoanCardDelegateImplOnViewLoanDetailsClick2(
    private val delegate: LoanCardDelegateImpl,
    private val loanState: Loan,
    private val offers: List<Offer>
) {
    public suspend operator fun invoke() {
        delegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Visible)
        delegate.userProfileRepo.getRemoteUserProfile()
        delegate.mainCardProgressStatusProvider.setStatus(MainCardProgressStatusProvider.Status.Hidden)
        val loanTermsParams = LoanTermsParams(loanState.loanApplicationId)
        // Requires an approved loan; any other Loan type makes this cast throw ClassCastException.
        val isPricingTest = (loanState as LoanApproved).isPricingTest
        // Prefer the recommended offer, otherwise fall back to the last one
        val mappedOffer = offers.firstOrNull { it.offersMetadata?.recommendedOfferOrdinalId == it.offerOrdinalId } ?: offers.last()
        val amountList = mutableListOf<Money>()
        var currentAmount = mappedOffer.minAmount

        // Steps from the minimum up to, but excluding, the maximum; the maximum is appended afterwards
        while (currentAmount.compareTo(mappedOffer.maxAmount) < 0) {
            amountList.add(currentAmount)
            currentAmount = currentAmount.plus(mappedOffer.stepAmount)
        }
        // Example: min 100, step 50, max 220 gives 100, 150, 200, then 220. If min is not below
        // max, the list holds only the maximum.
        amountList.add(mappedOffer.maxAmount)
        // Only the amount equal to the recommended amount is flagged; when there is no metadata,
        // no amount is flagged.
        val loanOffers = amountList.mapTo(ArrayList()) { amount ->
            LoanOffer(
                mappedOffer.offerOrdinalId.toString(),
                mappedOffer.offersMetadata?.recommendedAmount == amount,
                mappedOffer.offersMetadata?.recommendedOfferText,
                amount,
                isPricingTest
            )
        }
        delegate.emitEvent(if ((loanState as LoanApproved).isPricingTest) LoanCardDelegate.Event.LaunchPricingTestLoanOfferSelectionScreen(loanTermsParams, loanOffers) else LoanCardDelegate.Event.LaunchLoanOfferSelectionScreen(loanTermsParams, loanOffers))
    }
}
