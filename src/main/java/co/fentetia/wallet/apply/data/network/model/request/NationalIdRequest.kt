/*
 * Request body carrying only the national ID type, under the key type.
 */
package co.fentetia.wallet.apply.data.network.model.request

import com.google.gson.annotations.SerializedName

data class NationalIdRequest(
        @SerializedName("type") val type: String
)
