/*
 * Gson wrapper for a biller list response, with the billers grouped under a "categories" key.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class BillersResponse(
    @SerializedName("categories") val categories: List<BillerCategoryResponse>?,
)
