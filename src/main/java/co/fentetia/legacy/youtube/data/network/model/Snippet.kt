/*
 * Gson model of an entry's snippet, with its playlist id, title, description, thumbnails and
 * referenced video. Each field is nullable.
 */
package co.fentetia.legacy.youtube.data.network.model

import com.google.gson.annotations.SerializedName

data class Snippet(
    @SerializedName("playlistId")
    val playlistId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("thumbnails")
    val thumbnails: Thumbnails?,
    @SerializedName("resourceId")
    val resourceId: ResourceId?
)
