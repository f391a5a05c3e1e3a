/*
 * Biller category parsed from a response, holding its id, name, icon tag and a nullable list of
 * billers.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class BillerCategoryResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconTag")
    val iconTag: String?,
    @SerializedName("billers")
    val billers: List<BillerResponse>?
)
