/*
 * Gson model of one video, holding its id and content details, both nullable.
 */
package co.fentetia.legacy.youtube.data.network.model

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("id")
    val id: String?,
    @SerializedName("contentDetails")
    val contentDetails: ContentDetails?
)
