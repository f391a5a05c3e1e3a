/*
 * Picks which amount of a LoanCardImprovedModel applies to a card type: the next installment for
 * on time, the overdue installments for overdue, the overdue payments for the four server-driven
 * types, and null for every other type.
 */
package co.fentetia.legacy.model.loancard

import co.fentetia.legacy.utilities.Utility

class PaymentAmountFactory {
    fun getPaymentAmountFor(loanCardImprovedModel: LoanCardImprovedModel, cardType: Utility.LoanCardType): Double? {
        when (cardType) {
            Utility.LoanCardType.LOAN_ON_TIME -> return loanCardImprovedModel.amountNextInstallment
            Utility.LoanCardType.LOAN_PAYMENT_OVERDUE -> return loanCardImprovedModel.amountOverdueInstallments
            Utility.LoanCardType.LOAN_IN_GRACE_PERIOD,
            Utility.LoanCardType.LOAN_DUE_EXTENDED_PRE_ROLLOVER,
            Utility.LoanCardType.LOAN_DUE_EXTENDED_POST_ROLLOVER,
            Utility.LoanCardType.LOAN_IN_COLLECTIONS -> return loanCardImprovedModel.amountOverduePayments
            else -> return null
        }
    }
}
