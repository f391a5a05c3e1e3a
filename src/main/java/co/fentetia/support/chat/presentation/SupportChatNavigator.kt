package co.fentetia.support.chat.presentation

/**
 * Opens the support chat; SupportChatNavigatorImpl launches Zendesk's messaging.
 */
public interface SupportChatNavigator {
    public fun launchChat()
}
