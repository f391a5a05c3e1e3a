/*
 * Holds one loan installment as Gson reads it from JSON: amounts and the due date stay raw
 * strings, the status maps to an enum, and any missing key leaves that field null.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network.model

import com.google.gson.annotations.SerializedName

data class InstallmentData(
    @SerializedName("outstanding_raw")
    val outstandingRaw: String?,
    @SerializedName("outstanding_late_fee")
    val outstandingLateFee: String?,
    @SerializedName("outstanding_total")
    val outstandingTotal: String?,
    @SerializedName("expected_payment")
    val expectedPayment: String?,
    @SerializedName("due_date")
    val dueDate: String?,
    @SerializedName("expected_late_fee")
    val expectedLateFee: String?,
    @SerializedName("status")
    val status: InstallmentStatusData?
)
