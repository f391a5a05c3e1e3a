/*
 * Updates the current app user's locale through the repository, wrapped in the auth error handler,
 * and returns that call's result.
 */
package zendesk.conversationkit.android.internal.usecases

import action.ActionResult
import action.UpdateAppUserLocale
import action.UpdateLocaleErrorAction
import java.util.concurrent.CancellationException
import logging.ComposerLogger
import zendesk.conversationkit.android.internal.user.DefaultAuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

internal class UpdateAppUserLocaleUseCase(
    private val userDataRepository: AppUserDataSource,
    private val packageContext: DefaultAuthenticationErrorHandler
) {

    /**
     * Updates locale for a current app user.
     *
     * @return [ActionResult] action result indicating whether operation succeeded or not
     */
    suspend fun execute(
        action: UpdateAppUserLocale
    ): ActionResult {
        return try {
            // On success, the handler's result is returned unchanged.
            return packageContext.executeWithAuthErrorHandling {
                userDataRepository.updateAppUserLocale(action)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation propagates. Every other
            // exception is logged and turned into UpdateLocaleErrorAction instead of being thrown.
            if (e is CancellationException) {
                throw e
            }
            ComposerLogger.e("UpdateAppUserLocaleUseCase", "Failed to update app user locale.", e)

            UpdateLocaleErrorAction
        }
    }
}
