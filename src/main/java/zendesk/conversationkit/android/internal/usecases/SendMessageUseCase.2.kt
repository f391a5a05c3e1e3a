/*
 * Sends a message in a fixed order. It first adds the message to the stored conversation and
 * dispatches the updated conversation. It may then start a metadata update in a separate
 * coroutine, and finally sends the message through the auth error handler. The three known
 * exceptions are logged and mapped to UpdateLocaleErrorAction. Any other failure dispatches events
 * describing the unsent message and the current conversation, then returns a MigrationEffect.
 */
package zendesk.conversationkit.android.internal.usecases

import action.ActionResult
import app.chat.action.MigrationEffect
import app.chat.action.SendMessage
import action.UpdateLocaleErrorAction
import app.telemetry.TaggedWrapper
import event.ConversationUpdatedAction
import event.MessageNotDeleteAction
import event.MessageNotSendAction
import event.SdkError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.ComposerLogger
import model.Message
import zendesk.conversationkit.android.internal.exception.ConversationNotFoundException
import zendesk.conversationkit.android.internal.exception.MessageAlreadyInConversationException
import zendesk.conversationkit.android.internal.exception.MessageContentIsBlankException
import zendesk.conversationkit.android.internal.metadata.MetadataRepository
import zendesk.conversationkit.android.internal.user.DefaultAuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

/**
 * Keeps no mutable state of its own; the coroutineScope is used only to start metadata updates
 * that the send does not wait for.
 */
internal class SendMessageUseCase(
    private val userDataRepository: AppUserDataSource,
    private val metadataRepository: MetadataRepository,
    private val actionDispatcher: TaggedWrapper,
    private val packageContext: DefaultAuthenticationErrorHandler,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Sends a [Message] action, dispatching either a success or error.
     *
     * @return an [ActionResult] describing the outcome of sending the message.
     */
    suspend fun execute(action: SendMessage): ActionResult {
        return try {
            // The message is stored before sending, so after a later failure it can still be found
            // in the conversation by its messageId.
            val pendingMessage = createPendingMessage(action.message, action.conversationId)
            processUpdateConversationMetadata(action.conversationId)
            // On success, the result of this call becomes the result of execute.
            packageContext.executeWithAuthErrorHandling {
                userDataRepository.sendMessage(pendingMessage, action.conversationId)
            }
        } catch (e: MessageContentIsBlankException) {
            ComposerLogger.e(LOGGER_TAG, "Message content is blank.", e)
            UpdateLocaleErrorAction
        } catch (e: ConversationNotFoundException) {
            ComposerLogger.e(LOGGER_TAG, "Unable to find conversation.", e)
            UpdateLocaleErrorAction
        } catch (e: MessageAlreadyInConversationException) {
            ComposerLogger.e(LOGGER_TAG, "Message already in conversation.", e)
            UpdateLocaleErrorAction
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine still stops, rather than being
            // reported as a send failure.
            if (e is CancellationException) {
                throw e
            }
            ComposerLogger.e(LOGGER_TAG, "Failed to send message.", e)
            // The conversation is read again after the failure so the events below reflect its
            // stored state; the message is matched by the action's message id.
            val conversation = userDataRepository.getConversation(action.conversationId)
            val existingMessage = conversation
                ?.messages?.firstOrNull { it.messageId == action.message.messageId }

            actionDispatcher.dispatchEvent(
                MessageNotSendAction(
                    error = e
                )
            )
            // The deletion event is sent only when a message with that id exists in the stored
            // conversation.
            existingMessage?.let { message ->
                actionDispatcher.dispatchEvent(
                    MessageNotDeleteAction(
                        message = message,
                        conversationId = action.conversationId
                    )
                )
            }
            conversation?.let {
                actionDispatcher.dispatchEvent(ConversationUpdatedAction(it))
            }
            MigrationEffect(SdkError(e))
        }
    }

    @Throws(
        ConversationNotFoundException::class,
        MessageAlreadyInConversationException::class,
        MessageContentIsBlankException::class
    )
    private suspend fun createPendingMessage(message: Message, conversationId: String): Message {
        // The repository's returned message, not the input, is the one later sent.
        val pendingMessage = userDataRepository.addMessageToConversation(message, conversationId)
        val conversation = userDataRepository.getConversation(conversationId)
            ?: throw ConversationNotFoundException()
        // Dispatching here lets listeners see the pending message before the send is attempted.
        actionDispatcher.dispatchEvent(ConversationUpdatedAction(conversation))
        return pendingMessage
    }

    @Throws(ConversationNotFoundException::class)
    private suspend fun processUpdateConversationMetadata(conversationId: String) {
        val conversation = userDataRepository.getConversation(conversationId)
            ?: throw ConversationNotFoundException()

        conversation.metadata.let { metadata ->
            if (metadataRepository.shouldUpdateConversationMetadata(metadata)) {
                // This coroutine is launched without being joined, so the send does not wait for
                // it. Exceptions thrown inside it are not caught by execute.
                coroutineScope.launch {
                    packageContext.executeWithAuthErrorHandling {
                        userDataRepository.updateConversationMetadata(conversationId, conversation)
                    }
                }
            }
        }
    }

    companion object {
        private const val LOGGER_TAG = "SendMessageUseCase"
    }
}
