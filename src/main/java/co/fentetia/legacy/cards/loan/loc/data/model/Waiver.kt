/*
 * Gson model of a waiver with its status, repay and waiver amounts, and due date; every field
 * defaults to null, so it can be built without arguments.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import com.google.gson.annotations.SerializedName

data class Waiver(
    @SerializedName("waiver_status")
    var waiverStatus: String? = null,
    @SerializedName("repay_amount")
    var repayAmount: Double? = null,
    @SerializedName("waiver_amount")
    var waiverAmount: Double? = null,
    @SerializedName("due_date")
    var dueDate: String? = null
)
