/*
 * Declares an empty interface that ZendeskChatLauncherImpl implements.
 */
package co.fentetia.support.chat.zendesk

interface ZendeskChatLauncher {

}
