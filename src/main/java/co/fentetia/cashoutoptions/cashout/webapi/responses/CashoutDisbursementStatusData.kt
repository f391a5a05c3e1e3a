/*
 * Gson maps a disbursement status JSON object onto this class; the server time, pickup time and
 * reference may be absent and then stay null.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import com.google.gson.annotations.SerializedName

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
    val depositReference: String?,
)
