/*
 * Gson model of two column strings; as a plain class rather than a data class, it compares by
 * reference.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

class Header(
    @SerializedName("firstColumn") val firstColumn: String?,
    @SerializedName("secondColumn") val secondColumn: String?
)
