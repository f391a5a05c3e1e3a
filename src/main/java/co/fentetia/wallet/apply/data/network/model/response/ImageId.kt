/*
 * One image entry of UserIdPhotosResponseData, with a tag list and an integer status, both
 * nullable.
 */
package co.fentetia.wallet.apply.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ImageId(
        @SerializedName("tags")
        var tag: List<String>?,
        @SerializedName("status")
        var status: Int?
)
