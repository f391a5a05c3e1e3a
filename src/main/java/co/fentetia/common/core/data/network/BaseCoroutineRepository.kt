/*
 * Provides static helpers that wrap a suspending call in a RequestResult and map a successful
 * result's data. safeApiCall runs the call on the given dispatcher, and mapResult returns an Error
 * unchanged.
 */
package co.fentetia.common.core.data.network

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.utils.toThrowable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class BaseCoroutineRepository {

    companion object {
        fun <T, R> RequestResult<T>.mapResult(mapper: DataToDomainMapper<T, R>): RequestResult<R> {
            return when (this) {
                is RequestResult.Success -> with(RequestResult) { this@mapResult.mapSuccess(mapper) }
                is RequestResult.Error -> this
            }
        }

        suspend fun <T> safeApiCall(
            context: CoroutineDispatcher,
            apiCall: suspend () -> T
        ): RequestResult<T> {
            return withContext(context) {
                try {
                    RequestResult.Success(apiCall.invoke())
                } catch (e: Exception) {
                    // Only Exception subclasses become an Error here; any other Throwable from
                    // apiCall propagates out of safeApiCall.
                    RequestResult.Error(e.toThrowable())
                }
            }
        }
    }
}
