/*
 * Carries the category string sent under the JSON key category.
 */
package co.fentetia.cashin.data.api.requests

import com.google.gson.annotations.SerializedName

data class CategoryPaymentChannelsRequestData(
    @SerializedName("category")
    val category: String
)
