/*
 * Wraps the single nullable product string read from the JSON "product" key.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class GetAssignedProductResponse(
    @SerializedName("product") val product: String?
)
