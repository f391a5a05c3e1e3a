/*
 * Turns calls on an unauthenticated and an authenticated auth API into RequestResult values, and
 * is bound as the activity-scoped CoroutineAuthRemoteDataSource. Most endpoints go through the
 * base class's safeApiCall. Login and set-pin build their requests through injected providers and
 * map failures themselves: an HTTP exception is used if there is one, and otherwise a known
 * exception is used. Only login retries, by calling itself again when the connection is lost. Both
 * hand-written paths rethrow coroutine cancellation.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.android.core.exception.toHttpException
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request
import co.fentetia.atlas.auth.data.requests.ResendOtpRequest
import co.fentetia.atlas.auth.data.requests.ResetPinRequest
import co.fentetia.atlas.auth.data.requests.SecurityAnswersRequest
import co.fentetia.atlas.auth.data.requests.VerifyEmailSsoRequest
import co.fentetia.atlas.auth.data.responses.AtlasSetPinResponseDto
import co.fentetia.atlas.auth.data.responses.LoginResponseDto
import co.fentetia.atlas.auth.data.services.CoroutineAuthApi
import co.fentetia.atlas.auth.data.services.CoroutineAuthAuthenticatedApi
import co.fentetia.atlas.auth.domain.model.SecurityAnswers
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.NoConnectionException
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import java.util.concurrent.CancellationException
import javax.inject.Inject

import kotlinx.coroutines.delay

@ContributesBinding(scope = ActivityScope::class, boundType = CoroutineAuthRemoteDataSource::class)
class CoroutineAuthRemoteDataSourceImpl @Inject constructor(
    private val authApi: CoroutineAuthApi,
    private val authenticatedApi: CoroutineAuthAuthenticatedApi,
    private val loginRequestProvider: AtlasLoginRequestProvider,
    private val setPinRequestProvider: SetPinRequestProvider
) : CoroutineAuthRemoteDataSource, CoroutineBaseDataSource() {

    // Retries only on connection failures, up to 3 times, with growing backoff.
    override suspend fun loginWithRetry(
        username: String,
        password: String,
        sardineKey: String,
        attempt: Int
    ): RequestResult<LoginResponseDto> {
        // Cancellation is rethrown; every other failure becomes a failed Result.
        val result = try {
            // The request is built inside the try, so a failure in the provider also becomes a
            // failed Result instead of escaping.
            val request = loginRequestProvider.createAtlasLoginRequest(
                phoneNumber = username,
                pin = password
            )
            Result.success(authApi.createSession(sardineSessionKey = sardineKey, request = request))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // An error that maps to an HTTP exception is returned at once and never retried, because
        // the server did answer.
        return result.fold(
            onSuccess = { response -> RequestResult.Success(data = response) },
            onFailure = { exception ->
                exception.toHttpException()
                    ?.let { RequestResult.Error(throwable = it) }
                    ?: run {
                        val knownException = exception.toKnownException()
                        // Worked path from attempt 0. A connection failure waits 2000 ms and calls
                        // again with attempt 1. The next failure waits 5000 ms and calls with
                        // attempt 2, and the one after waits 10000 ms and calls with attempt 3. At
                        // attempt 3 the check fails and the error is returned. That makes four
                        // requests and 17 s of waiting in all.
                        if (attempt < 3 && knownException is NoConnectionException) {
                            val backoffMs = when (attempt + 1) {
                                1 -> 2_000L
                                2 -> 5_000L
                                else -> 10_000L
                            }
                            delay(backoffMs)
                            // Each recursive call builds a fresh request through the provider, and
                            // cancellation during the delay ends the whole chain.
                            loginWithRetry(username, password, sardineKey, attempt + 1)
                        } else {
                            // This is reached by any non-connection error, and by a connection
                            // error once attempts are used up.
                            RequestResult.Error(throwable = knownException)
                        }
                    }
            }
        )
    }

    /**
     * The return type is inferred from safeApiCall in CoroutineBaseDataSource, so its error
     * mapping decides what callers get.
     */
    override suspend fun registerUser(
        sardineKey: String,
        request: AtlasRegisterUserV5Request
    ) = safeApiCall {
        authApi.registerUser(
            sardineSessionKey = sardineKey,
            request = request
        )
    }

    override suspend fun resendOtp(phoneNumber: String) = safeApiCall {
        authApi.resendOtp(ResendOtpRequest(phone = phoneNumber))
    }

    /**
     * A null sardineKey is passed on to the API unchanged.
     */
    override suspend fun resetPin(sardineKey: String?, phoneNumber: String) = safeApiCall {
        authApi.resetPin(
            sardineKey = sardineKey,
            request = ResetPinRequest(username = phoneNumber)
        )
    }

    override suspend fun setPin(
        phoneNumberVerificationId: String,
        pinCode: String
    ): RequestResult<AtlasSetPinResponseDto> {
        // Cancellation is rethrown; every other failure becomes a failed Result.
        val result = try {
            // The PIN goes through the provider rather than being sent raw, matching how login
            // builds its request.
            val request = setPinRequestProvider.createSetPinUserRequest(pinCode)
            // The verification id is sent as the userId path value of the authenticated API.
            Result.success(authenticatedApi.setPin(userId = phoneNumberVerificationId, request = request))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Unlike login, a failure here is returned on the first attempt with no retry.
        return result.fold(
            onSuccess = { RequestResult.Success(it) },
            onFailure = {
                RequestResult.Error(
                    throwable = it.toHttpException() ?: it.toKnownException()
                )
            }
        )
    }

    /**
     * The phone number is sent as the request's username, as it is in resetPin.
     */
    override suspend fun submitSecurityAnswers(
        phoneNumber: String,
        securityAnswers: SecurityAnswers
    ) = safeApiCall {
        authApi.verifySecurityAnswers(
            request = SecurityAnswersRequest(
                username = phoneNumber,
                securityAnswers = securityAnswers
            )
        )
    }

    override suspend fun verifySelfieAuth(verificationId: String) = safeApiCall {
        authApi.completeSelfieVerification(id = verificationId)
    }

    override suspend fun verifyEmailSso(
        verificationId: Long,
        sardineSessionKey: String,
        challengeToken: String,
        googleIdToken: String
    ) = safeApiCall {
        // The session key goes beside the request body, while the challenge token and Google ID
        // token go in it.
        authApi.completeEmailSsoVerification(
            sardineSessionKey = sardineSessionKey,
            verificationId = verificationId,
            request = VerifyEmailSsoRequest(
                challengeToken = challengeToken,
                googleIdToken = googleIdToken
            )
        )
    }

    companion object
}
