/*
 * Translates failures of the email SSO verification request into feature-specific exceptions.
 * mapException sorts conflict and invalid-session errors by their error code and hands everything
 * else to the base HttpExceptionMapper. mapInvalidResponse picks an exception from the HTTP
 * status, and for one forbidden case also uses the error code and the response body. The class
 * holds no fields, so one instance can serve every call.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.auth.data.datasource.exception.emailsso.EmailSsoChallengeTokenMismatchException
import co.fentetia.atlas.auth.data.datasource.exception.emailsso.EmailSsoEmailAlreadyInUseException
import co.fentetia.atlas.auth.data.datasource.exception.emailsso.EmailSsoGoogleTokenInvalidException
import co.fentetia.atlas.auth.data.datasource.exception.emailsso.EmailSsoRateLimitedException
import co.fentetia.atlas.auth.data.datasource.exception.emailsso.EmailVerificationAlreadyCompletedException
import co.fentetia.atlas.auth.data.responses.OtpRateLimitResponseDto
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.gson.CachedGson
import com.google.gson.JsonSyntaxException
import java.io.IOException

/**
 * Maps errors from the email SSO verification call to typed exceptions.
 * Unmatched invalid responses are returned unchanged.
 */
class VerifyEmailSsoHttpExceptionMapper : HttpExceptionMapper() {
    override fun mapException(exception: Exception): Exception {
        return when {
            // Only error code 2001 means the email is already taken; every other conflict code is
            // treated as verification having already been completed.
            exception is HttpConflictException -> {
                when (exception.errorCode) {
                    ERROR_CODE_EMAIL_IN_USE -> EmailSsoEmailAlreadyInUseException()
                    else -> EmailVerificationAlreadyCompletedException()
                }
            }
            // Error code 40401 marks an expired Sardine session key; any other invalid-session
            // code is reported as a rejected Google token.
            exception is InvalidSessionException -> {
                when (exception.errorCode) {
                    ERROR_CODE_SARDINE_SESSION_EXPIRED -> SardineSessionKeyExpiredException()
                    else -> EmailSsoGoogleTokenInvalidException()
                }
            }
            else -> super.mapException(exception)
        }
    }

    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
        return when {
            // This branch is checked first and needs both status 403 and error code 1113; a 403
            // with any other code matches no branch and falls through to the unchanged result.
            invalidResponseException.httpStatusCode == HTTP_FORBIDDEN &&
                invalidResponseException.errorCode == ERROR_CODE_TOO_MANY_ATTEMPTS -> {
                val rawResponse = invalidResponseException.rawResponse
                var timeoutInSeconds = OTP_TIMEOUT_FALLBACK_SECONDS
                // Use the remaining wait time from the response body when it can be parsed
                if (rawResponse != null) {
                    // A null parse result, null data or null remainingTime keeps the 600 second
                    // fallback, and malformed JSON or a read failure is swallowed with the same
                    // effect; for example, a body whose data.remainingTime is 120 yields
                    // OtpTimeoutException(120).
                    try {
                        CachedGson.gson.fromJson(rawResponse, OtpRateLimitResponseDto::class.java)
                            ?.data
                            ?.remainingTime
                            ?.let { timeoutInSeconds = it }
                    } catch (ignored: JsonSyntaxException) {
                    } catch (ignored: IOException) {
                    }
                }
                OtpTimeoutException(timeoutInSeconds)
            }

            // Every 400 is treated as a challenge token mismatch, whatever its error code.
            invalidResponseException.httpStatusCode == HTTP_BAD_REQUEST ->
                EmailSsoChallengeTokenMismatchException()

            // A 429 becomes a general rate-limit error with no wait time, unlike the 403 branch,
            // which carries one.
            invalidResponseException.httpStatusCode == HTTP_TOO_MANY_REQUESTS ->
                EmailSsoRateLimitedException()

            else -> invalidResponseException
        }
    }

    companion object {
        private const val HTTP_BAD_REQUEST = 400
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_TOO_MANY_REQUESTS = 429

        /**
         * Only meaningful together with HTTP_FORBIDDEN in mapInvalidResponse.
         */
        private const val ERROR_CODE_TOO_MANY_ATTEMPTS = 1113

        // Fallback wait, in seconds, when the response carries no remaining time.
        private const val OTP_TIMEOUT_FALLBACK_SECONDS = 600L

        /**
         * 2001 is compared only against conflict errors, and 40401 only against invalid-session
         * errors.
         */
        private const val ERROR_CODE_EMAIL_IN_USE = 2001
        private const val ERROR_CODE_SARDINE_SESSION_EXPIRED = 40401
    }
}
