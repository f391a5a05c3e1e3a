/*
 * Maps failures from the user registration call to domain exceptions. mapException first rewrites
 * conflict and invalid-session exceptions and defers everything else to the base mapper.
 * mapHttpException and mapInvalidResponse each parse an error body into RegisterUserResponseDto
 * and pass the internal error code, remaining time and HTTP status to the shared
 * mapErrorToException. That function applies fixed status-and-code rules and returns the given
 * cause when none of them match.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.ServerUnavailableException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.LoginAlreadyExistsException
import co.fentetia.atlas.auth.data.responses.RegisterUserResponseDto
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.HttpException

class RegisterUserV5HttpExceptionMapper : HttpExceptionMapper() {

    override fun mapException(exception: Exception): Exception {
        // A conflict without an internal code means the login already exists. With a code, it is
        // rewrapped as InvalidResponseException, keeping that code and the conflict as cause.
        if (exception is HttpConflictException) {
            if (exception.errorCode == null) {
                return LoginAlreadyExistsException()
            } else {
                return InvalidResponseException(
                    cause = exception,
                    errorCode = exception.errorCode,
                )
            }
        }

        // An invalid session is reported as an expired session key.
        if (exception is InvalidSessionException) {
            return SardineSessionKeyExpiredException()
        }

        return super.mapException(exception)
    }

    override fun mapHttpException(httpException: HttpException): Exception {
        // A failure to read the body is treated the same as having no body.
        val errorBody = try {
            httpException.response()?.errorBody()?.string()
        } catch (_: IOException) {
            null
        }

        // Malformed JSON yields a null response, which later marks the body as unparsed.
        val response = if (errorBody != null) {
            try {
                CachedGson.gson.fromJson(errorBody, RegisterUserResponseDto::class.java)
            } catch (_: JsonSyntaxException) {
                null
            } catch (_: IOException) {
                null
            }
        } else {
            null
        }

        val internalErrorCode = response?.metadata?.errorCode
        val remainingTime = response?.data?.remainingTime
        val httpCode = httpException.code()
        // This is true only for a non-blank body that could not be parsed; a blank or absent body
        // does not count. It keeps a 400 with a non-JSON body from being reported as an invalid
        // phone number.
        val hasUnparsedBody = errorBody != null && !errorBody.isBlank() && response == null

        return mapErrorToException(
            errorCode = internalErrorCode,
            remainingTime = remainingTime,
            httpCode = httpCode,
            cause = httpException,
            hasUnparsedBody = hasUnparsedBody,
        )
    }

    /**
     * Follows the same steps as mapHttpException, but the body comes from the exception's stored
     * raw response and the status from its httpStatusCode, which may be null.
     */
    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
        val rawResponse = invalidResponseException.rawResponse
        val response = if (rawResponse != null) {
            try {
                CachedGson.gson.fromJson(rawResponse, RegisterUserResponseDto::class.java)
            } catch (_: JsonSyntaxException) {
                null
            } catch (_: IOException) {
                null
            }
        } else {
            null
        }

        val internalErrorCode = response?.metadata?.errorCode
        val remainingTime = response?.data?.remainingTime
        val httpCode = invalidResponseException.httpStatusCode
        val hasUnparsedBody = rawResponse != null && !rawResponse.isBlank() && response == null

        return mapErrorToException(
            errorCode = internalErrorCode,
            remainingTime = remainingTime,
            httpCode = httpCode,
            cause = invalidResponseException,
            hasUnparsedBody = hasUnparsedBody,
        )
    }

    companion object {

        /**
         * This value, in seconds or whatever unit OtpTimeoutException expects, is used in the OTP
         * timeout case when the server sends no remaining time.
         */
        private const val DEFAULT_REMAINING_TIME = 600L

        /**
         * Each 401 and 403 rule needs both the status and the internal code to match, and no two
         * rules overlap, so their order does not change the result. Examples: a 403 with 1113 and
         * no remaining time gives OtpTimeoutException(600), a 403 with 1112 matches nothing and
         * the cause is returned, and a null httpCode skips every rule.
         */
        fun mapErrorToException(
            errorCode: Int?,
            remainingTime: Long?,
            httpCode: Int?,
            cause: Exception,
            hasUnparsedBody: Boolean,
        ): Exception {
            // 403 user blocked
            if (httpCode == HttpURLConnection.HTTP_FORBIDDEN &&
                errorCode == 1111
            ) {
                // The exception is built with an empty message; no server text is passed on.
                return UserBlockedException("")
            }

            // 403 user locked
            if (httpCode == HttpURLConnection.HTTP_FORBIDDEN &&
                errorCode == 1118
            ) {
                return UserLockedException()
            }

            // 403 OTP timeout
            if (httpCode == HttpURLConnection.HTTP_FORBIDDEN &&
                errorCode == 1113
            ) {
                return OtpTimeoutException(remainingTime ?: DEFAULT_REMAINING_TIME)
            }

            // 403 request OTP limit exceeded
            if (httpCode == HttpURLConnection.HTTP_FORBIDDEN &&
                errorCode == 1114
            ) {
                return RequestOtpLimitExceededException()
            }

            // 401 Sardine session key expired
            if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
                errorCode == 40401
            ) {
                return SardineSessionKeyExpiredException()
            }

            // 400 with no error code and no unparseable response body = invalid phone number
            if (httpCode == HttpURLConnection.HTTP_BAD_REQUEST &&
                errorCode == null && !hasUnparsedBody
            ) {
                // Reached only for a 400 whose body was absent, blank or parsed without a code; a
                // parsed body carrying any code falls through to the later checks.
                return InvalidPhoneNumberException()
            }

            // 5xx server errors
            if (httpCode != null && httpCode in 500..599) {
                // Any 5xx reaches here whatever its internal code, since the earlier rules cover
                // only 400, 401 and 403.
                return ServerUnavailableException(cause.message ?: "")
            }

            return cause
        }
    }
}
