/*
 * Gson wrapper around the wallet figures; data is nullable and set only from the data key.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class UserWalletResponse(
    @SerializedName("data")
    val data: WalletResponse?
)
