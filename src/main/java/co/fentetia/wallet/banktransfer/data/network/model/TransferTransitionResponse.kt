/*
 * Gson model of a transfer status update: its status, an optional processing Date under either key
 * spelling, and a reference.
 */
package co.fentetia.wallet.banktransfer.data.network.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class TransferTransitionResponse(
    @SerializedName("transferStatus")
    val status: String,
    @SerializedName("processedAtTimestamp", alternate=arrayOf("processed_at_timestamp"))
    val timeDate: Date?,
    @SerializedName("reference")
    val referenceId: String?

)
