/*
 * Describes a Retrofit call that posts an AccountUnderMaintenanceRequest and returns the
 * maintenance card response as an RxJava Single.
 */
package co.fentetia.legacy.cards.maintenance.data.services

import co.fentetia.legacy.cards.maintenance.data.network.model.AccountUnderMaintenanceRequest
import co.fentetia.legacy.cards.maintenance.data.network.model.AccountUnderMaintenanceResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API to get maintenance card data
 */
interface MaintenanceCardApi {
    /**
     * Because the body is wrapped in Response, non-2xx HTTP statuses arrive as a value to inspect
     * rather than as a Single error.
     */
    @POST("v1/android/card")
    fun getCardData(
        @Header("Accept-Language") locales: String,
        @Query("session_id") sessionId: String,
        @Body request: AccountUnderMaintenanceRequest
        ): Single<Response<AccountUnderMaintenanceResponse>>
}
