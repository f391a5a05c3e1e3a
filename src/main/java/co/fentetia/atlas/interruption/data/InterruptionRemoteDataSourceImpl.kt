/*
 * Implements the interruption calls on top of InterruptionService. Each request runs on
 * Dispatchers.IO through the inherited safeApiCall, and its outcome comes back as a RequestResult.
 * The class is bound as InterruptionRemoteDataSource in AppScope, so injecting the interface gives
 * this class.
 */
package co.fentetia.atlas.interruption.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.interruption.data.dto.ReportInterruptionResponse
import co.fentetia.atlas.interruption.data.dto.ServiceInterruptionResponse
import co.fentetia.common.core.data.network.RequestResult
import retrofit2.Response
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@ContributesBinding(
    scope = AppScope::class,
    boundType = InterruptionRemoteDataSource::class,
)
class InterruptionRemoteDataSourceImpl @Inject constructor(
    private val service: InterruptionService
) : CoroutineBaseDataSource(), InterruptionRemoteDataSource {

    override suspend fun getInterruptions(): RequestResult<ServiceInterruptionResponse.InterruptionResponse> {
        return safeApiCall(Dispatchers.IO) {
            // Retrofit's body() is null for non-2xx responses, and data may also be null. Either
            // case throws inside the block instead of returning null.
            service.fetchInterruptions().body()?.data
                ?: throw IllegalArgumentException("Response body is null while getting interruptions")
        }
    }

    override suspend fun reportServiceInterruption(serviceInterruptionId: Int): RequestResult<Response<ReportInterruptionResponse>> {
        return safeApiCall(Dispatchers.IO) {
            // The raw Response is passed on without any check of its body or status.
            service.reportInterruption(serviceInterruptionId = serviceInterruptionId)
        }
    }
}
