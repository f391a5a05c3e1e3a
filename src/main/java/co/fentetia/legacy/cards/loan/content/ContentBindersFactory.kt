/*
 * Chooses the content binder that draws a loan card, using only the model's loan card type. The
 * three binders are injected once and returned as shared instances, not created for each call.
 */
package co.fentetia.legacy.cards.loan.content

import co.fentetia.legacy.model.loancard.LoanCardUiModel
import co.fentetia.legacy.utilities.Utility
import javax.inject.Inject

class ContentBindersFactory @Inject constructor(
    private val universalLoanCardContentBinder: UniversalLoanCardContentBinder,
    private val applyCardContentBinder: ApplyCardContentBinder,
    private val waiverCardContentBinder: WaiverCardContentBinder
) {

    private fun isLoanInApplyState(uiModel: LoanCardUiModel): Boolean {
        return uiModel.loanCardType == Utility.LoanCardType.LOAN_APPLY
    }

    private fun isLoanInWaiverState(uiModel: LoanCardUiModel): Boolean {
        return uiModel.loanCardType == Utility.LoanCardType.WAIVER_ACTIVE ||
                uiModel.loanCardType == Utility.LoanCardType.WAIVER_OFFERED
    }

    fun getContentBinder(uiModel: LoanCardUiModel): ContentBinder {
        // Checks run from top to bottom. LOAN_APPLY gives the apply binder, and WAIVER_ACTIVE or
        // WAIVER_OFFERED gives the waiver binder. Every other type, such as LOAN_ON_TIME, falls
        // through to the universal binder.
        return when {
            isLoanInApplyState(uiModel) -> applyCardContentBinder
            isLoanInWaiverState(uiModel) -> waiverCardContentBinder
            else -> universalLoanCardContentBinder
        }
    }

}
