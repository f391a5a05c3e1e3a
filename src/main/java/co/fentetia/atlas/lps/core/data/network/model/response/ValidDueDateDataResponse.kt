/*
 * Payload listing the due dates the server accepts plus a default date, both parsed by Gson and
 * either possibly null.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ValidDueDateDataResponse(
    @SerializedName("validDueDates")
    val dueDates: List<Date>?,
    @SerializedName("defaultDate")
    val defaultDate: Date?
): ResponseDataAtlas
