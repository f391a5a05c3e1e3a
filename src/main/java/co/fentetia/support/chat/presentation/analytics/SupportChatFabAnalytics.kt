package co.fentetia.support.chat.presentation.analytics

/**
 * Declares no members; logSupportChatFabClicked exists only on the implementation.
 */
public interface SupportChatFabAnalytics {
}
