/*
 * Serializable display setting that carries the image aspect ratio as a plain string.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.DisplaySettingsDto")
data class DisplaySettingsDto(
    val imageAspectRatio: String
)
