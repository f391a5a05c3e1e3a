/*
 * Loan repayment card content: server date, loan and paid totals as raw strings, an integer
 * first-loan flag, and the installment list.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network.model

import com.google.gson.annotations.SerializedName

data class LoanRepaymentCardData(
    @SerializedName("server_date")
    val serverDate: String?,
    @SerializedName("loan_amount")
    val loanAmount: String?,
    @SerializedName("paid_amount")
    val paidAmount: String?,
    @SerializedName("is_first_loan")
    val isFirstLoan: Int?,
    @SerializedName("installments")
    val installments: List<InstallmentData>?
)
