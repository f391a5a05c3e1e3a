/*
 * Gson model of a playlist reply; items is null when the key is missing.
 */
package co.fentetia.legacy.youtube.data.network.model

import com.google.gson.annotations.SerializedName

data class PlaylistResponse(
    @SerializedName("items")
    val items: List<PlaylistItem>?
)
