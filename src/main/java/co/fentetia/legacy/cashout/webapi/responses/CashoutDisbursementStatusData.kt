/*
 * Gson model of a disbursement status, where most Kotlin names differ from their JSON keys, so
 * renaming needs the annotations kept.
 */
package co.fentetia.legacy.cashout.webapi.responses

import com.google.gson.annotations.SerializedName

/**
 * The last three fields may be absent and read as null; Gson can also leave the non-null types
 * null when their keys are missing.
 */
data class CashoutDisbursementStatusData(
    @SerializedName("cashout_id")
    val cashoutChannelId: String,
    @SerializedName("cashout_name")
    val cashoutName: String,
    @SerializedName("status")
    val processingStatus: String,
    @SerializedName("current_time")
    val serverLocalTime: Long?,
    @SerializedName("pickup_time")
    val processingTime: Long?,
    @SerializedName("reference")
    val depositReference: String?
)
