/*
 * Turns failed register-user calls into specific domain exceptions by reading the body the server
 * returned. The invalid-response path and the HTTP-exception path both parse that body into a
 * RegisterUserResponseDto. Each then takes the status code, error code, remaining time and display
 * message, and passes them with the HTTP status to the shared mapToException table. mapException
 * separately converts two exceptions that already have a type and hands the rest to the base
 * mapper. When no rule matches, the incoming exception is returned unchanged.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.LoginAlreadyExistsException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UnsupportedPhoneNumberException
import co.fentetia.atlas.auth.data.datasource.exception.validation.UserInCoolOffException
import co.fentetia.atlas.auth.data.responses.RegisterUserResponseDto
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedExceptionWithTime
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import java.io.IOException

/**
 * HttpExceptionMapper implementation for register user responses in the Auth module
 */
class RegisterUserHttpExceptionMapper : HttpExceptionMapper() {

    /**
     * Uses the raw body kept on the exception. A missing body, or one Gson cannot parse, leaves
     * every field null. Because every mapToException rule needs a response or error code, the
     * original exception is then returned as is.
     */
    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
        val rawResponse = invalidResponseException.rawResponse

        val response = try {
            rawResponse?.let {
                CachedGson.gson.fromJson(it, RegisterUserResponseDto::class.java)
            }
        } catch (ex: JsonSyntaxException) {
            null
        } catch (ex: IOException) {
            null
        }

        // Remaining time and message may each be null. mapToException falls back to 600 for the
        // time and to an empty string for the message in the rules that use them.
        return mapToException(
            responseCode = response?.metadata?.statusCode,
            errorCode = response?.metadata?.errorCode,
            remainingTime = response?.data?.let {
                it.remainingTime
            },
            httpStatusCode = invalidResponseException.httpStatusCode,
            message = response?.displayMessageSafe,
            exception = invalidResponseException
        )
    }

    override fun mapHttpException(httpException: HttpException): Exception {
        var rawResponse: String? = null
        // Reading the error body can fail with IOException. That failure is swallowed, so
        // rawResponse stays null and the mapping still runs, then returns the original exception.
        try {
            rawResponse = httpException.response()?.errorBody()?.string()
        } catch (ex: IOException) {
        }

        val response = try {
            rawResponse?.let {
                CachedGson.gson.fromJson(it, RegisterUserResponseDto::class.java)
            }
        } catch (ex: JsonSyntaxException) {
            null
        } catch (ex: IOException) {
            null
        }

        // Same mapping as the invalid-response path, except the HTTP status comes from code() on
        // the Retrofit exception.
        return mapToException(
            responseCode = response?.metadata?.statusCode,
            errorCode = response?.metadata?.errorCode,
            remainingTime = response?.data?.let { data ->
                data.remainingTime
            },
            httpStatusCode = httpException.code(),
            message = response?.displayMessageSafe,
            exception = httpException
        )
    }

    companion object {

        /**
         * Rules are checked top to bottom and the first match wins. For example, responseCode 409
         * with errorCode 1113 yields OtpTimeoutException, not LoginAlreadyExistsException, because
         * the errorCode 1113 rule comes first. responseCode 403 counts only with HTTP 403;
         * otherwise it falls through to later rules.
         */
        fun mapToException(
            responseCode: Int?,
            errorCode: Int?,
            remainingTime: Long?,
            httpStatusCode: Int?,
            message: String?,
            exception: Exception
        ): Exception = when {
            // User blocked
            responseCode == 1111 && httpStatusCode == 403 ->
                UserBlockedException(message = message.orEmpty())

            // Account Deactivated
            responseCode == 403 && httpStatusCode == 403 ->
                UserDeactivatedExceptionWithTime(
                    message = message.orEmpty(),
                    remainingTime = remainingTime ?: 600L
                )

            // User cool off
            responseCode == 1002 ->
                UserInCoolOffException()

            // User Locked
            responseCode == 1113 ->
                UserLockedException()

            // OTP timeout
            errorCode == 1113 ->
                OtpTimeoutException(remainingTime ?: 600L)

            // Sardine Session Key Expired
            httpStatusCode == 401 && errorCode == 40401 ->
                SardineSessionKeyExpiredException()

            // Reached only when no earlier rule matched. Like the responseCode checks after it,
            // this rule ignores the HTTP status.
            responseCode == 1114 ->
                RequestOtpLimitExceededException()

            responseCode == 409 ->
                LoginAlreadyExistsException()

            responseCode == 400 ->
                InvalidPhoneNumberException()

            // The parsed display message becomes the exception's error text, or an empty string
            // when the body gave none.
            responseCode == 90001 ->
                UnsupportedPhoneNumberException(error = message.orEmpty())

            // A second error code that also maps to OtpTimeoutException, with the same 600
            // fallback. Every responseCode rule above takes precedence over it.
            errorCode == 1117 ->
                OtpTimeoutException(remainingTime ?: 600L)

            else -> exception
        }
    }

    /**
     * Handles exceptions that arrive already typed: a conflict becomes
     * LoginAlreadyExistsException, an invalid session becomes the session-key-expired exception,
     * and anything else goes to the base mapper.
     */
    override fun mapException(exception: Exception): Exception {
        return when (exception) {
            is HttpConflictException -> LoginAlreadyExistsException()
            is InvalidSessionException -> SardineSessionKeyExpiredException()
            else -> super.mapException(exception)
        }
    }

}
