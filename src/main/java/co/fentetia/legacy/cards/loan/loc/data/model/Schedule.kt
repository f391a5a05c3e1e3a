/*
 * Gson model of one schedule entry, holding the amount due, the amount outstanding, the due date
 * and the payment type.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("amount_due")
    var amountDue: Double?,
    @SerializedName("amount_outstanding")
    var amountOutstanding: Double?,
    @SerializedName("due_date")
    var dueDate: String?,
    @SerializedName("payment_type")
    var paymentType: String?,
    @SerializedName("is_late")
    var isLate: String?
)
