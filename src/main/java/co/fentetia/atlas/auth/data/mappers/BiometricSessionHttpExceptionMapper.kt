/*
 * Translates failed biometric-session calls into domain exceptions. mapException converts the
 * incoming exception to an HTTP exception and parses its error body as a session response to get
 * the metadata. It then picks an exception from the status code combined with that metadata.
 * Anything that is not HTTP, or that matches no rule, is returned unchanged.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.android.core.exception.toHttpException
import co.fentetia.atlas.auth.data.responses.BiometricSessionResponseDto
import co.fentetia.atlas.auth.domain.exceptions.BiometricSignatureMismatchException
import co.fentetia.atlas.auth.domain.exceptions.ChallengeExpiredException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.HttpURLConnection

/**
 * HTTP exception mapper for biometric API endpoints
 */
class BiometricSessionHttpExceptionMapper : HttpExceptionMapper() {

    companion object {
        // Biometric-specific internal error codes
        const val BIOMETRIC_CHALLENGE_EXPIRED_INTERNAL_CODE = 67890
        /**
         * 401 and 403 together form the fallback group that becomes a signature-mismatch exception
         * once the more specific rules have missed.
         */
        private val unauthorizedStatusCodes = setOf(
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_FORBIDDEN
        )
    }

    override fun mapException(exception: Exception): Exception {
        // When toHttpException yields null, the failure is not HTTP and passes through untouched.
        val httpException = exception.toHttpException() ?: return exception

        val responseCode = httpException.code()
        // A missing or unreadable body, or malformed JSON, leaves errorMetadata null, so only the
        // status-code fallbacks below can match.
        val errorMetadata = try {
            httpException.response()?.errorBody()?.string()?.let { errorBody ->
                Gson().fromJson(errorBody, BiometricSessionResponseDto::class.java)?.metadata
            }
        } catch (e: IOException) {
            null
        } catch (e: JsonSyntaxException) {
            null
        }

        // Branch order matters: the specific checks must come before the unauthorized-group
        // fallback, or a 403 whose metadata statusCode is 1111 would become a signature mismatch
        // instead of a blocked user. Examples: a 401 with errorCode 40401 gives session-key
        // expiry, a 401 with any other code gives signature mismatch, and a 422 without the
        // challenge code is returned as is. The blocked and deactivated exceptions carry the first
        // error message, or an empty string when there is none.
        return when {
            // For auth token expiry
            responseCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
                    errorMetadata?.errorCode == 40401 ->
                SardineSessionKeyExpiredException()
            // For challenge token expiry
            responseCode == 422 &&
                    errorMetadata?.errorCode == BIOMETRIC_CHALLENGE_EXPIRED_INTERNAL_CODE ->
                ChallengeExpiredException()
            // For blocked user
            responseCode == HttpURLConnection.HTTP_FORBIDDEN &&
                    errorMetadata?.statusCode == 1111 ->
                UserBlockedException(errorMetadata?.errors?.firstOrNull().orEmpty())
            // For deactivated user
            responseCode == HttpURLConnection.HTTP_FORBIDDEN &&
                    errorMetadata?.statusCode == 403 ->
                UserDeactivatedException(errorMetadata?.errors?.firstOrNull().orEmpty())
            // For signature mismatch and other unauthorized errors
            responseCode in unauthorizedStatusCodes ->
                BiometricSignatureMismatchException()
            else -> exception
        }
    }
}
