/*
 * Stores a push token for the app user, then dispatches PushTokenUpdated and returns the same
 * SuccessResult in a MigrationEffect. If the update fails, it throws before the event is sent.
 */
package zendesk.conversationkit.android.internal.usecases

import app.chat.action.ActionResult2
import app.chat.action.MigrationEffect
import dispatch.ActionDispatcher
import events.PushTokenUpdated
import events.SuccessResult
import zendesk.conversationkit.android.internal.user.AuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

internal class UpdatePushTokenUseCase(
    private val userDataRepository: AppUserDataSource,
    private val appUserRepository: AuthenticationErrorHandler,
    private val actionDispatcher: ActionDispatcher,
) {

    suspend fun execute(
        token: String?
    ): ActionResult2 = appUserRepository.executeWithAuthErrorHandling {
        // A null token is passed on unchanged, and the event below reports the same value.
        userDataRepository.updatePushToken(token = token)
        val result = SuccessResult(Unit)
        actionDispatcher.dispatchEvent(PushTokenUpdated(result = result, token = token))
        MigrationEffect(result)
    }
}
