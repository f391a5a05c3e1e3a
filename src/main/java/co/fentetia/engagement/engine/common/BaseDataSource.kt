/*
 * Turns Retrofit responses wrapped in RxJava Singles into their bodies or into domain exceptions.
 * mapDataOrDefineException maps each response through onValidateResponse, which throws for
 * unsuccessful codes using buildErrorResponseException, then unwraps the body or throws for a null
 * one. Any error in the chain, whether from upstream or from that map step, passes through
 * toKnownException before it reaches subscribers. Subclasses call the extension on their API
 * Singles and add their own mapping afterwards.
 */
package co.fentetia.engagement.engine.common

import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import io.reactivex.Single
import retrofit2.Response
import java.io.IOException

@VisibleForTesting
const val UNAUTHORIZED_ACCESS_HTTP_CODE = 401
@VisibleForTesting
const val NOT_FOUND_HTTP_CODE = 404
open class BaseDataSource {

    @CallSuper
    @Throws(BadResponseException::class, InvalidResponseException::class, Exception::class)
    fun <T> onValidateResponse(response: Response<T>) {
        val rawResponse = response.raw()
        // OkHttp counts only codes 200 to 299 as successful, so a 401, 404 or 500 is thrown here.
        if (!rawResponse.isSuccessful) {
            throw buildErrorResponseException(response)
        }
    }

    private fun <T> buildErrorResponseException(response: Response<T>): Exception {
        val rawResponse = response.raw()
        // For example, 401 becomes InvalidSessionException and 404 becomes BadResponseException.
        // Any other code, such as 500, becomes InvalidResponseException carrying that code as both
        // status and error code.
        return when (rawResponse.code) {
            UNAUTHORIZED_ACCESS_HTTP_CODE -> InvalidSessionException(rawResponse.message)
            NOT_FOUND_HTTP_CODE -> BadResponseException(rawResponse.message)
            else -> InvalidResponseException(
                message = rawResponse.message,
                httpStatusCode = rawResponse.code,
                rawResponse = rawResponse.toString(),
                errorCode = rawResponse.code
            )
        }
    }

    /**
     * IOExceptions become network errors and other runtime exceptions are wrapped. Anything else
     * passes through unchanged.
     */
    private fun Throwable.toKnownException() = when (this) {
        is IOException -> NetworkErrorException(this)
        is RuntimeException -> InvalidResponseException(cause = this)
        else -> this
    }

    /**
     * The form the data sources call, for the API's nullable declarations.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("mapResponseDataOrDefineException")
    fun <T : Any> mapDataOrDefineException(single: Single<Response<T?>?>?): Single<T> =
        (single as Single<Response<T>>).mapDataOrDefineException()

    /**
     * The extension form. Steps added after it are not covered by its onErrorResumeNext.
     */
    fun <T > Single<Response<T>>.mapDataOrDefineException(): Single<T> =
        this.map { response ->
            val rawResponse = response.raw()
            onValidateResponse(response)
            // A successful response with no body, such as a 204, fails with the raw response text
            // and its code.
            response.body() ?: throw InvalidResponseException(
                rawResponse = rawResponse.toString(),
                httpStatusCode = rawResponse.code,
                errorCode = rawResponse.code,
                message = "Empty response body"
            )
        }.onErrorResumeNext {
            Single.error(it.toKnownException())
        }
}
