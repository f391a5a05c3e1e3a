/*
 * Gson request body that carries the card number to activate.
 */
package co.fentetia.wallet.activate.data.network.model

import com.google.gson.annotations.SerializedName

data class ActivateCardRequest(
    @SerializedName("cardNumber")
    val cardNumber: String
)
