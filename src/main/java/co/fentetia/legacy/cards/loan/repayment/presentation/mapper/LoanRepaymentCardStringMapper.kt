package co.fentetia.legacy.cards.loan.repayment.presentation.mapper

import co.fentetia.legacy.app.StringIds
import co.fentetia.views.resourceresolver.StringResourceResolver
import javax.inject.Inject

class LoanRepaymentCardStringMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {

    /**
     * To get paid details text that display the amount paid out of the total amount owed.
     */
    fun getPaidDetailText(paidStr: String, totalOwedStr: String): String =
        stringResourceResolver.getFormattedString(StringIds.loan_repayment_card_paid_detail, paidStr, totalOwedStr)

    /**
     * To get progress label status text for the given repayment progress of a loan.
     */
    fun getProgressLabelStatus(progress: Int): String = when {
        // Any value below 100, including negatives, counts as ongoing; values above 100 fall
        // through to an empty label.
        progress < 100 -> stringResourceResolver.getString(StringIds.loan_repayment_card_progress_ongoing)
        progress == 100 -> stringResourceResolver.getString(StringIds.loan_repayment_card_progress_complete)
        else -> ""
    }
}
