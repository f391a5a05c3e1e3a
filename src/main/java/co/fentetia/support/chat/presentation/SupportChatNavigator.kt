package co.fentetia.support.chat.presentation

/**
 * Declares no members, so launchChat is reachable only through SupportChatNavigatorImpl.
 */
public interface SupportChatNavigator {

}
