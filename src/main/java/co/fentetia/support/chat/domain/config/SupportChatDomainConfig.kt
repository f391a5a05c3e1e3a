package co.fentetia.support.chat.domain.config

/**
 * What the chat's screens, push handler and token sender read of the configuration.
 */
data class SupportChatDomainConfig(
    val chatEnabled: Boolean,
    val pushEnabled: Boolean,
)
