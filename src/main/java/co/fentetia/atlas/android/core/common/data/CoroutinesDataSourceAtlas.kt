/*
 * Data source base that joins the call wrapping from BaseDataSourceAtlas with result mapping.
 * safeApiCall runs the call on the given dispatcher and turns any throwable into an Error through
 * toKnownException. mapDataOrDefineError converts a Success with the domain mapper and passes
 * Exception errors through the HTTP exception mapper. It comes in two forms: an extension, and a
 * plain function that takes the result as its first argument and delegates to the extension.
 */
package co.fentetia.atlas.android.core.common.data

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper
import co.fentetia.atlas.android.core.exception.IdentityMapper
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.RequestResult.Companion.mapSuccess

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public abstract class CoroutinesDataSourceAtlas : BaseDataSourceAtlas() {

    public fun <T : Any, R> RequestResult<T>.mapDataOrDefineError(
        mapper: DataToDomainMapper<T, R>,
        exceptionMapper: HttpExceptionMapper = IdentityMapper.instance,
    ): RequestResult<R> {
        return when (this) {
            is RequestResult.Success -> mapSuccess(mapper)
            is RequestResult.Error -> {
                val throwable = this.throwable
                // The null check means an Error carrying no throwable is returned unchanged, as is
                // a non-Exception throwable.
                if (throwable != null && throwable is Exception) {
                    RequestResult.Error(exceptionMapper.mapException(throwable))
                } else {
                    this
                }
            }
        }
    }

    /**
     * The extension form compiles to the same JVM signature, with the receiver as the first
     * parameter, so this form needs a different JVM name to avoid a platform declaration clash.
     */
    @JvmName("mapResultOrDefineError")
    public fun <T : Any, R> mapDataOrDefineError(
        result: RequestResult<T>,
        mapper: DataToDomainMapper<T, R>,
        httpExceptionMapper: HttpExceptionMapper = IdentityMapper.instance,
    ): RequestResult<R> = result.mapDataOrDefineError(mapper, httpExceptionMapper)

    public suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T,
    ): RequestResult<T> {
        return withContext(dispatcher) {
            // The try sits inside withContext, so both the call and the toKnownException mapping
            // run on the given dispatcher.
            try {
                RequestResult.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                RequestResult.Error(throwable.toKnownException())
            }
        }
    }
}
