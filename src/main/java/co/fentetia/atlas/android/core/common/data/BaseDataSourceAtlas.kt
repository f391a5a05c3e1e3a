/*
 * Turns failures from network calls into the app's exception types. buildErrorResponseException
 * reads a ParsedResponse's HTTP code and error-metadata status code and builds one exception from
 * them. Throwable.toKnownException sorts any caught throwable: it passes known domain exceptions
 * through, hands SSL and IO errors to their mappers, and sends Retrofit HttpExceptions to a
 * private overload that wraps the response and calls buildErrorResponseException. The coroutine
 * data sources that extend this class call toKnownException from their safeApiCall wrappers.
 */
package co.fentetia.atlas.android.core.common.data

import co.fentetia.ServerUnavailableException
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.common.core.domain.exceptions.AccountNotFoundException
import co.fentetia.common.core.domain.exceptions.AirplaneModeOnException
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NoConnectionException
import co.fentetia.common.core.domain.exceptions.PinChangeRequiredException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.core.domain.exceptions.UserBlockedException
import co.fentetia.common.core.domain.exceptions.UserDeactivatedException
import co.fentetia.utils.IOExceptionMapper
import co.fentetia.utils.SSLHandshakeExceptionMapper

import com.google.gson.stream.MalformedJsonException

import java.io.IOException

import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException

abstract class BaseDataSourceAtlas {

    /**
     * The checks run in a fixed order: invalid session, then password change, then conflict, else
     * a generic InvalidResponseException. A response with HTTP 409 but metadata code 401 therefore
     * becomes InvalidSessionException. A response with HTTP 400 and metadata code 1106 becomes
     * PinChangeRequiredException.
     */
    fun buildErrorResponseException(
        response: ParsedResponse<*>,
        cause: Throwable? = null,
    ): Exception {
        val httpCode = response.httpCode
        // This is null when the response has no parsed error body or no metadata, and then only
        // the HTTP code can match.
        val errorMetadataCode = response.errorResponseAtlas?.metadata?.statusCode
        val isInvalidSession = isStatusCode(httpCode, errorMetadataCode, STATUS_INVALID_SESSION)
        val isPasswordChangeRequired =
            isStatusCode(httpCode, errorMetadataCode, STATUS_PASSWORD_CHANGE_REQUIRED)
        val isConflict = isStatusCode(httpCode, errorMetadataCode, STATUS_CONFLICT)

        return when {
            isInvalidSession -> {
                InvalidSessionException(
                    response.errorResponseAtlas?.displayMessageSafe,
                    response.internalErrorCode,
                    cause,
                )
            }
            isPasswordChangeRequired -> {
                // This is built with no arguments, so the message, error code and cause are not
                // passed to it.
                PinChangeRequiredException()
            }
            isConflict -> {
                HttpConflictException(
                    response.errorResponseAtlas?.displayMessageSafe,
                    response.internalErrorCode,
                    cause,
                )
            }
            else -> {
                // The fallback keeps the most detail: the URL, both status codes, the raw error
                // body and the cause.
                InvalidResponseException(
                    response.requestUrl,
                    cause,
                    response.internalStatusCode,
                    rawResponse = response.errorBody,
                    errorCode = response.internalErrorCode,
                    httpStatusCode = response.httpCode,
                )
            }
        }
    }

    // A status matches either the HTTP code or the status code in the error metadata.
    private fun isStatusCode(
        httpCode: Int,
        metadataCode: Int?,
        targetCode: Int,
    ) = httpCode == targetCode || metadataCode == targetCode

    /**
     * The first matching branch wins. Moving the IOException branch above a type that extends
     * IOException would send that type to IOExceptionMapper instead. With the smart cast, the
     * HttpException branch resolves to the more specific private overload below, so it does not
     * call itself again. Unlisted throwables are wrapped in InvalidResponseException and keep
     * their message.
     */
    fun Throwable.toKnownException(): Throwable = when (this) {
        is NoConnectionException -> NoConnectionException()
        is AirplaneModeOnException -> this
        is MalformedJsonException -> InvalidResponseException(cause = this)
        is SSLHandshakeException -> SSLHandshakeExceptionMapper.map(this)
        is ServerUnavailableException -> this
        is IOException -> IOExceptionMapper.map(this)
        is HttpException -> this.toKnownException()
        is BadResponseException -> this
        is InvalidResponseException -> this
        is SardineSessionKeyExpiredException -> this
        is AccountNotFoundException -> this
        is UserBlockedException -> this
        is UserDeactivatedException -> this
        else -> InvalidResponseException(message = message, cause = this)
    }

    private fun HttpException.toKnownException(): Exception {
        // When Retrofit holds no response, the original HttpException is returned unchanged
        // instead of being parsed.
        return response()?.let { response ->
            buildErrorResponseException(
                ParsedResponse(response), this
            )
        } ?: this
    }
}
