/*
 * Gson model naming the video that a playlist entry points to.
 */
package co.fentetia.legacy.youtube.data.network.model

import com.google.gson.annotations.SerializedName

data class ResourceId(
    @SerializedName("videoId")
    val videoId: String?
)
