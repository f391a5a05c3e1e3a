/*
 * Gson model for a fee, with amount and iso code both nullable.
 */
package co.fentetia.wallet.banktransfer.data.network.model

import com.google.gson.annotations.SerializedName

data class FeesResponse(

    @SerializedName("amount")
    val amount: Long?,

    @SerializedName("isoCode")
    val isoCode: String?,

    )
