/*
 * Turns a Retrofit response stream into its body or a domain exception. Each response goes through
 * dataMapper, which first runs onValidateResponse and only then reads the body. Any error raised
 * there, or by the request itself, is turned into a known exception by toKnownException.
 */
package co.fentetia.loctierone.common

import androidx.annotation.CallSuper

import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException

import io.reactivex.B_2
import io.reactivex.Single

import java.io.IOException

import retrofit2.Response

open class BaseDataSource {
    /**
     * Failures from the request or from dataMapper pass through toKnownException, so an
     * IOException arrives downstream as NetworkErrorException.
     */
    protected fun <T> B_2<Response<T>>.mapDataOrDefineException(): B_2<T> = map(dataMapper())
        .onErrorResumeNext { Single.error<T>(it.toKnownException()) }

    /** The same step in the form that the data sources call it, with the request as its argument. */
    @JvmName("mapRequestDataOrDefineException")
    protected fun <T> mapDataOrDefineException(request: B_2<Response<T>>): B_2<T> = request.mapDataOrDefineException()


    /**
     * Any status Retrofit counts as successful (200 to 299) passes; any other status throws the
     * exception that buildErrorResponseException picks.
     */
    @CallSuper
    @Throws(BadResponseException::class, InvalidResponseException::class, Exception::class)
    protected fun <T> onValidateResponse(response: Response<T>) {
        if (!response.isSuccessful)
            throw buildErrorResponseException(response)
    }

    /**
     * 404 maps to BadResponseException and 401 to InvalidSessionException. Every other failing
     * code becomes InvalidResponseException, which keeps the status code and the raw response's text.
     */
    private fun <T> buildErrorResponseException(response: Response<T>): Exception = when (response.code()) {
        NOT_FOUND_HTTP_CODE -> BadResponseException(response.message())
        UNAUTHORIZED_ACCESS_HTTP_CODE -> InvalidSessionException(response.message())
        else -> InvalidResponseException(
            message = response.message(),
            httpStatusCode = response.code(),
            rawRequest = response.raw().toString()
        )
    }

    /**
     * Validation runs before the body is read, so a failing status throws even if a body is
     * present. A successful response with a null body, such as a 204, throws
     * InvalidResponseException.
     */
    private fun <T> dataMapper(): (Response<T>) -> T = {
        onValidateResponse(it)
        it.body() ?: throw InvalidResponseException(
            "Empty response body",
            httpStatusCode = it.code(),
            rawRequest = it.raw().toString()
        )
    }

    /**
     * Other RuntimeExceptions are wrapped as InvalidResponseException with this as the cause. Any
     * other Throwable passes through unchanged.
     */
    private fun Throwable.toKnownException(): Throwable = when (this) {
        is IOException -> NetworkErrorException(this)
        is RuntimeException -> InvalidResponseException(cause = this)
        else -> this
    }
}
