/*
 * Fetches the current app user from the user data source inside the authentication error handler
 * and returns it as a SuccessResult in a MigrationEffect. Failures come back as a logged
 * ErrorResult, and undecodable responses get their own log message. Cancellation is still thrown
 * to the caller.
 */
package zendesk.conversationkit.android.internal.usecases

import app.chat.action.ActionResult2
import app.chat.action.MigrationEffect
import dispatch.ActionDispatcher
import events.ErrorResult
import events.SuccessResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException
import logging.logError
import zendesk.core.ui.android.internal.local.LocaleProvider
import zendesk.conversationkit.android.internal.user.AuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

/**
 * Refreshes the app user. A failure is logged and returned as an error result.
 */
internal class RefreshUserUseCase(
    private val userDataSource: AppUserDataSource,
    private val dataProvider: ActionDispatcher,
    private val appUserRepository: AuthenticationErrorHandler,
    private val localeProvider: LocaleProvider,
    private val coroutineScope: CoroutineScope,
    private val refreshConversationUseCase: RefreshConversationUseCase,
    private val updateAppUserLocaleUseCase: UpdateAppUserLocaleUseCase
) {

    suspend fun execute(): ActionResult2 = try {
        appUserRepository.executeWithAuthErrorHandling {
            val appUser = userDataSource.refreshAppUser()
            MigrationEffect(SuccessResult(appUser))
        }
    } catch (ex: SerializationException) {
        logError(
            tag = LOG_TAG,
            message = "GET request for AppUser failed to decode malformed JSON response.",
            throwable = ex
        )
        MigrationEffect(ErrorResult(ex))
    } catch (ex: Exception) {
        // Rethrown so that coroutine cancellation is not logged and returned as a failure.
        if (ex is CancellationException) throw ex
        logError(
            tag = LOG_TAG,
            message = "Failed to get appUser.",
            throwable = ex
        )
        MigrationEffect(ErrorResult(ex))
    }

    companion object {
        private const val LOG_TAG = "RefreshUserUseCase"
    }
}
