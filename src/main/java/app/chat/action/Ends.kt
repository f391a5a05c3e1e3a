/*
 * Bundles an optional new access level, events, further actions and a result.
 */
package app.chat.action

import app.chat.result.ActionResult2
import app.chat.result.ActionResultFailure
import zendesk.conversationkit.android.ConversationKitError

/**
 * A result left unset defaults to failure with NoResultReceived, so an Ends built without one
 * reads as failed.
 */
data class Ends(
    val newAccessLevel: LabeledEffect? = null,
    val events: List<Any> = emptyList(),
    val supplementaryActions: List<Any> = emptyList(),
    val result: ActionResult2 = ActionResultFailure(ConversationKitError.NoResultReceived)
) : ConversationEndResult()
