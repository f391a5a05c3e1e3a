/*
 * Wraps a ProactiveMessage as its only value, as a StringCipher subtype.
 */
package app.messages

import events.StringCipher

internal data class ConversationHasBeenRepliedTo(val proactiveMessage: ProactiveMessage) : StringCipher()
