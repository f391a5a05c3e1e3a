/*
 * Maps one schedule entry from JSON: an amount due and its due date, kept as an unparsed string.
 */
package co.fentetia.legacy.waiver.data.webapi.responses

import com.google.gson.annotations.SerializedName

class ScheduleResponseModel(
    @SerializedName("amount_due")
    val amountDue: Double?,
    @SerializedName("due_date")
    val dueDate: String?
)
