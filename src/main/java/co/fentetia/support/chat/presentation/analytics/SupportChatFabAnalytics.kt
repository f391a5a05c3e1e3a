package co.fentetia.support.chat.presentation.analytics

/**
 * The support chat button's click, as the home tab and the chat button component log it.
 */
public interface SupportChatFabAnalytics {
    public fun logClick()
}
