package locnavigation

import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel

/** Where the line-of-credit date screen goes: the check of the chosen day, the review of the chosen term. */
interface LocNavigator {
    /** Asks the user to check the chosen day; [onDismissed] runs when they close the question. */
    fun navigateAfterDismissal(onDismissed: () -> Unit)

    fun navigateToReview(data: LocLoanTermsReviewUiDataModel, kycInfo: KycInfo?, isMarketFeedback: Boolean = false)
}
