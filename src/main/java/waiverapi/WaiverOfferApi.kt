package waiverapi

import co.fentetia.legacy.waiver.data.webapi.requests.WaiverOfferAcceptRequest
import co.fentetia.legacy.waiver.data.webapi.responses.WaiverOfferDetailsResponse
import co.fentetia.legacy.webapi.responses.EmptyServerApiResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The server's waiver offer calls (written from WaiverOfferDataSource's calls): the user's offer, and its acceptance. */
interface WaiverOfferApi {
    @GET("v1/android/waiver/offer")
    fun getWaiverOffer(): Single<Response<WaiverOfferDetailsResponse>>

    @POST("v1/android/waiver/offer/accept")
    fun acceptWaiverOffer(@Body request: WaiverOfferAcceptRequest): Single<Response<EmptyServerApiResponse>>
}
