package co.fentetia.support.chat.domain

import co.fentetia.support.chat.config.SupportChatConfig
import co.fentetia.support.chat.zendesk.ZendeskChatInitializerImpl
import javax.inject.Inject

/**
 * What the start needs to set up the support chat: its configuration (whether chat is on and its
 * channel key) and the initializer that holds the application context.
 */
class SupportChatInitializeUseCaseImpl @Inject constructor(
    val config: SupportChatConfig,
    val chatInitializer: ZendeskChatInitializerImpl,
)
