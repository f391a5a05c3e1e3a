/*
 * Declares an empty final class carrying no declared members.
 */
package app.chat.action;

public final class ConversationsPlaceholderC {
}
