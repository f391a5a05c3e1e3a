/*
 * Turns retrofit Response streams into plain bodies and replaces failures with domain exceptions.
 * mapDataOrDefineException runs each response through dataMapper, which validates it with the
 * overridable onValidateResponse and unwraps the body. Any error is then converted by
 * toKnownException. Subclasses that override onValidateResponse must call super so the status
 * check still runs.
 */
package co.fentetia.legacy.datasource

import androidx.annotation.CallSuper
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.legacy.datasource.exception.AccessForbiddenException
import co.fentetia.legacy.datasource.exception.ResourceNotFoundException
import co.fentetia.legacy.datasource.exception.SwitchToAtlasIsRequiredException
import co.fentetia.legacy.webapi.responses.ErrorResponse
import java.io.IOException
import m.b.y
import retrofit2.Response as r_2

abstract class DataSource {

    protected fun <T> y<r_2<T>>.mapDataOrDefineException(): y<T> {
        return this.map(dataMapper())
            .onErrorResumeNext { io.reactivex.Single.error(it.toKnownException()) }
    }

    /** The same mapping for the data sources that hand in the request. */
    @JvmName("mapRequestDataOrDefineException")
    protected fun <T> mapDataOrDefineException(request: y<r_2<T>>): y<T> = request.mapDataOrDefineException()

    @CallSuper
    @Throws(BadResponseException::class, InvalidResponseException::class)
    protected open fun <T> onValidateResponse(response: r_2<T>) {
        if (!response.isSuccessful) {
            throw buildErrorResponseException(response)
        }
    }

    private fun <T> buildErrorResponseException(rawResponse: r_2<T>): Exception {
        val httpCode = rawResponse.code()
        val errorUrl = rawResponse.raw().request.url.toString()
        val errorResponse = ErrorResponse.fromResponse(rawResponse)
        val errorCode = errorResponse.errorCode
        return when {
            httpCode == 403 -> AccessForbiddenException(rawRequest = errorUrl)
            httpCode == 404 -> ResourceNotFoundException(rawRequest = errorUrl)
            // Example: a 400 with errorCode 40001 gives SwitchToAtlasIsRequiredException, while a
            // 400 with any other code falls through to the body-based choice.
            httpCode == 400 && errorCode == 40001 -> {
                SwitchToAtlasIsRequiredException()
            }
            else -> getErrorFromResponseBody(errorResponse, rawResponse)
        }
    }

    private fun <T> getErrorFromResponseBody(errorResponse: ErrorResponse, rawResponse: r_2<T>): Exception {
        val displayMessageSafe = errorResponse.displayMessageSafe
        // A non-blank displayMessageSafe is wrapped in BadResponseException; null or blank falls
        // back to InvalidResponseException carrying the error message, URL and status code.
        return if (!displayMessageSafe.isNullOrBlank()) {
            BadResponseException(displayMessageSafe)
        } else {
            InvalidResponseException(
                message = errorResponse.errorMessage,
                rawRequest = rawResponse.raw().request.url.toString(),
                httpStatusCode = rawResponse.code()
            )
        }
    }

    private fun <T> dataMapper(): (r_2<T>) -> T {
        return { response ->
            onValidateResponse(response)
            // A successful response with a null body, such as a 204, still fails here as
            // InvalidResponseException.
            response.body() ?: throw InvalidResponseException(
                "Empty response body",
                rawRequest = response.raw().request.url.toString(),
                httpStatusCode = response.code()
            )
        }
    }

    /**
     * Any RuntimeException is wrapped in InvalidResponseException as its cause; other throwables
     * pass through unchanged.
     */
    private fun Throwable.toKnownException(): Throwable {
        return when (this) {
            is IOException -> {
                NetworkErrorException(cause = this)
            }
            is RuntimeException -> InvalidResponseException(cause = this)
            else -> this
        }
    }

}
