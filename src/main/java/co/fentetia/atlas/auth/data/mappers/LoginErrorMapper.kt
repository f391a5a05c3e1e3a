/*
 * Turns a failed login HTTP call into a specific exception. mapHttpException wraps the error
 * response in ParsedLoginResponse, which supplies the OTP flag, the internal error code, the
 * remaining attempts and time, and the messages. It then walks an ordered set of rules keyed on
 * the HTTP status and that code. Responses that match nothing become an InvalidResponseException
 * that carries the parsed details for diagnosis.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.ServerUnavailableException
import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidCredentialsWithRemainingAttemptsException
import co.fentetia.atlas.auth.data.datasource.exception.validation.OTPRequiredException
import co.fentetia.atlas.auth.data.datasource.exception.validation.PinTemporarilyLockedException
import co.fentetia.atlas.auth.data.responses.LoginResponseDto
import co.fentetia.atlas.auth.data.responses.ParsedLoginResponse
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedException
import java.net.HttpURLConnection
import retrofit2.HttpException
import retrofit2.Response

/**
 * HTTP exception mapper for login endpoint
 * Handles specific HTTP errors that occur during login attempts
 */
class LoginErrorMapper : HttpExceptionMapper() {

    override fun mapHttpException(httpException: HttpException): Exception {
        // Without a response there is nothing to parse, so the original HttpException is returned.
        val response = httpException.response() ?: return httpException
        // The response is treated as carrying LoginResponseDto whatever its declared type; generic
        // types are erased at runtime, so this cast itself cannot fail.
        @Suppress("UNCHECKED_CAST")
        val parsedError = ParsedLoginResponse(response as Response<LoginResponseDto>)
        // The status code is read from the raw HTTP response.
        val httpStatusCode = response.raw().code
        val errorCode = parsedError.internalErrorCode

        // OTP signals win over every status code: the parsed flag is checked first, then internal
        // code 80001 on any status.
        return when {
            /** Check for OTP required **/
            parsedError.requiredOtpVerification -> OTPRequiredException()
            /** OTP required signalled by internal error code */
            errorCode == 80001 -> OTPRequiredException()
            /** Other HTTP Errors */
            httpStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
                errorCode == 40401 ->
                SardineSessionKeyExpiredException()
            // Within 401, order decides the result: code 40401 beats remaining attempts, and
            // remaining attempts beat code 401. Example: a 401 with code 401 and two remaining
            // attempts maps to the remaining-attempts exception, not to invalid session.
            httpStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
                parsedError.remainingAttempts != null -> {
                InvalidCredentialsWithRemainingAttemptsException(parsedError.remainingAttempts)
            }
            httpStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
                errorCode == 401 -> {
                InvalidSessionException()
            }
            // This is the catch-all for 401. The 403 rules below follow the same pattern: codes
            // 1111, then 1113 or 1118, then 403 are tested before any other 403 is treated as a
            // locked user.
            httpStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED ->
                InvalidCredentialsException()

            // Blocked (by error code)
            errorCode == 1111 &&
                httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN ->
                UserBlockedException(parsedError.getParsedErrorMessage().orEmpty())

            // PIN temporarily locked
            (errorCode == 1113 || errorCode == 1118) &&
                httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN ->
                PinTemporarilyLockedException(parsedError.remainingTime)

            // Deactivated (by error code)
            errorCode == 403 &&
                httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN ->
                UserDeactivatedException(parsedError.getParsedErrorMessage().orEmpty())

            // Locked (any other 403)
            httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN ->
                UserLockedException()

            // A 409 keeps the original HttpException as cause and passes the parsed display
            // message, which may be null. After this, statuses 500 through 599 become
            // ServerUnavailableException with the exception message or an empty string.
            httpStatusCode == HttpURLConnection.HTTP_CONFLICT ->
                HttpConflictException(
                    errorMessage = parsedError.errorResponseAtlas?.displayMessageSafe,
                    cause = httpException
                )

            /** Generic server error */
            httpStatusCode in HttpURLConnection.HTTP_INTERNAL_ERROR..599 ->
                ServerUnavailableException(httpException.message.orEmpty())

            else ->
                InvalidResponseException(
                    parsedError.requestUrl,
                    cause = httpException,
                    internalStatusCode = parsedError.internalStatusCode,
                    rawResponse = parsedError.errorBody,
                    errorCode = parsedError.internalErrorCode,
                    httpStatusCode = parsedError.httpCode
                )
        }
    }

    companion object
}
