/*
 * Reads the "validDueDates" array into dueDates and a separate "defaultDate" value, both held as
 * nullable Dates.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ValidDueDateDataResponse(
    @SerializedName("validDueDates")
    val dueDates: List<Date>?,
    
    @SerializedName("defaultDate")
    val defaultDate: Date?
)
