package co.fentetia.legacy.fincoach.hub.data.api

import co.fentetia.legacy.fincoach.hub.data.HubElementsRequest
import co.fentetia.legacy.fincoach.hub.data.api.models.FinCoachHubApiResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The server's financial coaching hub (written from HubElementsDataSourceImpl's call): its messages and articles. */
internal interface FinCoachHubApi {
    @POST("v1/android/fincoach/hub")
    fun getHubElements(
        @Header("Accept-Language") locale: String,
        @Body request: HubElementsRequest
    ): Single<Response<FinCoachHubApiResponse>>
}
