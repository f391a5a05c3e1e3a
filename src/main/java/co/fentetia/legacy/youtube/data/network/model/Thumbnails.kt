/*
 * Gson model holding the high and standard thumbnail variants, each possibly null.
 */
package co.fentetia.legacy.youtube.data.network.model

import com.google.gson.annotations.SerializedName

data class Thumbnails(
    @SerializedName("high")
    val high: Thumbnail?,
    @SerializedName("standard")
    val standard: Thumbnail?
)
