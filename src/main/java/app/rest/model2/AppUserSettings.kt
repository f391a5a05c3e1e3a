/*
 * Serializable pair of realtime and typing settings.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

@Serializable
internal data class AppUserSettings(
    val realtime: RealtimeSettingsDto,
    val typing: TypingSettingsDto
) {
    /**
     * Labels the value UserSettingsDto rather than the class name.
     */
    override fun toString(): String = "UserSettingsDto(realtime=$realtime, typing=$typing)"
}
