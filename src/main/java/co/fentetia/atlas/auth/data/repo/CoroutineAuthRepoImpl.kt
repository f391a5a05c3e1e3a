/*
 * Implements the coroutine auth repository as a thin layer over the remote data source for login,
 * registration with a reCAPTCHA token, OTP resend, PIN reset and set, security answers, email SSO
 * verification and selfie verification. Every method follows the same path: it switches to the
 * injected dispatcher, makes exactly one remote data source call, and passes the response to the
 * inherited mapDataOrDefineError with that endpoint's mappers to produce a RequestResult. The
 * fields hold only injected collaborators, and no method writes to them. The methods do not depend
 * on each other, so this class imposes no call order.
 */
package co.fentetia.atlas.auth.data.repo

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSource
import co.fentetia.atlas.auth.data.mappers.LoginDataToDomainMapper
import co.fentetia.atlas.auth.data.mappers.LoginErrorMapper
import co.fentetia.atlas.auth.data.mappers.RegisterUserDataMapper
import co.fentetia.atlas.auth.data.mappers.RegisterUserV5HttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.ResendOtpHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.ResetPinHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper
import co.fentetia.atlas.auth.data.mappers.SetPinHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.SubmitSecurityAnswersHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.VerifyEmailSsoHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request
import co.fentetia.atlas.auth.domain.model.RegisterUserOutcome
import co.fentetia.atlas.auth.domain.model.ResetPinData
import co.fentetia.atlas.auth.domain.model.SecurityAnswers
import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Anvil generates the binding, so any request for CoroutineAuthRepo inside ActivityScope receives
 * this implementation.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CoroutineAuthRepo::class)
class CoroutineAuthRepoImpl @Inject constructor(
    private val remoteDataSource: CoroutineAuthRemoteDataSource,
    private val resendOtpErrorMapper: ResendOtpHttpExceptionMapper,
    private val emptyResponseMapper: EmptyResponseMapper,
    private val loginDataMapper: LoginDataToDomainMapper,
    private val loginErrorMapper: LoginErrorMapper,
    private val verifySelfieResponseMapper: VerifySelfieAuthResponseToDomainMapper,
    private val resetPinErrorMapper: ResetPinHttpExceptionMapper,
    private val resetPinResponseMapper: ResetPinResponseToDomainMapper,
    private val submitSecurityAnswersErrorMapper: SubmitSecurityAnswersHttpExceptionMapper,
    private val registerUserDataMapper: RegisterUserDataMapper,
    private val registerUserErrorMapper: RegisterUserV5HttpExceptionMapper,
    private val registerUserRequestFactory: AtlasRegisterUserV5Request.Factory,
    private val verifyEmailSsoErrorMapper: VerifyEmailSsoHttpExceptionMapper,
    private val setPinErrorMapper: SetPinHttpExceptionMapper,
    private val dispatcher: CoroutineDispatcher
) : CoroutineBaseRepo(), CoroutineAuthRepo {

    /**
     * The phone number and PIN are sent as the credentials, and the session key is forwarded with
     * them.
     */
    override suspend fun login(
        phoneNumber: String,
        pin: String,
        sardineKey: String
    ): RequestResult<LoginData> {
        // Both the network call and the mapping run on the injected dispatcher, so the caller's
        // context, for example the main thread, does not decide where this work runs.
        return withContext(dispatcher) {
            // The phone number is sent as username and the PIN as password; the final argument is
            // passed as the literal 0.
            val response = remoteDataSource.loginWithRetry(
                username = phoneNumber,
                password = pin,
                sardineKey = sardineKey,
                0
            )
            // Login failures are converted by the login-specific error mapper, and successes are
            // converted into LoginData.
            return@withContext response.mapDataOrDefineError(mapper = loginDataMapper, exceptionMapper = loginErrorMapper)
        }
    }

    override suspend fun registerUserWithRecaptcha(
        phoneNumber: String,
        recaptchaToken: String,
        tokenFetchLatencyMs: Long,
        sardineKey: String
    ): RequestResult<RegisterUserOutcome> {
        return withContext(dispatcher) {

            // The session key goes to the data source separately, while the token, phone number
            // and token fetch latency are put into the V5 request body by the factory.
            val response = remoteDataSource.registerUser(
                sardineKey,
                registerUserRequestFactory.get(
                    recaptchaToken = recaptchaToken,
                    username = phoneNumber,
                    tokenFetchLatencyMs = tokenFetchLatencyMs
                )
            )

            // A successful registration becomes a RegisterUserOutcome, and HTTP errors are
            // converted by the V5 registration mapper.
            return@withContext response.mapDataOrDefineError(
                registerUserDataMapper,
                registerUserErrorMapper
            )
        }
    }

    override suspend fun resendOtp(
        phoneNumber: String
    ): RequestResult<Unit> {
        return withContext(dispatcher) {
            val response = remoteDataSource.resendOtp(phoneNumber)
            // Endpoints with no payload share emptyResponseMapper, which is how these methods
            // produce RequestResult<Unit>.
            return@withContext response.mapDataOrDefineError(emptyResponseMapper, resendOtpErrorMapper)
        }
    }

    override suspend fun resetPin(
        sardineKey: String?,
        phoneNumber: String
    ): RequestResult<ResetPinData> {
        // The session key may be null here, and it is passed to the data source unchanged.
        return withContext(dispatcher) {
            val response = remoteDataSource.resetPin(sardineKey, phoneNumber)
            // A success is turned into ResetPinData, and failures use the reset-specific error
            // mapper.
            return@withContext response.mapDataOrDefineError(resetPinResponseMapper, resetPinErrorMapper)
        }
    }

    override suspend fun setPin(
        userId: String,
        pinCode: String
    ): RequestResult<Unit> {
        return withContext(dispatcher) {
            // The userId parameter is sent as phoneNumberVerificationId, so callers must pass that
            // verification identifier under the name userId.
            val response = remoteDataSource.setPin(
                pinCode = pinCode,
                phoneNumberVerificationId = userId
            )
            return@withContext response.mapDataOrDefineError(emptyResponseMapper, setPinErrorMapper)
        }
    }

    override suspend fun submitSecurityAnswers(
        phoneNumber: String,
        securityAnswers: SecurityAnswers
    ): RequestResult<Unit> {
        return withContext(dispatcher) {
            // The answers object is forwarded as it is, and no transformation happens in this
            // layer.
            val response = remoteDataSource.submitSecurityAnswers(
                phoneNumber = phoneNumber,
                securityAnswers = securityAnswers
            )
            return@withContext response.mapDataOrDefineError(emptyResponseMapper, submitSecurityAnswersErrorMapper)
        }
    }

    override suspend fun verifyEmailSso(
        sardineSessionKey: String,
        verificationId: Long,
        challengeToken: String,
        googleIdToken: String
    ): RequestResult<Unit> {
        return withContext(dispatcher) {
            // The verification id stays a Long here, and the Google ID token and challenge token
            // are forwarded unchanged.
            val response = remoteDataSource.verifyEmailSso(
                verificationId = verificationId,
                sardineSessionKey = sardineSessionKey,
                challengeToken = challengeToken,
                googleIdToken = googleIdToken
            )
            return@withContext response.mapDataOrDefineError(emptyResponseMapper, verifyEmailSsoErrorMapper)
        }
    }

    override suspend fun verifySelfieAuth(
        verificationId: String
    ): RequestResult<LoginData> {
        return withContext(dispatcher) {
            val response = remoteDataSource.verifySelfieAuth(verificationId)
            // Only the response mapper is supplied here, so failures are left to whatever
            // mapDataOrDefineError does without an endpoint-specific exception mapper.
            return@withContext response.mapDataOrDefineError(verifySelfieResponseMapper)
        }
    }
}
