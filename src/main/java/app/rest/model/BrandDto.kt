/*
 * Holds one brand; all four fields are required, and channelId and hostMapping map to snake_case
 * JSON keys.
 */
package app.rest.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.eltero.android.internal.rest.model.BrandDto")
data class BrandDto(
    val id: Long,
    @SerialName("channel_id") val channelId: String,
    val subdomain: String,
    @SerialName("host_mapping") val hostMapping: String
)
