/*
 * Carries ActivityData to send for the conversation with the given id.
 */
package app.chat.action

import zendesk.conversationkit.android.model.ActivityData

data class SendActivityData(
    val activityData: ActivityData,
    val conversationId: String
) : ConversationAction()
