/*
 * Holds the visibility flags and string resource IDs that a loan terms review screen binds. Each
 * Boolean decides whether an optional part is shown, and each annotated Int is a resource ID, not
 * text.
 */
package co.fentetia.loan.ui.acceptance.loc.models

import androidx.annotation.StringRes

data class LocLoanTermsReviewUiModel(
    val needToShowMonthlyInterestRate: Boolean,
    val needToShowCashOutInText: Boolean,
    @StringRes val dailyServiceRateText: Int,
    @StringRes val keySelectedDueDateText: Int,
    @StringRes val keyServiceFeeText: Int,
    @StringRes val termsAndConditionsText: Int,
    @StringRes val serviceFee: Int,
    @StringRes val totalText: Int,
    @StringRes val interestRateTitle: Int,
    @StringRes val interestRateDescription: Int,
    @StringRes val conditionalChargesDescription: Int,
    val needToShowOneTimeProcessingFee: Boolean,
    @StringRes val mayaLoanTermsAndConditionsText: Int
)
