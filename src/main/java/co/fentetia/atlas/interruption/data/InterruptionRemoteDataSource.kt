/*
 * Declares the remote calls for service interruptions: fetch the current list, or report one
 * interruption by its id.
 */
package co.fentetia.atlas.interruption.data

import co.fentetia.atlas.interruption.data.dto.ReportInterruptionResponse
import co.fentetia.atlas.interruption.data.dto.ServiceInterruptionResponse
import co.fentetia.common.core.data.network.RequestResult
import retrofit2.Response

interface InterruptionRemoteDataSource {
    suspend fun getInterruptions(): RequestResult<ServiceInterruptionResponse.InterruptionResponse>

    /**
     * Returns the full Retrofit Response, so callers can see the HTTP status as well as the body.
     */
    suspend fun reportServiceInterruption(serviceInterruptionId: Int): RequestResult<Response<ReportInterruptionResponse>>
}
