/*
 * Gson model of a video reply, where the JSON items array becomes videos.
 */
package co.fentetia.legacy.youtube.data.network.model

import com.google.gson.annotations.SerializedName

data class VideoResponse(
    @SerializedName("items")
    val videos: List<Video>?
)
