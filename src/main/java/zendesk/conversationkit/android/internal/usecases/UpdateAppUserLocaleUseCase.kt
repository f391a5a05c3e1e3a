/*
 * Sets the app user's locale through the user data source inside the authentication error handler
 * and returns EmptyActionResult on success; failures are neither caught nor logged here, so they
 * reach the caller.
 */
package zendesk.conversationkit.android.internal.usecases

import app.chat.action.ActionResult2
import actions.AppUserLocaleUpdate
import actions.EmptyActionResult
import zendesk.conversationkit.android.internal.user.AuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

/**
 * Updates the locale of the app user.
 */
internal class UpdateAppUserLocaleUseCase(
    private val userDataRepository: AppUserDataSource,
    private val appUserRepository: AuthenticationErrorHandler,
) {

    suspend fun execute(
        request: AppUserLocaleUpdate
    ): ActionResult2 = appUserRepository.executeWithAuthErrorHandling {
        userDataRepository.updateAppUserLocale(request.locale)
        EmptyActionResult
    }
}
