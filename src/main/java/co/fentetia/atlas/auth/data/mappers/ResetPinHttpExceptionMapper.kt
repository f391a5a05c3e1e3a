/*
 * Translates failures of the reset-PIN call into domain exceptions by combining the HTTP status
 * with the metadata codes and display message parsed from a ResetPinResponseDto error body. Both
 * override paths gather the same inputs, reducing unreadable or malformed bodies to null, and feed
 * them to one companion function where the first matching rule wins. When no rule matches, the
 * original HttpException or InvalidResponseException is returned.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.auth.exception.UserNotFoundException
import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.otp.exception.RequestOtpLimitExceededException
import co.fentetia.atlas.auth.data.responses.ResetPinResponseDto
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedException
import co.fentetia.gson.CachedGson
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Maps HTTP exceptions to specific domain exceptions for ResetPin operation
 * Error Code Mapping:
 * - metadata status code 1111 with HTTP 403 → UserBlockedException
 * - metadata error code 40401 with HTTP 401 → SardineSessionKeyExpiredException
 * - metadata status code 1113 → UserLockedException
 * - metadata error code 1113 → OtpTimeoutException
 * - metadata status code 403 with HTTP 403 → UserDeactivatedException
 * - metadata status code 1114 → RequestOtpLimitExceededException
 * - metadata status code 404 → UserNotFoundException
 */
class ResetPinHttpExceptionMapper : HttpExceptionMapper() {
    override fun mapHttpException(httpException: HttpException): Exception {
        // Parse atlas response for specific metadata codes
        val atlasResponse = try {
            // Reading the body can itself throw IOException, so this outer catch sits in addition
            // to the one around parsing. Either failure leaves atlasResponse null.
            val errorBody = httpException.response()?.errorBody()?.string()
            errorBody?.let {
                try {
                    CachedGson.gson.fromJson(it, ResetPinResponseDto::class.java)
                } catch (e: com.google.gson.JsonSyntaxException) {
                    null
                } catch (e: java.io.IOException) {
                    null
                }
            }
        } catch (e: java.io.IOException) {
            null
        }

        // The HTTP code travels with the body codes because the blocked, session-expiry and
        // deactivated rules each require both.
        return mapResetPinException(
            statusCode = atlasResponse?.metadata?.statusCode,
            errorCode = atlasResponse?.metadata?.errorCode,
            remainingTime = (atlasResponse?.data as ResetPinResponseDto.ResetPinData?)?.remainingTime,
            httpStatusCode = httpException.code(),
            displayMessage = atlasResponse?.displayMessageSafe,
            exception = httpException
        )
    }

    /**
     * Takes the same inputs as mapHttpException, but from the captured rawResponse text, where
     * only parsing can fail, and from httpStatusCode.
     */
    override fun mapInvalidResponse(invalidResponseException: InvalidResponseException): Exception {
        // Parse atlas response for specific metadata codes
        val atlasResponse = invalidResponseException.rawResponse?.let {
            try {
                CachedGson.gson.fromJson(it, ResetPinResponseDto::class.java)
            } catch (e: com.google.gson.JsonSyntaxException) {
                null
            } catch (e: java.io.IOException) {
                null
            }
        }

        return mapResetPinException(
            statusCode = atlasResponse?.metadata?.statusCode,
            errorCode = atlasResponse?.metadata?.errorCode,
            remainingTime = (atlasResponse?.data as ResetPinResponseDto.ResetPinData?)?.remainingTime,
            httpStatusCode = invalidResponseException.httpStatusCode,
            displayMessage = atlasResponse?.displayMessageSafe,
            exception = invalidResponseException
        )
    }

    companion object {
        internal fun mapResetPinException(
            statusCode: Int?,
            errorCode: Int?,
            remainingTime: Long?,
            httpStatusCode: Int?,
            displayMessage: String?,
            exception: Exception
        ): Exception {
            // Rules are tried top to bottom. For example, statusCode 1113 with errorCode 1113
            // gives UserLockedException because the status rule comes before the error-code rule.
            // StatusCode 1111 with HTTP 403 gives UserBlockedException before the deactivated rule
            // is reached. StatusCode 403 with HTTP 400 matches neither 403 rule and, with no other
            // codes, returns the original exception.
            return when {
                // HTTP 403, metadata status code 1111 → User Blocked
                statusCode == 1111 && httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN -> {
                    // A null display message becomes an empty string rather than null.
                    UserBlockedException(displayMessage.orEmpty())
                }
                // HTTP 401, metadata error code 40401 → Sardine Session Key Expired
                httpStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED && errorCode == 40401 -> {
                    SardineSessionKeyExpiredException()
                }
                // metadata status code 1113 → User Locked
                statusCode == 1113 -> {
                    UserLockedException()
                }

                // metadata error code 1113 → OtpTimeoutException
                errorCode == 1113 -> {
                    // remainingTime is used as given, and if the body lacks it the value defaults
                    // to 600.
                    OtpTimeoutException(remainingTime ?: 600L)
                }

                // HTTP 403, metadata status code 403 → User Deactivated
                statusCode == HttpURLConnection.HTTP_FORBIDDEN && httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN -> {
                    UserDeactivatedException(displayMessage.orEmpty())
                }

                // metadata status code 1114 → RequestOtpLimitExceededException
                statusCode == 1114 -> {
                    RequestOtpLimitExceededException()
                }

                // This rule looks only at the metadata status, so a 404 in the body maps to
                // UserNotFoundException whatever the HTTP code is.
                statusCode == HttpURLConnection.HTTP_NOT_FOUND -> UserNotFoundException()
                else -> {
                    exception
                }
            }
        }
    }
}
