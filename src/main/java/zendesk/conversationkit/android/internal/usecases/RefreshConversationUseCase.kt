/*
 * Re-fetches one conversation and compares which server type handled it before and after, so that
 * a bot-to-agent handover can bring up the latest message from the other side as a received
 * message. Events go out in one dispatch, in order: an optional MessageReceived, then
 * ConversationUpdated. The returned effect carries the fetched conversation.
 */
package zendesk.conversationkit.android.internal.usecases

import app.telemetry.TaggedWrapper
import k80.ConversationUpdated
import k80.MessageReceived
import k80.RefreshCompleted
import app.chat.action.MigrationEffect
import app.chat.action.RefreshConversation
import zendesk.conversationkit.android.internal.extension.ServerType
import zendesk.conversationkit.android.internal.extension.serverType
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

internal class RefreshConversationUseCase(
    private val userDataSource: AppUserDataSource,
    private val appUserRepository: AppUserRepository,
    private val dataProvider: TaggedWrapper,
) {
    suspend fun execute(action: RefreshConversation): MigrationEffect {
        // The stored copy is read before fetching, so oldServer reflects the state before this
        // refresh.
        val oldConversation = userDataSource.getConversation(action.conversationId)
        val oldServer = oldConversation.serverType()
        val newConversation = userDataSource.fetchConversation(action.conversationId)
        val newServer = newConversation.serverType()

        // Only the BOT to AGENT transition counts. For example, AGENT to AGENT or AGENT to BOT
        // gives false, and no MessageReceived is sent.
        val shouldTriggerHandOver = oldServer == ServerType.BOT && newServer == ServerType.AGENT
        // Last message that was not authored by the conversation's own participant
        val lastReadMessage =
            newConversation.messages.lastOrNull { !it.isAuthoredBy(newConversation.myself) }

        dataProvider.dispatchEvents(
            buildList {
                // Both conditions are needed. A handover where no message comes from anyone but
                // myself dispatches only ConversationUpdated.
                if (shouldTriggerHandOver && lastReadMessage != null) {
                    add(MessageReceived(lastReadMessage, newConversation.id))
                }
                add(ConversationUpdated(newConversation))
            }
        )

        return MigrationEffect(
            action = RefreshCompleted(newConversation)
        )
    }
}
