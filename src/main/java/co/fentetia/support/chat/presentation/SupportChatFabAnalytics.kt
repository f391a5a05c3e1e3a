/*
 * Type under which SupportChatFabAnalyticsImpl is bound for injection.
 */
package co.fentetia.support.chat.presentation

interface SupportChatFabAnalytics
