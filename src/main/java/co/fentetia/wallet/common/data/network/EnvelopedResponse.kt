/*
 * Gson model of the server wrapper: metadata plus a payload.
 */
package co.fentetia.wallet.common.data.network

import com.google.gson.annotations.SerializedName

data class EnvelopedResponse<T>(
    @SerializedName("metadata") var metadata: Metadata?, @SerializedName("data") var data: T?
)
