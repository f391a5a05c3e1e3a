/*
 * Extends a copy of a LoanCardImprovedModel with display fields and derives loan-state checks from
 * the inherited status codes, loan count, card type and dates.
 */
package co.fentetia.legacy.model.loancard

import co.fentetia.legacy.utilities.Utility

data class LoanCardUiModel(val loanCardImprovedModel: LoanCardImprovedModel) : LoanCardImprovedModel(loanCardImprovedModel) {
    /**
     * These are declared in the body, so the data class's equals, hashCode, copy and toString use
     * only loanCardImprovedModel and ignore them.
     */
    var title: String? = null
    var description: String? = null
    var loanStatusString: String? = null
    var loanStatusColor: Int = 0
    var dueIn: String? = null
    var paymentAmountWithCurrency: String? = null
    var shouldShowPaymentSuccessDialog: Boolean = false
    var statusImageResource: Int = 0
    var statusImageColor: Int = 0
    var flatButtonRightName: String? = null
    var flatButtonLeftName: String? = null
    var flatButtonRightAction: String? = null
    var flatButtonLeftAction: String? = null

    /**
     * A null paymentAmount yields 0.0 rather than failing.
     */
    val outstandingAmount: Double
        get() = paymentAmount?.toDouble() ?: 0.0


    /**
     * True for 0 or 1 loans, so a borrower with no loans yet also counts as first.
     */
    fun isFirstLoan(): Boolean {
        return loansNumber <= 1
    }

    fun isLoanInProgress(): Boolean {
        return (loanApplicationStatus == Utility.LoanStatus.LOAN_SENT.status
                || loanApplicationStatus == Utility.LoanStatus.LOAN_PARTIALLY_PAID.status)
    }

    fun isPaymentProcessing(): Boolean {
        return loanCardType == Utility.LoanCardType.LOAN_PAYMENT_PENDING || this.repaymentStatus == LoanCardModel.REPAYMENT_STATUS_ACCEPTED
    }

    fun hasLoanSendingIssue(): Boolean {
        return loanApplicationStatus == Utility.LoanStatus.SENDING_ISSUE.status
    }

    fun isRepeatBorrower(): Boolean {
        return loansNumber > 0 && (loanCardType == Utility.LoanCardType.LOAN_APPLY || loanCardType == Utility.LoanCardType.LOAN_PAID_OFF)
    }

    /**
     * Late when Utility.daysBetween returns a negative count for currentLocalDate and dueDate.
     */
    fun isLatePayment(): Boolean {
        return Utility.daysBetween(currentLocalDate, dueDate) < 0
    }
}
