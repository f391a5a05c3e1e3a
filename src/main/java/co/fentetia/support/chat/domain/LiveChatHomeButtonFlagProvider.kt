/*
 * Declares no members; LiveChatHomeButtonFlagProviderImpl is bound to it for injection.
 */
package co.fentetia.support.chat.domain

interface LiveChatHomeButtonFlagProvider
