/*
 * Runs a suspending API call and returns its value as RequestResult.Success. Any other failure
 * becomes a RequestResult.Error holding the inherited toKnownException mapping. The dispatcher
 * overload only switches context and then calls the plain version.
 */
package co.fentetia.atlas.android.core.common.data

import co.fentetia.common.core.data.network.RequestResult

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

abstract class CoroutineBaseDataSource : BaseDataSourceAtlas() {
    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T,
    ): RequestResult<T> {
        return try {
            RequestResult.Success(apiCall.invoke())
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            RequestResult.Error(throwable.toKnownException())
        }
    }

    suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T,
    ): RequestResult<T> {
        return withContext(dispatcher) {
            safeApiCall(apiCall)
        }
    }
}
