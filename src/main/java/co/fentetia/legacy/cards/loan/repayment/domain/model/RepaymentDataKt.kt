/*
 * Extension helpers on RepaymentData: one reports whether any installment is overdue, the other
 * subtracts paid from loan amount in major units, e.g. 500.0 − 120.5 = 379.5.
 */
@file:JvmName("RepaymentDataKt")

package co.fentetia.legacy.cards.loan.repayment.domain.model

fun RepaymentData.hasOverdueInstallment(): Boolean {
    return installments.any { it is OverdueInstallment }
}

fun RepaymentData.getOutstandingLoanAmount(): Double {
    return loanAmount.majorUnitAmount - paidAmount.majorUnitAmount
}
