package co.fentetia.legacy.cashin.paymentamount.presentation.mapper

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.cards.loan.repayment.domain.model.getOutstandingLoanAmount
import co.fentetia.legacy.cards.loan.loc.domain.model.totalOutstandingAmount
import co.fentetia.legacy.cashin.common.domain.model.PayableAmount
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.cashin.common.domain.model.PaymentScheduleModel
import co.fentetia.legacy.model.loancard.LoanCardImprovedModel
import co.fentetia.legacy.model.loancard.PaymentAmountFactory
import co.fentetia.legacy.model.loancard.ScheduleModel
import javax.inject.Inject

/**
 * Maps a loan card to the payment's parameters, and those to the amount screen's (no file held it;
 * written from the payment flow's calls).
 */
class PaymentParamsMapper @Inject constructor() {

    /** What the card owes in all, what its type makes due now (else all of it), its due date and schedule. */
    fun mapPaymentParams(loanCard: LoanCardImprovedModel): PaymentParams {
        val totalOwed = loanCard.totalOutstandingBalance ?: 0.0
        val dueAmount = loanCard.loanCardType?.let { PaymentAmountFactory().getPaymentAmountFor(loanCard, it) }
        return PaymentParams(totalOwed, dueAmount ?: totalOwed, loanCard.dueDate.orEmpty(), PaymentScheduleModel(loanCard.schedules))
    }

    /** A line of credit's payment: all that the line owes today is due, by its last day, over [schedules]. */
    fun toPaymentParams(card: LocRepaymentCardModel, schedules: List<ScheduleModel>): PaymentParams =
        PaymentParams(card.totalOutstandingAmount, card.totalOutstandingAmount, card.maxRepaymentDate.toString(), PaymentScheduleModel(schedules))

    /** An installment loan's payment of [amount], due by [dueDate], out of all that the loan still owes. */
    fun map(repaymentData: RepaymentData, amount: Money, dueDate: String): PaymentParams =
        PaymentParams(repaymentData.getOutstandingLoanAmount(), amount.majorUnitAmount, dueDate, PaymentScheduleModel(emptyList()))

    /** The amount screen's range: from the channels' least payable amount up to all that is owed. */
    fun mapPaymentAmountParams(paymentParams: PaymentParams, amount: Double): PaymentAmountParams =
        PaymentAmountParams(
            PayableAmount(amount, paymentParams.totalOwed, paymentParams.dueAmount),
            paymentParams.schedule.scheduleItems,
            paymentParams.dueDate
        )
}
