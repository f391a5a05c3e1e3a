package co.fentetia.loan.ui.acceptance.loc.review

import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel

/** What the line-of-credit terms review hands to its presenter. */
interface LocLoanTermsReviewCallbacks {
    fun initialize(data: LocLoanTermsReviewUiDataModel, kycInfo: KycInfo?, isMarketFeedback: Boolean)

    fun onAcceptanceChanged(accepted: Boolean)

    fun onNavigateBack()

    fun onContinueClick()

    fun onCashOutFeeLinkClick(url: String)

    fun onServiceFeeLinkClick()

    fun onReferralClick()

    fun onPrimaryButtonClick()

    fun onSecondaryButtonClick()

    fun onDueDateInfoClose()

    fun onInterestInfoClose()
}
