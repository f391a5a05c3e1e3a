/*
 * Holds the decoded settings: two themes, feature flags and nested configuration objects;
 * properties that have a default value may be left out of the input.
 */
package app.settings.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SettingsDto(
    val identifier: String?,
    val lightTheme: ThemeDto,
    val darkTheme: ThemeDto,
    val showZendeskLogo: Boolean? = null,
    val isAttachmentsEnabled: Boolean,
    val nativeMessaging: NativeMessagingDto,
    val sunCoConfigDto: SunCoConfigDto? = null,
    val attachmentRulesDto: AttachmentRulesDto? = null,
    val isEndSessionEnabled: Boolean = false,
    val isReopenConversationDisabled: Boolean = false,
    val isConversationTranscriptEnabled: Boolean = false,
)
