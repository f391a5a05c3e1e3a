/*
 * Gson model of one thumbnail image with its url, width and height, each of which may be null.
 */
package co.fentetia.legacy.youtube.data.network.model

import com.google.gson.annotations.SerializedName

data class Thumbnail(
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?
)
