package co.fentetia.loan.ui.acceptance.loc.reviewexperiment

import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewExperimentUiModel
import mx.com.tala.R

/** The terms review experiment's texts, under the name that its presenter gives them (no file held it). */
class AmountDepositedViewModel {
    fun getUiModel() = LocLoanTermsReviewExperimentUiModel(
        totalOutstandingText = R.string.loc_review_experiment_total_outstanding,
        whenYouPayOnText = R.string.loc_review_experiment_when_you_pay_on,
        ifYouHoldYouLoanText = R.string.loc_review_experiment_if_you_hold,
        termsAndConditionsText = R.string.loc_review_experiment_terms,
    )
}
