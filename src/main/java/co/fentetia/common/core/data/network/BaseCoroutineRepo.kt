/*
 * Gives repositories helpers that run a suspending API call on a chosen dispatcher and wrap its
 * outcome in RequestResult. A thrown Exception becomes an Error through mapToDomainError. A later
 * step turns a Success payload into domain form with a DataToDomainMapper; an Error passes through
 * unmapped.
 */
package co.fentetia.common.core.data.network

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.data.network.RequestResult.Companion.mapSuccess
import co.fentetia.utils.mapToDomainError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class BaseCoroutineRepo {
    fun <T, R> RequestResult<T>.mapDataOrDefineError(mapper: DataToDomainMapper<T, R>): RequestResult<R> =
        when (this) {
            is RequestResult.Error -> this
            is RequestResult.Success -> mapSuccess(mapper)
        }

    /**
     * The extension above and this function both compile to the same JVM signature, because the
     * receiver becomes the first parameter, so this one needs a distinct JVM name.
     */
    @JvmName("mapResultOrDefineError")
    fun <T, R> mapDataOrDefineError(result: RequestResult<T>, mapper: DataToDomainMapper<T, R>): RequestResult<R> =
        result.mapDataOrDefineError(mapper)

    suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): RequestResult<T> {
        return withContext(dispatcher) {
            try {
                RequestResult.Success(apiCall())
            } catch (throwable: Exception) {
                RequestResult.Error(throwable.mapToDomainError())
            }
        }
    }
}
