/*
 * Retrofit endpoints for service interruptions. The paths are relative to the base URL of the
 * Retrofit instance that creates this service.
 */
package co.fentetia.atlas.interruption.data

import co.fentetia.atlas.interruption.data.dto.ReportInterruptionResponse
import co.fentetia.atlas.interruption.data.dto.ServiceInterruptionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InterruptionService {
    /**
     * Interruptions are read from the general configuration payload.
     */
    @GET("config/configuration")
    suspend fun fetchInterruptions(): Response<ServiceInterruptionResponse>


    /**
     * For example, id 42 becomes config/service-interruptions/42/report.
     */
    @POST("config/service-interruptions/{serviceInterruptionId}/report")
    suspend fun reportInterruption(
        @Path("serviceInterruptionId") serviceInterruptionId: Int,
    ): Response<ReportInterruptionResponse>
}
