/*
 * Runs a suspending action with handling for authentication failures and reports outcomes the
 * caller cannot return through a channel. Before the action runs, an expired stored JWT sends
 * control into a retry loop that fetches a new token and runs the action again. A 401 response
 * takes the same loop, a 403 asks for re-authentication or reports revocation, and other HTTP
 * errors propagate. The retry count and success flag are shared across calls. The mutex lets one
 * token fetch run while other callers wait and then re-check the token.
 */
package zendesk.conversationkit.android.internal.user

import action.ActionResult
import app.chat.action.ReAuthenticateUser
import app.chat.action.UserAccessRevoked
import authentication.AuthenticationError
import authentication.ReAuthenticationRequired
import authentication.UserRevoked
import app.core.DelegatingWrapper
import delegate.AuthenticationListener
import app.dispatch4.Logger2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import logging.ComposerLogger
import app.messages.RestRetryPolicy
import outcome.Outcome
import retrofit2.HttpException
import util.getOrNull
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import zendesk.conversationkit.android.internal.exception.JwtIsExpiredException
import zendesk.conversationkit.android.internal.user.data.AppUserDataSource

internal class DefaultAuthenticationErrorHandler(
    private val userDataSource: AppUserDataSource,
    private val retryConfig: RestRetryPolicy,
) {

    /**
     * Counts token fetch attempts across all calls and is compared against maxRetries; it is reset
     * to 0 only when the action succeeds inside the retry loop.
     */
    private var retryCount = 0
    /**
     * Cleared before each retry path starts; the retry loop stops once the action succeeds.
     */
    private var fetchSucceeded = false
    private val jwtDecoder = DelegatingWrapper(2)

    private val eventSharedFlow =
        Channel<AuthenticationError>(
            capacity = Channel.BUFFERED,
        )
    /**
     * The channel itself is exposed, so each event reaches only one receiver; trySend never
     * suspends, and an event is not delivered when the buffer is full.
     */
    val events = eventSharedFlow

    private val jwtMutex = Mutex()

    suspend fun executeWithAuthErrorHandling(
        block: suspend () -> ActionResult,
    ): ActionResult {
        return try {
            // A missing JWT, or one that fails to parse, counts as not expired, so the action runs
            // directly.
            val isTokenExpired =
                userDataSource.getUser().jwt?.let {
                    jwtDecoder.parseJwt(it).getOrNull()
                }?.let {
                    Logger2.isExpired(it)
                } ?: false
            // Once retries are used up, an expired token no longer triggers a fetch and the action
            // runs as is.
            if (isTokenExpired && retryCount < retryConfig.maxRetries) {
                fetchSucceeded = false
                retryInvalidAuthentication(
                    exception = JwtIsExpiredException(),
                    block = block,
                )
            } else {
                block()
            }
        } catch (e: HttpException) {
            // A 401 rethrown from the retry loop lands here too, for example with maxRetries 3 and
            // retryCount 3; the loop is then skipped and UserRevoked is returned.
            when (e.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    fetchSucceeded = false
                    retryInvalidAuthentication(e, block)
                }
                HttpURLConnection.HTTP_FORBIDDEN -> reAuthenticateUser(e)
                else -> throw e
            }
        }
    }

    /**
     * Handles a 403. It reports revocation if the user is revoked. Otherwise it marks
     * re-authentication as required and returns a ReAuthenticateUser action carrying the stored
     * JWT.
     */
    private suspend fun reAuthenticateUser(exception: HttpException): ActionResult =
        if (userDataSource.isRevoked()) {
            emitUserRevoked(exception)
        } else {
            userDataSource.setReAuthRequired(true)
            eventSharedFlow.trySend(ReAuthenticationRequired)
            ComposerLogger.debug(LOG_INFO, "Sent ReAuthenticationRequired event")
            val jwt =
                userDataSource.getUser().jwt
                    ?: return emitUserRevoked(exception)
            ReAuthenticateUser(jwt)
        }

    private suspend fun retrieveJWT(
        listener: AuthenticationListener?,
        exception: Exception,
    ) {
        // Keeps fetching until the stored token is valid or the retries are used up.
        while (true) {
            val isTokenExpired =
                userDataSource.getUser().jwt?.let {
                    jwtDecoder.parseJwt(it).getOrNull()
                }?.let {
                    Logger2.isExpired(it)
                } ?: false
            if (!isTokenExpired || retryCount >= retryConfig.maxRetries) {
                return
            }
            // Only the caller that finds the mutex free fetches; the other branch just waits for
            // the lock to be released.
            if (!jwtMutex.isLocked) {
                jwtMutex.withLock {
                    try {
                        // For example, a timeUnit of SECONDS with regularRetries 5 gives 5000 ms.
                        val timeout = retryConfig.timeUnit.toMillis(retryConfig.regularRetries)
                        val jwt =
                            withTimeout(timeout) {
                                userDataSource.fetchNewJwt(listener, exception)
                            }

                        // The token is saved before the loop re-checks expiry, so the next pass
                        // reads the new token.
                        userDataSource.saveJwt(jwt)
                        ComposerLogger.debug(
                            LOG_INFO,
                            "Completed JWT fetch from Delegate. Retry: ${retryCount + 1}",
                        )
                        // Counts this fetch; a failed fetch is counted in the catch below.
                        retryCount++
                    } catch (e: Exception) {
                        // A timeout from withTimeout is a CancellationException, so it is rethrown
                        // here rather than counted.
                        if (e is CancellationException) throw e
                        ComposerLogger.warn(LOG_INFO, "Failed to fetch JWT from delegate.")
                        retryCount++
                    }
                }
            } else {
                // Another fetch is running: wait for it to finish, then check the token again.
                jwtMutex.withLock { }
            }
        }
    }

    private suspend fun retryInvalidAuthentication(
        exception: Exception,
        block: suspend () -> ActionResult,
    ): ActionResult {
        var result: ActionResult? = null
        while (retryCount < retryConfig.maxRetries && !fetchSucceeded) {
            // If retrieveJWT made no attempt because the token was already valid, a failed action
            // still counts once. For example, 0 stays 0 and the catch raises it to 1.
            val countBeforeFetch = retryCount
            retrieveJWT(null, exception)
            try {
                result = block()
                fetchSucceeded = true
                retryCount = 0
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (retryCount == countBeforeFetch) retryCount++
                if (retryCount >= retryConfig.maxRetries) {
                    ComposerLogger.warn(LOG_INFO, "Failed to fetch JWT from delegate.")
                    throw e
                }
            }
        }
        val finalResult = result
        // If the loop never ran because retries were already used up, result stays null and
        // UserRevoked is returned.
        return if (fetchSucceeded && finalResult != null) finalResult else emitUserRevoked(exception)
    }

    fun emitUserRevoked(exception: Exception?): UserAccessRevoked {
        eventSharedFlow.trySend(UserRevoked)
        ComposerLogger.debug(LOG_INFO, "Sent UserRevoked event")
        // A null exception yields Success(Unit) inside UserAccessRevoked.
        val actionResult = if (exception != null) Outcome.Error(exception) else Outcome.Success(Unit)
        return UserAccessRevoked(actionResult)
    }

    companion object {
        private const val LOG_INFO = "AuthenticationErrorHandler"
    }
}
