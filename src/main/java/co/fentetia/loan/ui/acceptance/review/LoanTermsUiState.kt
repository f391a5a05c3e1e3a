/*
 * Immutable state for the loan terms review screen: due date and term length, plus one nested
 * holder per displayed section, each bundling its amounts or percentages with the money pattern or
 * LoanReviewUiState needed to render them.
 */
package co.fentetia.loan.ui.acceptance.review

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loan.ui.acceptance.mode.LoanReviewUiState

/**
 * As a data class, its equality and copy cover all ten fields, nested holders included.
 */
data class LoanTermsUiState(
    val dueDate: String,
    val termDurationInDays: Int,
    val loanAmount: LoanAmount,
    val serviceFee: ServiceFee,
    val ivaTittle: IvaTittle,
    val subtotal: SubTotal,
    val lateFeeNote: LateFeeNote,
    val paymentDueNote: PaymentDueNote,
    val textForViews: ViewTexts,
    val isPricingTest: Boolean
) {
    data class LoanAmount(
        val principal: Money,
        val moneyPattern: MoneyAmountFormatPattern,
        val uiState: LoanReviewUiState
    )

    data class ServiceFee(
        val serviceFee: Money,
        val percentNumber: Double,
        val moneyPattern: MoneyAmountFormatPattern
    )

    data class IvaTittle(val uiState: LoanReviewUiState)

    data class SubTotal(
        val subTotal: Money,
        val moneyPattern: MoneyAmountFormatPattern
    )

    data class LateFeeNote(
        val uiState: LoanReviewUiState,
        val percentNumber: Double
    )

    data class PaymentDueNote(
        val durationDays: Int,
        val uiState: LoanReviewUiState
    )

    /**
     * This is the only holder in this state that carries the total amount.
     */
    data class ViewTexts(
        val uiState: LoanReviewUiState,
        val totalAmount: Money,
        val moneyPattern: MoneyAmountFormatPattern
    )

}
