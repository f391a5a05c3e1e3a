/*
 * Holds four Android string resource IDs as one immutable value, compared field by field by data
 * class equality.
 */
package co.fentetia.loan.ui.acceptance.loc.models

import androidx.annotation.StringRes

data class LocLoanTermsReviewExperimentUiModel(
    @StringRes val totalOutstandingText: Int,
    @StringRes val whenYouPayOnText: Int,
    @StringRes val ifYouHoldYouLoanText: Int,
    @StringRes val termsAndConditionsText: Int
)
