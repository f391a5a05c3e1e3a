/*
 * Serializable setting with one required flag that tells whether typing is enabled.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.TypingSettingsDto")
data class TypingSettingsDto(
    val enabled: Boolean
)
