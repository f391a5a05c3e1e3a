package co.fentetia.loan.ui.acceptance.loc.review

import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiModel
import mx.com.tala.R
import javax.inject.Inject

/**
 * The line-of-credit terms review's texts and rows. A term with a one-time processing fee shows the fee and the
 * monthly interest rate, and its service fee is the interest alone; one without shows the cash-out text.
 */
class LocLoanTermsReviewUiModelFactory @Inject constructor() {
    fun create(hasOneTimeProcessingFee: Boolean) = LocLoanTermsReviewUiModel(
        needToShowMonthlyInterestRate = hasOneTimeProcessingFee,
        needToShowCashOutInText = !hasOneTimeProcessingFee,
        dailyServiceRateText = if (hasOneTimeProcessingFee) R.string.loc_review_daily_service_rate_with_fee else R.string.loc_review_daily_service_rate,
        keySelectedDueDateText = R.string.loc_review_selected_due_date,
        keyServiceFeeText = if (hasOneTimeProcessingFee) R.string.loc_review_interest else R.string.loc_review_service_fee,
        termsAndConditionsText = R.string.loc_review_terms,
        serviceFee = R.string.loc_review_service_fee,
        totalText = R.string.loc_review_total,
        interestRateTitle = R.string.loc_review_interest_rate_title,
        interestRateDescription = R.string.loc_review_interest_rate_description,
        conditionalChargesDescription = R.string.loc_review_conditional_charges,
        needToShowOneTimeProcessingFee = hasOneTimeProcessingFee,
        mayaLoanTermsAndConditionsText = R.string.loc_review_maya_terms,
    )
}
