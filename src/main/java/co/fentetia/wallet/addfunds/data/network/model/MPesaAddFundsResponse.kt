/*
 * Gson response for an M-Pesa add-funds call; status stays null when the key is missing.
 */
package co.fentetia.wallet.addfunds.data.network.model

import com.google.gson.annotations.SerializedName

data class MPesaAddFundsResponse(
    @SerializedName("status") val status: String? = null
)
