/*
 * Records a new push token locally, announces it, and then passes it to the repository's
 * updatePushToken through the auth error handler. If any step throws an exception other than
 * cancellation, the failure is logged. A PushTokenNotUpdatedAction carrying the same token and an
 * SdkError is dispatched, and that error is returned inside a MigrationEffect.
 */
package zendesk.conversationkit.android.internal.usecases

import action.ActionResult
import app.chat.action.MigrationEffect
import action.UpdatePushToken
import app.telemetry.TaggedWrapper
import event.PushTokenNotUpdatedAction
import event.PushTokenUpdatedAction
import event.SdkError
import java.util.concurrent.CancellationException
import logging.ComposerLogger
import zendesk.conversationkit.android.internal.user.DefaultAuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

internal class UpdatePushTokenUseCase(
    private val userDataRepository: AppUserDataSource,
    private val packageContext: DefaultAuthenticationErrorHandler,
    private val actionDispatcher: TaggedWrapper
) {

    /**
     * Updates or creates a Push Token for a current app user.
     *
     * @return an [ActionResult] indicating whether the operation succeeded or not.
     */
    suspend fun execute(action: UpdatePushToken): ActionResult {
        val pushToken = action.pushToken
        return try {
            // The token is stored and PushTokenUpdatedAction is dispatched before the repository
            // update. Both therefore happen even when that update fails, so listeners can receive
            // an updated event followed by a not-updated event.
            userDataRepository.appStorage.pushTokenStorage.setPushToken(pushToken)
            actionDispatcher.dispatchEvent(
                PushTokenUpdatedAction(
                    pushToken = pushToken
                )
            )
            packageContext.executeWithAuthErrorHandling {
                userDataRepository.updatePushToken(pushToken)
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            ComposerLogger.e("UpdatePushTokenUseCase", "Failed to update push token.", e)
            // One SdkError instance is shared by the dispatched event and the returned result.
            val error = SdkError(e)
            actionDispatcher.dispatchEvent(
                PushTokenNotUpdatedAction(error = error, pushToken = pushToken)
            )
            MigrationEffect(error)
        }
    }
}
