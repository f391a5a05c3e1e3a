package co.fentetia.loan.ui.acceptance.loc.reviewexperiment

import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel

/**
 * What the terms review's experiment form hands to its presenter, under the name that the screen and presenter give it
 * (no file held it; the presenter's members).
 */
interface LpsAwaitingReapplyCardUiModel {
    fun initialize(
        selected: LocLoanTermsReviewUiDataModel,
        availableSchedules: List<LocLoanTermsReviewUiDataModel>,
        kycInfo: KycInfo?,
    )

    fun openDateChange()

    fun openTermsAndConditions()

    fun acceptLoanClicked()

    fun onNavigateBack()
}
