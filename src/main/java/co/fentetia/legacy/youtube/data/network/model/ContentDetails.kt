/*
 * Gson model of video content details; duration is null when the key is absent.
 */
package co.fentetia.legacy.youtube.data.network.model

import com.google.gson.annotations.SerializedName

data class ContentDetails(
    @SerializedName("duration")
    val duration: String?
)
