/*
 * Holds the category list parsed from the types key, which is null when that key is missing.
 */
package co.fentetia.cashin.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentChannelCategoriesResponseData(

    @SerializedName("types")
    var types: List<PaymentChannelCategoryResponseData>? = null
)
