/*
 * One playlist entry as parsed by Gson, holding its optional snippet.
 */
package co.fentetia.legacy.youtube.data.network.model

import com.google.gson.annotations.SerializedName

data class PlaylistItem(
    @SerializedName("snippet")
    val snippet: Snippet?
)
