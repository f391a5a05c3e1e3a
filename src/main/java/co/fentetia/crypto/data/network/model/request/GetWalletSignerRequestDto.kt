/*
 * Gson request body naming a blockchain and a type, sent under those JSON keys.
 */
package co.fentetia.crypto.data.network.model.request

import com.google.gson.annotations.SerializedName

data class GetWalletSignerRequestDto(
    @SerializedName("blockchain")
    val blockchain: String,
    @SerializedName("type")
    val type: String
)
