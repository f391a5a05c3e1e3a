/*
 * Wraps a received ActivityEvent and an optional Conversation as a CardCache.
 */
package app.chat.action

import app.messages.ActivityEvent
import app.messages.Conversation

data class ActivityEventReceived(val activityEvent: ActivityEvent, val conversation: Conversation?) : CardCache()
