/*
 * Converts a quick-reply log entry into an immutable list of option items for the Compose
 * quick-reply UI.
 */
package zendesk.messaging.android.internal.conversationscreen.compose

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import zendesk.lorlavex.android.model.QuickReplyOption
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.ui.compose.android.conversation.quickreply.QuickReplyOptionItem

/**
 * Each reply keeps its id and label and starts neither selected nor disabled; the order follows
 * replies, and an empty replies list gives an empty list.
 */
internal fun MessageLogEntry.QuickReply.toQuickReplyOptionList(): ImmutableList<QuickReplyOptionItem> = replies.map { it: QuickReplyOption ->
    QuickReplyOptionItem(
        id = it.id,
        label = it.label,
        isSelected = false,
        isDisabled = false,
    )
}.toImmutableList()
