/*
 * Holds a product type and a nullable list of ImageId entries for the user's ID photos.
 */
package co.fentetia.wallet.apply.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads productType from either productType or product_type, but writes it as productType.
 */
data class UserIdPhotosResponseData(
    @SerializedName(value = "productType", alternate = ["product_type"])
    val productType: String?,
    @SerializedName(value = "images") var images :  List<ImageId>?
)
