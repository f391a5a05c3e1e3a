/*
 * Implements the AuthRepo login and registration calls over Retrofit service interfaces with
 * RxJava. Each call sends a request, then a transformer inspects the HTTP response: an
 * unsuccessful status is turned into a domain exception thrown inside doOnSuccess, which RxJava
 * delivers downstream as an error instead of a value. Login first obtains device data to build its
 * OTP request and maps a successful body into LoginData, while registration only reports
 * completion. In both transformers the when branches are checked top to bottom, so the first
 * matching code decides the exception.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.ServerUnavailableException
import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidCredentialsWithRemainingAttemptsException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.LoginAlreadyExistsException
import co.fentetia.atlas.auth.data.datasource.exception.validation.OTPRequiredException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinTemporarilyLockedException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UnsupportedPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UserInCoolOffException
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest
import co.fentetia.atlas.auth.data.requests.AtlasVerifyOtpRequest
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper
import co.fentetia.atlas.auth.data.responses.AtlasRegisterUserResponse
import co.fentetia.atlas.auth.data.responses.LoginResponseDto
import co.fentetia.atlas.auth.data.responses.ParsedLoginResponse
import co.fentetia.atlas.auth.data.responses.ParsedRegisterResponse
import co.fentetia.atlas.auth.data.services.AtlasAuthApi
import co.fentetia.atlas.auth.data.services.AtlasUserApi
import co.fentetia.atlas.auth.domain.repository.AuthRepo
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedExceptionWithTime
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import retrofit2.Response

/**
 * Anvil binds this class as the AuthRepo implementation in ActivityScope, so code asking for
 * AuthRepo there receives it.
 */
@ContributesBinding(boundType = AuthRepo::class, scope = ActivityScope::class)
class AuthDataSource @Inject constructor(
    internal val authApi: AtlasAuthApi,
    private val userApi: AtlasUserApi,
    private val attributionDeviceDataFactory: AttributionDeviceDataFactory,
    private val loginDataToDomainMapper: AtlasLoginDataToDomainMapper,
    internal val registerUserRequestFactory: AtlasRegisterUserRequest.Factory
) : RxDataSourceAtlas(), AuthRepo {
    /**
     * Sends the registration request built from the phone number and runs validateRegisterUser on
     * the response so an error status becomes an exception. It then discards the response body
     * with ignoreElement, completing on success.
     */
    override fun registerUser(sessionKey: String?, phoneNumber: String): Completable =
        userApi.registerUser(sessionKey, registerUserRequestFactory.get(phoneNumber))
            .subscribeOnIo()
            .compose(validateRegisterUser())
            .ignoreElement()

    /**
     * Builds the OTP request from device data, posts it, turns an error status into a domain
     * exception and unwraps the body into LoginData. onErrorResumeWithKnownError is applied last,
     * so it wraps every step above, including the exceptions thrown by the check.
     */
    override fun verifyOtpAndLogin(phoneNumber: String?, otpCode: String): Single<LoginData> {
        // Device data is fetched before the request exists, so nothing is sent until
        // deviceDataSingle emits.
        return attributionDeviceDataFactory
            .deviceDataSingle()
            .map { deviceData ->
                AtlasVerifyOtpRequest(phoneNumber, otpCode, deviceData)
            }
            .flatMap {
                // flatMap waits for the network call. Its Response arrives as a value even for
                // error statuses, which is why the next transformer checks isSuccessful.
                authApi.createOtpSession(it)
                    .subscribeOnIo()
            }
            .compose(onSuccessCheckLoginOrThrowResponseError())
            .map { it.toBody() }
            .map<LoginResponseDto.LoginData> { it.toData() }
            .map(loginDataToDomainMapper::map)
            .compose(onErrorResumeWithKnownError())
    }

    // Turns an unsuccessful login response into the matching domain exception.
    private fun onSuccessCheckLoginOrThrowResponseError() =
        SingleTransformer<Response<LoginResponseDto>, Response<LoginResponseDto>> { upstream ->
            upstream.doOnSuccess { response ->
                val rawResponse = response.raw()
                // Only non-2xx responses are inspected; a successful one passes through unchanged
                // to the body mapping.
                if (!rawResponse.isSuccessful) {
                    val code: Int = rawResponse.code
                    val errorResponse = ParsedLoginResponse(response)
                    // Order matters: an OTP requirement wins over any HTTP code, and the specific
                    // 401 and 403 cases must come before the bare code == 401 and code == 403
                    // fallbacks, which would otherwise catch them. For example, 403 with internal
                    // error code 1111 gives UserBlockedException, while 403 with internal error
                    // code 2000 falls to UserLockedException.
                    throw when {
                        // Checked regardless of HTTP status, so a 401 carrying internal error code
                        // 80001 still yields OTPRequiredException.
                        errorResponse.requiredOtpVerification ||
                                errorResponse.internalErrorCode == 80001 -> {
                            OTPRequiredException()
                        }
                        code == 401 && errorResponse.internalErrorCode == 40401 -> {
                            SardineSessionKeyExpiredException()
                        }
                        // This branch runs only when remainingAttempts is non-null, which the !!
                        // below relies on.
                        code == 401 && errorResponse.remainingAttempts != null -> {
                            InvalidCredentialsWithRemainingAttemptsException(
                                errorResponse.remainingAttempts!!
                            )
                        }
                        code == 401 -> {
                            InvalidCredentialsException()
                        }
                        (errorResponse.internalErrorCode == 1113 ||
                                errorResponse.internalErrorCode == 1118) &&
                                code == 403 -> {
                            PinTemporarilyLockedException(errorResponse.remainingTime)
                        }
                        (errorResponse.internalErrorCode == 1111 ||
                                errorResponse.internalStatusCode == 1111) && code == 403 -> {
                            UserBlockedException(errorResponse.getParsedErrorMessage().orEmpty())
                        }
                        (errorResponse.internalErrorCode == 403 ||
                                errorResponse.internalStatusCode == 403) && code == 403 -> {
                            UserDeactivatedException(errorResponse.getParsedErrorMessage().orEmpty())
                        }
                        code == 403 -> UserLockedException()

                        // Any 5xx status, for example 503, becomes ServerUnavailableException with
                        // the raw status message.
                        code in 500..599 -> ServerUnavailableException(rawResponse.message ?:"")

                        else -> buildErrorResponseException(errorResponse)
                    }
                }
            }
        }

    // Turns an unsuccessful registration response into the matching domain exception.
    private fun validateRegisterUser() =
        SingleTransformer<Response<AtlasRegisterUserResponse>, Response<AtlasRegisterUserResponse>> { upstream ->
            upstream.doOnSuccess { response ->
                if (!response.raw().isSuccessful) {
                    val errorResponse = ParsedRegisterResponse(response)
                    val code: Int = response.raw().code
                    val internalStatusCode = errorResponse.internalStatusCode
                    val internalErrorCode = errorResponse.internalErrorCode
                    // 10 * 60 gives 600. This is the fallback remaining time for
                    // UserDeactivatedExceptionWithTime and for both OtpTimeoutException branches.
                    val defaultRemainingTime: Long = 10 * 60 // used when the response carries no remaining time
                    // Branches are evaluated top to bottom, and most test only the internal status
                    // or error code, not the HTTP status. A response with internal status code
                    // 1113 becomes UserLockedException even if its internal error code is also
                    // 1113, because that branch precedes the OtpTimeoutException one.
                    throw when {
                        internalStatusCode == 1111
                                && code == 403 -> {
                            UserBlockedException(errorResponse.getParsedErrorMessage().orEmpty())
                        }
                        internalStatusCode == 403
                                && code == 403 -> {
                            UserDeactivatedExceptionWithTime(
                                errorResponse.getParsedErrorMessage().orEmpty(),
                                errorResponse.remainingTime ?: defaultRemainingTime
                            )
                        }
                        internalStatusCode == 1002 -> {
                            UserInCoolOffException()
                        }
                        internalStatusCode == 1113 -> {
                            UserLockedException()
                        }
                        internalErrorCode == 1113 -> {
                            OtpTimeoutException(errorResponse.remainingTime ?: defaultRemainingTime)
                        }
                        // Same session-key expiry rule as login: it applies only to a 401 with
                        // internal error code 40401.
                        code == 401 && internalErrorCode == 40401 -> {
                            SardineSessionKeyExpiredException()
                        }
                        internalStatusCode == 1114 -> {
                            RequestOtpLimitExceededException()
                        }
                        internalStatusCode == 409 -> {
                            LoginAlreadyExistsException()
                        }
                        internalStatusCode == 400 -> {
                            InvalidPhoneNumberException()
                        }
                        internalStatusCode == 90001 -> {
                            UnsupportedPhoneNumberException(errorResponse.getParsedErrorMessage().orEmpty())
                        }
                        // Reached only if no earlier branch matched. Like the 1113 case, it falls
                        // back to 600 when no remaining time is given.
                        internalErrorCode == 1117 -> {
                            OtpTimeoutException(errorResponse.remainingTime ?: defaultRemainingTime)
                        }
                        else -> {
                            // Codes with no dedicated branch are handed to
                            // buildErrorResponseException to produce the thrown exception.
                            buildErrorResponseException(errorResponse)
                        }
                    }
                }
            }
        }
}
