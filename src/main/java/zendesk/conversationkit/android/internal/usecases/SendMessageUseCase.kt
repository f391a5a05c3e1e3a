/*
 * Sends a message in three stages: it checks the message against the cached conversation, starts a
 * background metadata update for that conversation, then saves the message and dispatches
 * MessageCreated followed by ConversationUpdated. Failures from the first two stages are thrown
 * straight to the caller, outside the authentication error handler, while the save runs inside it.
 * The background job runs in the injected coroutine scope and only logs its failures, so a send
 * can succeed even if the metadata update fails.
 */
package zendesk.conversationkit.android.internal.usecases

import app.chat.action.ActionResult2
import actions.EmptyActionResult
import app.chat.action.MigrationEffect
import app.chat.action.SendMessage
import dispatch.ActionDispatcher
import events.ConversationUpdated
import events.MessageCreated
import events.SuccessResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.logError
import models.Message
import zendesk.conversationkit.android.internal.exception.ConversationNotFoundException
import zendesk.conversationkit.android.internal.exception.MessageAlreadyInConversationException
import zendesk.conversationkit.android.internal.exception.MessageContentIsBlankException
import zendesk.conversationkit.android.internal.user.AuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

internal class SendMessageUseCase(
    private val userDataRepository: AppUserDataSource,
    private val coroutineScope: CoroutineScope,
    private val actionDispatcher: ActionDispatcher,
    private val appUserRepository: AuthenticationErrorHandler,
) {

    suspend fun execute(request: SendMessage): ActionResult2 {
        val pendingMessage = createPendingMessage(request.message, request.conversationId)
        // The metadata job is launched before the save and is not awaited, so it may finish before
        // or after the message is stored.
        processUpdateConversationMetadata(request.conversationId)
        return appUserRepository.executeWithAuthErrorHandling {
            val createdMessage = userDataRepository.saveMessage(pendingMessage, request.conversationId)
            // The conversation is read again after the save, so ConversationUpdated carries
            // whatever the source holds at that point. If the conversation is missing here, this
            // throws even though the message was already saved.
            val cachedConversation = userDataRepository.getConversation(
                request.conversationId
            ) ?: throw ConversationNotFoundException()

            actionDispatcher.dispatchEvent(
                MessageCreated(
                    createdMessage,
                    conversationId = request.conversationId
                )
            )
            actionDispatcher.dispatchEvent(ConversationUpdated(cachedConversation))
            MigrationEffect(SuccessResult(createdMessage))
        }
    }

    @Throws(
        ConversationNotFoundException::class,
        MessageAlreadyInConversationException::class,
        MessageContentIsBlankException::class
    )
    private suspend fun createPendingMessage(message: Message, conversationId: String): Message {
        val conversation = userDataRepository.getConversation(conversationId)
            ?: throw ConversationNotFoundException()
        // The duplicate check compares ids: if the conversation holds messages with ids "a" and
        // "b", a message with id "b" is rejected. Content made only of whitespace, such as "  ",
        // counts as blank.
        if (conversation.messages.any { it.id == message.id }) throw MessageAlreadyInConversationException()
        if (message.content.isBlank()) throw MessageContentIsBlankException()
        return message
    }

    @Throws(ConversationNotFoundException::class)
    private suspend fun processUpdateConversationMetadata(conversationId: String) {
        val conversation = userDataRepository.getConversation(conversationId)
            ?: throw ConversationNotFoundException()
        // The metadata is updated in the background; a failure is only logged.
        coroutineScope.launch {
            try {
                appUserRepository.executeWithAuthErrorHandling {
                    userDataRepository.updateMetadata(conversationId, conversation.metadata)
                    EmptyActionResult
                }
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                logError(
                    tag = "SendMessageUseCase",
                    message = "Failed updating Conversation with id = $conversationId",
                    throwable = ex
                )
            }
        }
    }
}
