package co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues

import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel

/** What the line-of-credit change-date sheet hands to its presenter (no file held it; the presenter's members). */
interface LocChangeDateContract {
    fun setTerms(selected: LocLoanTermsReviewUiDataModel, availableTerms: List<LocLoanTermsReviewUiDataModel>)

    fun onSliderChanged(index: Float)

    fun confirmSelection()
}
