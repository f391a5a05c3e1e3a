/*
 * Wraps a SettingsDto under the single required key settings.
 */
package app.settings.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SettingsResponseDto(
    val settings: SettingsDto,
)
