package mapping

import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.ui.acceptance.customdate.models.LoanReviewUiData
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateFormat
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider
import javax.inject.Inject

/**
 * The loan review's figures from the chosen term (in no file; written from the review's call): the service fee is the
 * first fee that is not TAX, as the date screens take it; a term without a payment schedule is paid once, in full, at
 * its end.
 */
class LoanReviewMapper @Inject constructor(private val dueDateProvider: DueDateProvider) {
    fun map(term: LoanTerm): LoanReviewUiData {
        val serviceFee = term.fees.first { it.type != FeeType.TAX }
        val payments = term.schedule.orEmpty()
        return LoanReviewUiData(
            termPeriod = term.termPeriod,
            loanAmount = term.principal,
            serviceFeeAmount = requireNotNull(serviceFee.finalAmount) { "Final amount for service fee was null" },
            serviceFeePercent = serviceFee.feePercent,
            totalAmount = term.owedAmount,
            numberOfPayments = payments.size.coerceAtLeast(1),
            amountPerPayment = payments.firstOrNull()?.amountDue ?: term.owedAmount,
            dueDate = dueDateProvider.formatDueDate(term.termPeriod, DueDateFormat.LOAN_TERMS_REVIEW_SCREEN_USUAL),
        )
    }
}
