/*
 * Refreshes one conversation from the user data source, announces the new state through the action
 * dispatcher and returns the outcome in a MigrationEffect. Any failure other than cancellation
 * becomes a logged ErrorResult instead of being thrown.
 */
package zendesk.conversationkit.android.internal.usecases

import app.chat.action.ActionResult2
import app.chat.action.MigrationEffect
import app.chat.action.RefreshConversation
import dispatch.ActionDispatcher
import events.ConversationUpdated
import events.ErrorResult
import events.SuccessResult
import java.util.concurrent.CancellationException
import logging.logError
import zendesk.conversationkit.android.internal.user.AuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

/**
 * Refreshes a conversation. A failure is logged and returned as an error result.
 */
internal class RefreshConversationUseCase(
    private val userDataSource: AppUserDataSource,
    private val appUserRepository: AuthenticationErrorHandler,
    private val dataProvider: ActionDispatcher
) {

    suspend fun execute(refreshConversation: RefreshConversation): ActionResult2 = try {
        appUserRepository.executeWithAuthErrorHandling {
            val conversation = userDataSource.refreshConversation(refreshConversation.conversationId)
            // ConversationUpdated is dispatched only after the refresh returns, so a failed
            // refresh sends no event. The same conversation object is also the success payload.
            dataProvider.dispatchEvent(ConversationUpdated(conversation))
            MigrationEffect(SuccessResult(conversation))
        }
    } catch (ex: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops, rather than being
        // reported as a refresh error.
        if (ex is CancellationException) throw ex
        logError(
            tag = LOG_TAG,
            message = "Failed to refresh conversation.",
            throwable = ex
        )
        MigrationEffect(ErrorResult(ex))
    }

    companion object {
        private const val LOG_TAG = "RefreshConversationUseCase"
    }
}
